/*
 * Declares the home section repository: loading section lists and layout sources by id, each as a
 * ModelPack, and clearing recent-viewed or all cached data.
 */
package com.lantania.data.repository.layout

import com.lantania.model.ModelPack
interface HomeSectionTypeRepository {

    suspend fun getHomeSectionTypeList(id: Long, forceLoad: Boolean): ModelPack

    suspend fun getLayoutSourceList(id: Long): ModelPack

    suspend fun clearRecentViewedData()

    suspend fun updateRecentViewedData(id: Long): ModelPack

    suspend fun clearCacheData()
}
