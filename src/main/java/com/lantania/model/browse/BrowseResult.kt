/*
 * One browse page: series, pagination and a cover-style flag.
 */
package com.lantania.model.browse

import com.lantania.model.Pagination
import com.lantania.model.series.Series

data class BrowseResult(val pagination: Pagination, val series: List<Series>, val bookCoverType: Boolean)
