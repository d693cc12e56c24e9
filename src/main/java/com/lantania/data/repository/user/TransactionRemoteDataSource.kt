/*
 * Declares the remote calls that fetch ink, series and support transaction lists from a since
 * value, with the latter two also paged.
 */
package com.lantania.data.repository.user

import com.lantania.data.RemoteDataSource

interface TransactionRemoteDataSource : RemoteDataSource {
    suspend fun getInkTransactionList(since: Long): Result<*>
    suspend fun getSeriesTransactionList(pageNum: Int, since: Long): Result<*>
    suspend fun getSupportTransactionList(pageNum: Int, since: Long, sortType: String?): Result<*>
}
