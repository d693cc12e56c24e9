/*
 * Stores, deletes and reads billing transactions through the DAO, using the mapper to convert
 * between the domain model and the database entity. Each DAO call runs on the IO dispatcher inside
 * runCatching, so a DAO exception comes back as a failed Result instead of being thrown to the
 * caller.
 */
package com.lantania.data.datasource.purchase

import com.lantania.data.db.dao.legacy.BillingTransactionDao
import com.lantania.data.local.mapper.purchase.BillingTransactionMapper
import com.lantania.data.repository.purchase.InAppPurchaseLocalDataSource
import com.lantania.model.purchase.BillingTransaction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InAppPurchaseLocalDataSourceImpl @Inject constructor(
    private val transactionDao: BillingTransactionDao,
    private val transactionMapper: BillingTransactionMapper
) : InAppPurchaseLocalDataSource {
    override suspend fun checkInBillingTransaction(transaction: BillingTransaction): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { transactionDao.insert(transactionMapper.mapModelToDbEntity(transaction)) }
    }

    override suspend fun releaseBillingTransaction(inAppPurchaseId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { transactionDao.deleteById(inAppPurchaseId) }
    }

    /**
     * The lookup runs on IO and mapping then runs on Default; Result.map calls the mapper only on
     * success, so a failure passes through unmapped.
     */
    override suspend fun getBillingTransaction(priceTierId: Long): Result<BillingTransaction> = withContext(Dispatchers.IO) {
        // A missing row becomes a failed Result holding NoSuchElementException, so callers never
        // get null.
        runCatching { transactionDao.findById(priceTierId) ?: throw NoSuchElementException() }
    }.let { result ->
        // Entity-to-model mapping runs on the default dispatcher
        withContext(Dispatchers.Default) { result.map { transactionMapper.mapDbEntityToModel(it) } }
    }
}
