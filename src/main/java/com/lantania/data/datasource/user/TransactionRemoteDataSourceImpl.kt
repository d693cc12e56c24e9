package com.lantania.data.datasource.user

import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.user.InkTransactionMapper
import com.lantania.data.remote.mapper.user.SeriesTransactionMapper
import com.lantania.data.remote.mapper.user.SupportTransactionMapper
import com.lantania.data.repository.user.TransactionRemoteDataSource
import com.lantania.model.PagedData

/**
 * The user's ink, series and support transactions, a page each, with the pagination the server
 * answers.
 */
class TransactionRemoteDataSourceImpl(
    private val service: UserService,
    private val inkTransactionMapper: InkTransactionMapper,
    private val seriesTransactionMapper: SeriesTransactionMapper,
    private val supportTransactionMapper: SupportTransactionMapper,
    private val paginationMapper: LegacyPaginationMapper
) : TransactionRemoteDataSource {

    override suspend fun getInkTransactionList(since: Long) = safeApiCall {
        service.getInkTransactions(since)
    }.mapWithContext { list ->
        PagedData(paginationMapper.mapApiDataToModel(list.pagination), list.transactions.map(inkTransactionMapper::mapApiDataToModel))
    }

    override suspend fun getSeriesTransactionList(pageNum: Int, since: Long) = safeApiCall {
        service.getSeriesTransactions(pageNum, since)
    }.mapWithContext { list ->
        PagedData(paginationMapper.mapApiDataToModel(list.pagination), list.series.map(seriesTransactionMapper::mapApiDataToModel))
    }

    override suspend fun getSupportTransactionList(pageNum: Int, since: Long, sortType: String?) = safeApiCall {
        service.getSupportTransactions(pageNum, since, sortType ?: "RECENT")
    }.mapWithContext { list ->
        PagedData(paginationMapper.mapApiDataToModel(list.pagination), list.supports.map(supportTransactionMapper::mapApiDataToModel))
    }
}
