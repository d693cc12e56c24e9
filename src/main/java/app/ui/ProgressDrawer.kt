/*
 * A draw callback invoked with a j0_2 scope. It writes a fresh size into the passed-in lastSize
 * and rebuilds the shared path through EarningStyles.updateRightRoundedCornerPath only when
 * c2.e_2.a finds the sizes differ, so lastSize carries over between invocations. It then passes
 * the path to f2.d_2.a0 with EarningStyles.highlightColorSubtle. After that it makes four f2.d_2.t
 * calls with strokeWidth, alternating the highlight and accent colors, whose two points share a
 * high half and span 0 to the stored height in the low half.
 */
package app.ui

import androidx.compose.runtime.e1_2
import w2.j0_2

class ProgressDrawer(
  path: d2.h_2,
  cornerRadius: Float,
  strokeWidth: Float,
  lastSize: e1_2,
) : sy.c_2 {
  val path: d2.h_2

    init {
      this.path = path
    }
  val cornerRadius: Float

    init {
      this.cornerRadius = cornerRadius
    }
  val strokeWidth: Float

    init {
      this.strokeWidth = strokeWidth
    }
  val lastSize: e1_2

    init {
      this.lastSize = lastSize
    }

  override
  fun invoke(o: Any?): Any? {
    val scope: j0_2 = o as j0_2
    scope.b()
    val drawScope: f2.d_2 = scope.a
    val currentSize: Long = drawScope.d()
    val sizeUnchanged: Boolean = c2.e_2.a(currentSize, (lastSize.value as c2.e_2).a_5)
    // The path is only rebuilt when the drawing size changes.
    if (!sizeUnchanged) {
      val newSize: Long = drawScope.d()
      lastSize.value = c2.e_2(newSize)
      EarningStyles.updateRightRoundedCornerPath(path, (lastSize.value as c2.e_2).a_5, cornerRadius)
    }
    f2.d_2.a0(scope, path, EarningStyles.highlightColorSubtle, 0.0f, f2.h_2(strokeWidth, 0.0f, 0, 0, 30), 52)
    // The height is the float stored in the low 32 bits of the saved size. Points are packed the
    // same way, with one float's raw bits in the high half and the other's in the low half.
    val height: Float =
      java.lang.Float.intBitsToFloat(((lastSize.value as c2.e_2).a_5 and 0xffffffffL).toInt())
    val highlightColor: Long = EarningStyles.highlightColor
    val zeroBits: Long = java.lang.Float.floatToRawIntBits(0.0f).toLong()
    // The first point is 0L, with both halves zero. The second has zero high bits and the height
    // in the low half, so a height of 40f puts the raw bits of 40f in the low half.
    f2.d_2.t(
      scope,
      highlightColor,
      0L,
      (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (zeroBits shl 32),
      strokeWidth,
      496
    )
    val accentColor: Long = EarningStyles.accentHighlightColor
    // This call puts strokeWidth in the high half of both points.
    f2.d_2.t(
      scope,
      accentColor,
      (java.lang.Float.floatToRawIntBits(strokeWidth).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL),
      (java.lang.Float.floatToRawIntBits(strokeWidth).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL),
      strokeWidth,
      496
    )
    val firstLineX: Float = scope.k0(5)
    val firstStart: Long =
      (java.lang.Float.floatToRawIntBits(firstLineX).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
    val firstXBits: Long = java.lang.Float.floatToRawIntBits(firstLineX).toLong()
    f2.d_2.t(
      scope,
      highlightColor,
      firstStart,
      (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (firstXBits shl 32),
      strokeWidth,
      496
    )
    val secondLineX: Float = scope.k0(6)
    val secondStart: Long =
      (java.lang.Float.floatToRawIntBits(secondLineX).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
    val secondXBits: Long = java.lang.Float.floatToRawIntBits(secondLineX).toLong()
    f2.d_2.t(
      scope,
      accentColor,
      secondStart,
      (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (secondXBits shl 32),
      strokeWidth,
      496
    )
    return ey.c0_2.a
  }
}
