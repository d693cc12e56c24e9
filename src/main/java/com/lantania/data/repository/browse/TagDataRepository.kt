/*
 * Serves the tag list by handing the call straight to the remote source.
 */
package com.lantania.data.repository.browse

class TagDataRepository(
    private val remoteDataSource: TagRemoteDataSource
) : TagRepository {

    override suspend fun getTagList() = remoteDataSource.getTagList()
}
