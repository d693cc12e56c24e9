package com.lantania.model.marketing

import com.lantania.model.inbox.InboxGiftItem
import paging.DataSourceKeyed

data class WelnoVel(
    val id: Long,
    val thumbUrl: String?,
    val status: WelnoVelStatus
) : DataSourceKeyed, InboxGiftItem {
    /**
     * The type prefix keeps this key distinct from other keyed types sharing an id, e.g. id 5
     * gives "welnoVel:5".
     */
    override fun getDataSourceKey(): String = "welnoVel:$id"
}
