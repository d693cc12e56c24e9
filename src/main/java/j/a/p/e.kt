package j.a.p

/**
 * The analytics payload of a series shown or opened from a list (SeriesEventParam.toEvent): where
 * it was shown (xref, list size, row and column, search query) and what it is.
 */
data class e(
    val xref: String,
    val numItems: Int?,
    val searchQuery: String?,
    val rowPos: Int?,
    val columnPos: Int?,
    val contrentId: Long,
    val contentType: String,
    val saleType: String,
    val onSale: Boolean,
)
