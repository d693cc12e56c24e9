package swipe

import kotlin.math.abs

/**
 * How SwipeableRecyclerView stacks its cards: [count] cards are laid out (the last one hidden),
 * each one further back moved by [translationX]/[translationY] (the gaps), scaled by [scale] and
 * turned by [rotation]; a card swiped further than [swipeThreshold] of its width leaves the stack.
 */
data class SwipeConfig(
    val swipeGapX: Float,
    val swipeGapY: Float,
    val count: Int = 3,
    val scale: Float = 0f,
    val rotation: Float = 0f,
    val translationX: Float = swipeGapX,
    val translationY: Float = swipeGapY,
    val swipeThreshold: Float = 0.3f,
    val maxSwipeRotation: Float = 15f,
) {
    /**
     * The room above a card of [height] that the cards behind it take: their gaps, and the growth
     * of the scaled ones.
     */
    fun offsetAt(height: Int): Float =
        (count - 1) * abs(translationY) + height * scale * (count - 1) / 2f
}
