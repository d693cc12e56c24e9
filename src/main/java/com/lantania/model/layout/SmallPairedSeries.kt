/*
 * A paired entry that joins a comic series and a book series.
 */
package com.lantania.model.layout

import com.lantania.model.series.Series

data class SmallPairedSeries(
    override val id: Long,
    val comic: Series,
    val book: Series
) : PairedSeries
