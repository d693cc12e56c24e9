/*
 * A SeriesItem variant that carries a single ServiceRegion value.
 */
package app.ui

data class Adult(
    val regionType: ServiceRegion
) : SeriesItem()
