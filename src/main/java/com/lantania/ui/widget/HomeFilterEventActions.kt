package com.lantania.ui.widget

/** Clicks on FloatingHomeFilterButton's two halves: the daily and the genre filter. */
interface HomeFilterEventActions {
    fun onDailyClick()

    fun onGenreClick()
}
