/*
 * Holds a reward amount with optional retry, timestamp and claim details. Its key appends the
 * timestamp, so rewards left at the default 0 all share the key earningReward0.
 */
package com.lantania.model.ads

import paging.DataSourceKeyed

data class EarningReward(
    val amount: Int,
    val retry: Boolean = false,
    val timestamp: Long = 0L,
    val fingerprint: String? = null,
    val url: String? = null,
    val type: GotInkType = GotInkType.UNCLAIMED,
    val clearBulkUnlockDiscount: Boolean = false,
    val watchToEarnClosingDate: String?
) : DataSourceKeyed {
    override fun getDataSourceKey(): String = "earningReward" + timestamp
}
