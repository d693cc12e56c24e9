/*
 * Layout content with two optional lists. The list property returns complex if it is non-null,
 * else small, else an empty list.
 */
package com.lantania.model.layout

data class PairedSeriesGroup(
    val complex: List<ComplexPairedSeries>? = null,
    val small: List<SmallPairedSeries>? = null
) : LayoutContent {
    inline val list: List<PairedSeries> get() = complex ?: small ?: emptyList()
}
