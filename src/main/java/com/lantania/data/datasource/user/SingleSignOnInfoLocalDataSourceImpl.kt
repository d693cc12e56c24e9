/*
 * Keeps the latest single sign-on record (user id and provider id) through the DAO, running each
 * call on the IO dispatcher and returning outcomes as a Result instead of throwing. Reads turn the
 * stored entity into a model through the mapper.
 */
package com.lantania.data.datasource.user

import com.lantania.data.db.dao.SingleSignOnInfoDao
import com.lantania.data.db.entity.SingleSignOnInfoEntity
import com.lantania.data.local.mapper.user.SingleSignOnInfoMapper
import com.lantania.data.repository.user.SingleSignOnInfoLocalDataSource
import com.lantania.model.auth.AuthType
import dispatchers.AppDispatchers
import com.lantania.data.extensions.mapWithContext
import kotlinx.coroutines.withContext

internal class SingleSignOnInfoLocalDataSourceImpl(
    private val dao: SingleSignOnInfoDao,
    private val mapper: SingleSignOnInfoMapper
) : SingleSignOnInfoLocalDataSource {

    override suspend fun addSingleSignOnInfo(userId: Long, ssoProvider: AuthType) = withContext(AppDispatchers.io) {
        runCatching {
            // Clears earlier rows first so the new record replaces any previous one.
            dao.deleteAll()
            dao.insert(SingleSignOnInfoEntity(userId, ssoProvider.providerId))
        }
    }

    override suspend fun deleteAll() = withContext(AppDispatchers.io) {
        runCatching {
            dao.deleteAll()
        }
    }

    override suspend fun getSingleSignOnInfo() = withContext(AppDispatchers.io) {
        runCatching {
            // A missing row becomes NoSuchElementException, so callers get a failed Result, not
            // null.
            dao.getSingleSignOnInfo() ?: throw NoSuchElementException()
        }
    }.mapWithContext { mapper.mapDbEntityToModel(it) }

}
