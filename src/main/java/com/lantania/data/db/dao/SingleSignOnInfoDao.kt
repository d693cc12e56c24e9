/*
 * Gives one-shot access to the stored sign-on info, null for an empty table, plus clearing that
 * table beside the inherited writes.
 */
package com.lantania.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.db.entity.SingleSignOnInfoEntity

@Dao
interface SingleSignOnInfoDao : BaseDao<SingleSignOnInfoEntity> {
    @Transaction
    @Query("SELECT * FROM single_sign_on_info LIMIT 1")
    suspend fun getSingleSignOnInfo(): SingleSignOnInfoEntity?

    @Query("DELETE FROM single_sign_on_info")
    suspend fun deleteAll()
}
