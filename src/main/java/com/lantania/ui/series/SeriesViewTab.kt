package com.lantania.ui.series

/**
 * The series screen's tabs by pager position: the series pager (TabPagerAdapter kind 3) holds the
 * episode list at 0 and the details at 1; the other two positions are not shown by it.
 */
enum class SeriesViewTab(val position: Int) {
    ALL_EPISODES(0),
    HOME(1),
    SPIN_OFF(2),
    RECENT(3)
}
