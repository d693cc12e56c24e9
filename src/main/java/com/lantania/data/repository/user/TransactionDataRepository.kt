/*
 * Maps paged transaction requests for ink, series and support onto the remote data source,
 * choosing which Pagination fields each call receives.
 */
package com.lantania.data.repository.user

import com.lantania.model.Pagination

class TransactionDataRepository(
    private val remoteDataSource: TransactionRemoteDataSource
) : TransactionRepository {

    /**
     * Only pagination.since is passed here; page is not sent for ink transactions.
     */
    override suspend fun getPagedInkTransactionList(pagination: Pagination): Result<*> =
        remoteDataSource.getInkTransactionList(pagination.since)

    override suspend fun getPagedSeriesTransactionList(pagination: Pagination): Result<*> =
        remoteDataSource.getSeriesTransactionList(pagination.page, pagination.since)

    /**
     * Sends page, since and the sort's name; when sort is null, the string RECENT is sent instead.
     */
    override suspend fun getPagedSupportTransactionList(pagination: Pagination): Result<*> =
        remoteDataSource.getSupportTransactionList(
            pagination.page,
            pagination.since,
            pagination.sort?.name ?: "RECENT"
        )

}
