package swipe

/**
 * Told when the top card of a SwipeableRecyclerView is swiped away: [onCardAction] gets
 * [SWIPED_LEFT] or [SWIPED_RIGHT].
 */
interface OnSwipeListener {
    fun onCardAction(direction: Int)

    companion object {
        const val SWIPED_LEFT = 1
        const val SWIPED_RIGHT = 2
    }
}
