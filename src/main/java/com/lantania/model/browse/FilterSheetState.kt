/*
 * Snapshot of filter-sheet choices, parcelable so it fits in a Bundle; the filter starts at
 * POPULAR, others unset.
 */
package com.lantania.model.browse

import android.os.Parcelable
import com.lantania.model.app.BrowseFilter
import com.lantania.model.genre.Genre
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterSheetState(
    val browseType: SeriesBrowseType? = null,
    val browseFilter: BrowseFilter? = BrowseFilter.POPULAR,
    val genre: Genre? = null,
    val showAll: Boolean = false
) : Parcelable
