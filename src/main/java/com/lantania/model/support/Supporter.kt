package com.lantania.model.support

import com.lantania.model.user.User
import datasource.DataSourceItem
import org.threeten.bp.q_2

data class Supporter(
    val user: User,
    val inkAmount: Int,
    val latestDate: q_2
) : DataSourceItem {
    /**
     * The key includes latestDate, so the same user with a different latest date gets a distinct
     * key.
     */
    override fun getDataSourceKey(): String = "supporter:${user.id}:$latestDate"
}
