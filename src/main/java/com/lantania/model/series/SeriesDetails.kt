package com.lantania.model.series

data class SeriesDetails(
    val series: Series,
    val navigation: SeriesNavigation? = null,
    val keyData: SeriesKey? = null,
    val isUserLoggedIn: Boolean? = null
) {
    /**
     * True when the user is known to be logged out and the series is sold as WUF or three-hour WUF.
     */
    fun isWufHeaderVisible(): Boolean {
        // A null isUserLoggedIn means login state is unknown, so the header stays hidden.
        return (series.saleType == SaleType.WUF || series.saleType == SaleType.THREE_HOUR_WUF) && isUserLoggedIn == false
    }
}
