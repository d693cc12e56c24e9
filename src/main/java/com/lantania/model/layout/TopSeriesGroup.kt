/*
 * LayoutContent made of a list of TopSeries entries, kept in order.
 */
package com.lantania.model.layout

data class TopSeriesGroup(
    val items : List<TopSeries>
) : LayoutContent
