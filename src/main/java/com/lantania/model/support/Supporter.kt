/*
 * Pairs a user with an ink amount and latest date, keyed for paging by user id plus that date.
 */
package com.lantania.model.support

import com.lantania.model.user.User
import paging.DataSourceKeyed
import org.threeten.bp.OffsetDateTime

data class Supporter(
    val user: User,
    val inkAmount: Int,
    val latestDate: OffsetDateTime
) : DataSourceKeyed {
    override fun getDataSourceKey(): String = "supporter:${user.id}:$latestDate"
}
