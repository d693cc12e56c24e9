/*
 * Represents one page of series results with its pagination state, an optional title and a
 * bookCoverType flag, usable as layout content.
 */
package com.lantania.model.series

import com.lantania.model.Pagination
import com.lantania.model.layout.LayoutContent

data class PagedSeriesList(
    val pagination: Pagination,
    val series: List<Series> = emptyList(),
    val bookCoverType: Boolean = false,
    val title: String?
) : LayoutContent

