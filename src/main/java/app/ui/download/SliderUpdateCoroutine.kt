/*
 * Runs one of three suspend actions chosen by id. Id 0 animates a slider to position, id 1 scrolls
 * a semantics node vertically and returns the consumed y, and any other id settles an anchored
 * drag state, using position as the velocity.
 */
package app.ui.download

import anchor.AnchoredDragState
import drag.animateTo
import geometry.PackedPoint
import scroll.ScrollSemantics
import semantics.SemanticsActionKeys
import semantics.SemanticsPropertyKeys

class SliderUpdateCoroutine(val target: Any, val position: Float, val id: Int) : suspend (Any?) -> Any? {

  // Scrolls by the vertical delta passed to invoke.
  constructor(scroller: ScrollSemantics) : this(scroller, 0f, 1)

  override suspend fun invoke(arg: Any?): Any? = when (id) {
    0 -> {
      val state = target as SliderState
      state.mutex.mutate(block = AnimateValueCoroutine(state, position))
      Unit
    }
    1 -> {
      val delta = (arg as Number).toFloat()
      val scroller = target as ScrollSemantics
      val config = scroller.node.config
      @Suppress("UNCHECKED_CAST")
      val scrollBy = checkNotNull(config.entries.get(SemanticsActionKeys.scrollByOffset) as (suspend (PackedPoint) -> Any?)?)
      // Value is not used here.
      scroller.node.config.get(SemanticsPropertyKeys.axisRange)
      // x in the high 32 bits, y in the low 32 bits.
      val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
      val consumed = scrollBy(PackedPoint(packed)) as PackedPoint
      Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    }
    else -> {
      val state = target as AnchoredDragState
      val velocity = position
      val current = state.currentValueState.value
      val computed = state.computeTarget(state.offset(), velocity, current)
      // If the state rejects the computed anchor, it animates back to the current value.
      if (state.confirmValueChange(computed)) {
        animateTo(state, computed, velocity)
      } else {
        animateTo(state, current, velocity)
      }
      Unit
    }
  }
}
