/*
 * Room DAO over stored billing transactions. It reads every row, looks one row up by price tier
 * id, and deletes rows by in-app purchase id.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.BillingTransactionEntity

@Dao
interface BillingTransactionDao: BaseDao<BillingTransactionEntity> {

    @Query("SELECT * FROM BillingTransactionEntity")
    suspend fun getAllTransactions(): List<BillingTransactionEntity>

    /**
     * The lookup key is the price tier column, not the purchase id that deleteById uses. It
     * returns null when no row matches, and Room returns only the first row if several share the
     * tier.
     */
    @Query("SELECT * FROM BillingTransactionEntity WHERE price_tier_id = :priceTierId")
    suspend fun findById(priceTierId: Long): BillingTransactionEntity?

    @Query("DELETE FROM BillingTransactionEntity WHERE inappp_purchase_id = :id")
    suspend fun deleteById(id: Long)
}
