/*
 * Implements PairedSeries by overriding its id and adding a display name, a picture URL and two
 * Series values.
 */
package com.lantania.model.layout

import com.lantania.model.series.Series

data class ComplexPairedSeries(
        override val id: Long,
        val displayName: String,
        val profilePicUrl: String,
        val ugc: Series,
        val premium: Series
) : PairedSeries
