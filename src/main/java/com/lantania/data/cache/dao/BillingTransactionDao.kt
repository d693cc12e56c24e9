/*
 * Reads and deletes cached billing transaction rows on top of the shared write operations;
 * findById returns null when no row has that id, and deleteById on a missing id changes nothing.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.model.purchase.BillingTransactionEntity

@Dao
internal interface BillingTransactionDao : BaseDao<BillingTransactionEntity> {

    @Query("select * from billing_transaction")
    suspend fun getAllTransactions(): List<BillingTransactionEntity>

    @Query("select * from billing_transaction where id = :id")
    suspend fun findById(id: Long): BillingTransactionEntity?

    @Query("delete from billing_transaction where id = :id")
    suspend fun deleteById(id: Long)

}
