/*
 * Declares paged retrieval of ink, series and support transaction lists, each driven by a
 * Pagination value.
 */
package com.lantania.data.repository.user

import com.lantania.model.Pagination

interface TransactionRepository {
    suspend fun getPagedInkTransactionList(pagination: Pagination): Result<*>
    suspend fun getPagedSeriesTransactionList(pagination: Pagination): Result<*>
    suspend fun getPagedSupportTransactionList(pagination: Pagination): Result<*>
}
