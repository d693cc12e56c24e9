/*
 * Page metadata: id and type are required arguments, though nullable; the others default to null.
 */
package analytics

data class PageMeta(
    val id: String?,
    val type: String?,
    val name: String? = null,
    val category: String? = null,
    val subcategory: String? = null,
    val series: String? = null,
    val seriesId: String? = null
)
