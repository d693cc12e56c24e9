/*
 * Animates a slider state from its current value to a target position through
 * AnimationUpdateBlock.
 */
package app.ui.download

import animation.AnimationUpdateBlock
import animation.animate

class AnimateValueCoroutine(val state: SliderState, val position: Float) : suspend () -> Unit {

  override suspend fun invoke() {
    val start = state.value.floatValue
    animate(start, position, block = AnimationUpdateBlock(state, 7))
  }
}
