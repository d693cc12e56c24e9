/*
 * Records a user's sign-on provider and an optional last logout time.
 */
package com.lantania.model.user

import com.lantania.model.auth.AuthType
import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

data class SingleSignOnInfo(
    val userId: Long,
    val ssoProvider: AuthType,
    val lastLogoutDate: OffsetDateTime? = null
) : DataSourceKeyed {
    /**
     * The key depends only on userId, so entries for different providers of one user share a key.
     */
    override fun getDataSourceKey(): String = "ssoInfo:$userId"
}
