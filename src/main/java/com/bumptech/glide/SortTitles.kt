package com.bumptech.glide

import com.lantania.R
import com.lantania.data.Sort

/** The project's helper for sort chips: [titleOf] gives the title string of a sort order. */
object SortTitles {
    @JvmStatic
    fun titleOf(sort: Sort): Int = when (sort) {
        Sort.POPULAR, Sort.POPULARITY -> R.string.sort_popular
        Sort.RECENT, Sort.NEWEST -> R.string.sort_newest
        Sort.OLDEST -> R.string.sort_oldest
        Sort.NAME, Sort.TITLE -> R.string.sort_title
        Sort.CREATED -> R.string.sort_added
        Sort.UPDATED, Sort.LAST_DATE -> R.string.sort_updated
        Sort.FREE -> R.string.sort_wait_time
        Sort.AMOUNT -> R.string.sort_amount
        else -> R.string.sort_by
    }
}
