package com.lantania.domain.browse

import com.lantania.model.browse.FilterSheetState
import com.lantania.model.browse.SeriesContentType

/** A filter sheet's content type with the filter it starts from. */
data class FilterRequest(val type: SeriesContentType, val state: FilterSheetState)
