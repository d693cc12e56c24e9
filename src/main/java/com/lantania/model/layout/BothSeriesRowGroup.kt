/*
 * Pairs a community and a premium paged series list as one layout content.
 */
package com.lantania.model.layout

import com.lantania.model.series.PagedSeriesList

data class BothSeriesRowGroup(
    val community: PagedSeriesList,
    val premium: PagedSeriesList
) : LayoutContent
