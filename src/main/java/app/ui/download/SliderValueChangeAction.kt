/*
 * Syncs slider state with new scroll values. When the requested animating flag differs, it resets
 * the fraction and animates to the active offset or 0, then stores the end-of-scroll value and any
 * changed offset.
 */
package app.ui.download

import app.coroutine.CoroutineLauncher
import kotlin.jvm.internal.Ref

class SliderValueChangeAction(
  val slider: SliderState,
  val state: Boolean,
  val endOfScroll: Ref.FloatRef,
  val offset: Ref.FloatRef
) : () -> Unit {

  override operator fun invoke() {
    val animating = slider.isAnimating()
    val scope = slider.scope
    val activeOffset = slider.activeOffset
    if (animating != state) {
      slider.boundsFloorRange.value = state
      slider.fraction.floatValue = 0f
      val target = if (state) activeOffset.floatValue else 0f
      CoroutineLauncher.launch(scope, block = SliderUpdateCoroutine(slider, target, 0))
    }

    slider.currentValue.floatValue = endOfScroll.element
    val newOffset = offset.element
    if (activeOffset.floatValue != newOffset) {
      activeOffset.floatValue = newOffset
      // A changed offset is only animated to while the slider is animating.
      if (slider.isAnimating()) {
        CoroutineLauncher.launch(scope, block = SliderUpdateCoroutine(slider, newOffset, 0))
      }
    }
  }
}
