/*
 * Holds a promotion entry's id and entry path with an optional promotion id and name; toString
 * prints every field.
 */
package app.promotion

data class PromotionEntryParams(
    val id: Long,
    val entryPath: String,
    val promotionId: Long?,
    val promotionName: String?
) {
    override fun toString(): String =
        "Params(id=$id, entryPath=$entryPath, promotionId=$promotionId, promotionName=$promotionName)"
}
