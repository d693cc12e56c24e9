/*
 * Remote contract for fetching tags, returning an untyped Result payload.
 */
package com.lantania.data.repository.browse

import com.lantania.data.RemoteDataSource

interface TagRemoteDataSource : RemoteDataSource {

    suspend fun getTagList(): Result<Any>
}
