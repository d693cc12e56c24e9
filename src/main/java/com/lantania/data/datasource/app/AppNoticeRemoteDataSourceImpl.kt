/*
 * Fetches app notices from the remote service and turns the API responses into model objects. Each
 * method runs its service call through safeApiCall to get a Result, then maps only a successful
 * value with the injected mappers. Pagination metadata and the notice list are mapped separately
 * and then joined into one PagedData.
 */
package com.lantania.data.datasource.app

import com.lantania.data.api.service.ApplicationService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.app.NoticeMapper
import com.lantania.data.repository.app.AppNoticeRemoteDataSource
import com.lantania.model.app.Notice
import com.lantania.model.PagedData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppNoticeRemoteDataSourceImpl @Inject constructor(
    private val service: ApplicationService,
    private val noticeMapper: NoticeMapper,
    private val paginationMapper: LegacyPaginationMapper
) : AppNoticeRemoteDataSource {

    override suspend fun getNoticeList(
        page: Int,
        since: Long
    ): Result<PagedData<Notice>> =
        safeApiCall { service.getNoticeList(page, since) }.let { result ->
            // Mapping runs on the default dispatcher; failures pass through unchanged
            withContext(Dispatchers.Default) {
                // Result.map runs the lambda only on success, so the mappers never see a failed
                // call; an exception thrown by a mapper is not caught here and escapes this
                // suspend call.
                result.map { data ->
                    PagedData(
                        paginationMapper.mapApiDataToModel(data.pagination),
                        data.notices.map { noticeMapper.mapApiDataToModel(it) }
                    )
                }
            }
        }

    override suspend fun getPinnedNoticeList(): Result<List<Notice>> =
        safeApiCall {
            // The notices list is taken out of the response inside the wrapped call, so the Result
            // holds only the list that gets mapped below.
            service.getPinnedNoticeList().notices
        }.let { result ->
            withContext(Dispatchers.Default) {
                result.map { data ->
                    data.map { noticeMapper.mapApiDataToModel(it) }
                }
            }
        }
}
