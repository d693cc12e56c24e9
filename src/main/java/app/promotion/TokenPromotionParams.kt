/*
 * Holds a promotion token and entry path with an optional promotion id and name; toString prints
 * the token as plain text.
 */
package app.promotion

data class TokenPromotionParams(
    val token: String,
    val entryPath: String,
    val promotionId: Long?,
    val promotionName: String?
) {
    override fun toString(): String =
        "Params(token=$token, entryPath=$entryPath, promotionId=$promotionId, promotionName=$promotionName)"
}
