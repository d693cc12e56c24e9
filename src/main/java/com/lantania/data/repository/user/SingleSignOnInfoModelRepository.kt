/*
 * Implements SingleSignOnInfoRepository on top of LocalModelRepository by passing each read, add
 * and clear call straight to the injected local data source, with arguments and Result unchanged.
 */
package com.lantania.data.repository.user

import com.lantania.data.repository.LocalModelRepository
import com.lantania.model.auth.AuthType

class SingleSignOnInfoModelRepository(
    private val localDataSource: SingleSignOnInfoLocalDataSource
) : LocalModelRepository(), SingleSignOnInfoRepository {

    override suspend fun getSingleSignOnInfo(): Result<Any> {
        return localDataSource.getSingleSignOnInfo()
    }

    override suspend fun addSingleSignOnInfo(userId: Long, ssoProvider: AuthType): Result<Any> {
        return localDataSource.addSingleSignOnInfo(userId, ssoProvider)
    }

    override suspend fun deleteAll(): Result<Any> {
        return localDataSource.deleteAll()
    }

}
