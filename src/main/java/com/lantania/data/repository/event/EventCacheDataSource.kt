/*
 * Specializes CacheDataSource for event data. Every member except conditionCheck overrides a
 * CacheDataSource member with an identical signature. conditionCheck adds a Boolean test on a
 * single DataSourceKeyed item.
 */
package com.lantania.data.repository.event

import app.cache.CacheDataSource
import com.lantania.data.cache.CacheDuration
import paging.DataSourceKeyed

interface EventCacheDataSource : CacheDataSource {
    override suspend fun addOrUpdateAndGetData(
        key: String,
        list: List<DataSourceKeyed>
    ): List<DataSourceKeyed>

    override fun changeCacheDuration(duration: CacheDuration)

    /**
     * Compares the cached items against a list of classes, not instances, and returns a Boolean.
     */
    override fun checkCacheData(
        cachedData: List<DataSourceKeyed>,
        newData: List<Class<out DataSourceKeyed>>
    ): Boolean

    override suspend fun clearData(key: String)

    fun conditionCheck(data: DataSourceKeyed): Boolean

    override suspend fun getAllMetas(): List<DataSourceKeyed>

    override suspend fun getData(key: String): List<DataSourceKeyed>

    /**
     * Removal takes DataSourceKeyed subclasses rather than items, along with the key, and returns
     * a list.
     */
    override suspend fun removeAndGetData(
        key: String,
        list: List<Class<out DataSourceKeyed>>
    ): List<DataSourceKeyed>

    override suspend fun replaceAndGetData(
        key: String,
        list: List<DataSourceKeyed>
    ): List<DataSourceKeyed>

    override fun resetAllData()

    override fun resetData(key: String)
}
