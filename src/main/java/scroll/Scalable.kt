package scroll

/**
 * A scrolling view that the fast scroller reads and drives: its offset and range, and a drag of
 * the thumb to current out of max.
 */
interface Scalable {
    fun getScrollOffset(): Int

    fun getScrollRange(): Int

    fun onScrollFraction(fromFraction: Float, toFraction: Float, current: Int, max: Int)
}
