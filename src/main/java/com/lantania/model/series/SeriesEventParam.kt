/*
 * Carries position, item count and search details for a series event, and maps them together with
 * a Series into an event object built from both.
 */
package com.lantania.model.series

import j.a.p.e

data class SeriesEventParam (val xref: String,
                             val numItems: Int? = null,
                             val rowPos: Int? = null,
                             val columnPos: Int? = null,
                             val searchQuery: String? = null) {
    /**
     * Sets only xref and rowPos; numItems, columnPos and searchQuery stay null.
     */
    constructor(refId: String, rowPosition: Int) : this(refId, rowPos = rowPosition)

}

/**
 * Returns null on a null receiver; a null saleType on the series falls back to the name of
 * UNKNOWN.
 */
fun SeriesEventParam?.toEvent(series: Series): e? =
        this?.run {
            e(
                    xref = xref,
                    numItems = numItems,
                    searchQuery = searchQuery,
                    rowPos = rowPos,
                    columnPos = columnPos,
                    contrentId = series.id,
                    contentType = series.type.name,
                    saleType = series.saleType?.name ?: SaleType.UNKNOWN.name,
                    onSale = series.onSale
            )
        }
