/*
 * String keys for result values; the value of DISABLE_UNLOCK_CONFIRM is "DONT_SHOW_AGAIN_FLAG",
 * which differs from its name, so match by value.
 */
package com.lantania.data

object ResultKey {
    const val PASSWORD = "PASSWORD"
    const val STATE = "STATE"
    const val EPISODE = "EPISODE"
    const val BEHAVIOR = "BEHAVIOR"
    const val DISABLE_UNLOCK_CONFIRM = "DONT_SHOW_AGAIN_FLAG"
    const val SORT = "SORT"
    const val SUPPORT_MESSAGE_ID = "SUPPORT_MESSAGE_ID"
    const val SUPPORT_REPLY_BODY = "SUPPORT_REPLY_BODY"
}
