/*
 * Bundles a creator id with load flags and an optional user id filter. isMoreLoad defaults to
 * false and the filter to null.
 */
package app.viewmodel

data class SupporterListParams(
    val creatorId: Long,
    val forceLoad: Boolean,
    val isMoreLoad: Boolean = false,
    val filterByUserId: Long? = null
) {
    override fun toString(): String =
        "Params(creatorId=$creatorId, forceLoad=$forceLoad, isMoreLoad=$isMoreLoad, filterByUserId=$filterByUserId)"
}
