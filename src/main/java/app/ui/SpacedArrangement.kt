/*
 * Places items in order with the fixed 2f spacing that a returns. Each position is clamped to
 * totalSize minus the item size, each gap is clamped to the space left, and nothing is written for
 * an empty list.
 */
package app.ui

import kotlin.math.min

class SpacedArrangement(
  reverse: Boolean,
) : h0.e_2 {
  val reverse: Boolean

    init {
      this.reverse = reverse
    }
  val spacing: Float

    init {
      this.spacing = 2f
    }

  override
  fun a(): Float {
    return this.spacing
  }

  override
  fun u3.c_2.b(
    totalSize: Int,
    sizes: IntArray,
    layoutDirection: u3.m,
    outPositions: IntArray,
  ) {
    when {
        sizes.size == 0 -> {
          return
        }
    }
    val spacingPx: Int = H(spacing)
    var currentOffset: Int = 0
    var index: Int = 0
    for (itemSize in sizes) {
      val nextIndex: Int = index + 1
      // With reverse set, the last item is pinned to the end of the available space.
      if (index == sizes.size - 1 && reverse) {
        outPositions[index] = totalSize - itemSize
        currentOffset = totalSize
      } else {
        // For example, with totalSize 10, sizes 4, 4, 4 and H(spacing) of 2, the positions are 0,
        // 6 and 6: the second gap shrinks to 0 and the third item is clamped back to 6.
        outPositions[index] = min(currentOffset, totalSize - itemSize)
        val gap: Int = min(spacingPx, totalSize - outPositions[index] - itemSize)
        currentOffset = outPositions[index] + itemSize + gap
      }
      index = nextIndex
    }
  }
}
