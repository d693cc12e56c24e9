/*
 * Groups a creator, an ink amount, a message and an optional entry series id and title into one
 * value.
 */
package app.viewmodel

data class SupportMessageParams(
    val creatorId: Long,
    val creatorName: String,
    val inkAmount: Int,
    val message: String,
    val entrySeriesId: Long?,
    val entrySeriesTitle: String?
) {
    /**
     * The printed form begins with Params, not the class name.
     */
    override fun toString(): String =
        "Params(creatorId=$creatorId, creatorName=$creatorName, inkAmount=$inkAmount, message=$message, entrySeriesId=$entrySeriesId, entrySeriesTitle=$entrySeriesTitle)"
}
