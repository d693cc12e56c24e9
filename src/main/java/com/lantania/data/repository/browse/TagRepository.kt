/*
 * Caller-facing tag contract, which TagDataRepository fulfils through its remote source.
 */
package com.lantania.data.repository.browse

interface TagRepository {

    suspend fun getTagList(): Result<Any>
}
