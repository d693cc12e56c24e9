/*
 * Repository contract for stored single sign-on info: read it, add a user id with its provider, or
 * clear it.
 */
package com.lantania.data.repository.user

import com.lantania.model.auth.AuthType

interface SingleSignOnInfoRepository {

    suspend fun getSingleSignOnInfo(): Result<Any>
    suspend fun addSingleSignOnInfo(userId: Long, ssoProvider: AuthType): Result<Any>
    suspend fun deleteAll(): Result<Any>

}
