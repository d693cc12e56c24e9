/*
 * Fetches the tag list from TagService and turns each returned item into a TagItem through
 * TagItemMapper. The service call runs in the caller's context. The mapping then runs on
 * CoroutineConfig.defaultDispatcher.
 */
package com.lantania.data.datasource.browse

import app.scope.CoroutineConfig
import com.lantania.data.api.service.TagService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.browse.TagItemMapper
import com.lantania.data.repository.browse.TagRemoteDataSource
import com.lantania.model.browse.TagItem
import javax.inject.Inject
import kotlinx.coroutines.withContext

class TagRemoteDataSourceImpl @Inject constructor(
    private val service: TagService,
    private val tagItemMapper: TagItemMapper
) : TagRemoteDataSource {

    override suspend fun getTagList(): Result<List<TagItem>> {
        // safeApiCall yields the Result that the mapping step transforms, and this call is not
        // moved onto the default dispatcher.
        val response = safeApiCall { service.getTagList() }
        // A failed response is passed through unchanged; only a successful list is mapped.
        return withContext(CoroutineConfig.defaultDispatcher) {
            // Items map one to one, so an empty list stays empty.
            response.map { results ->
                results.map { tagItemMapper.mapApiDataToModel(it) }
            }
        }
    }
}
