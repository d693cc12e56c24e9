/*
 * Records one platform event as an action, with reward defaulting to zero and an optional id and
 * timestamp.
 */
package com.lantania.model.ads

data class EarningTransaction (
    val type: EarningPlatform,
    val action: Action,
    val reward: Int = 0,
    val uuid: String? = null,
    val timeStamp: Long? = null
) {
    enum class Action{
        CHECK_IN, CHECK_OUT, FLUSH, EARN
    }
}
