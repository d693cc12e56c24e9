/*
 * Parcelable invite reward, which defaults to zero with no consumer.
 */
package com.lantania.model.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import paging.DataSourceKeyed

@Parcelize
data class InviteCodeReward(
    val reward: Int = 0,
    val consumer: String? = null,
) : DataSourceKeyed, Parcelable {

    /**
     * The key is constant, so every instance reports the same one.
     */
    override fun getDataSourceKey(): String = "inviteCodeReward"
}
