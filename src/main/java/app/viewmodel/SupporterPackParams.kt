/*
 * Inputs for SupporterPackLambda. since defaults to 0 and sort to Sort.AMOUNT, and both are passed
 * to either repository call.
 */
package app.viewmodel

import com.lantania.data.Sort

data class SupporterPackParams(
    val creatorId: Long,
    val forceLoad: Boolean,
    val isMoreLoad: Boolean = false,
    val since: Long = 0L,
    val sort: Sort = Sort.AMOUNT
) {
    override fun toString(): String =
        "Params(creatorId=$creatorId, forceLoad=$forceLoad, isMoreLoad=$isMoreLoad, since=$since, sort=$sort)"
}
