/*
 * Pairs an optional layout title and a series type with a list of series.
 */
package com.lantania.model.layout

import com.lantania.model.series.Series
import com.lantania.model.series.SeriesType

data class TopSeries(val layoutTitle : String?, val seriesType: SeriesType, val series : List<Series>)
