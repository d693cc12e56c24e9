/*
 * Restates the CacheDataSource operations, each keyed by a string and working on DataSourceKeyed
 * lists, and adds conditionCheck, a predicate on one item. ZaltaNixDataRepository hands an
 * instance to ModelRepository and calls none of these methods itself.
 */
package com.lantania.data.repository.zaltanix

import app.cache.CacheDataSource
import com.lantania.data.cache.CacheDuration
import paging.DataSourceKeyed

interface ZaltaNixCacheDataSource: CacheDataSource {
    override suspend fun getData(key: String): List<DataSourceKeyed>
    override suspend fun addOrUpdateAndGetData(key: String, list: List<DataSourceKeyed>): List<DataSourceKeyed>
    /**
     * Takes item classes rather than items; checkCacheData takes the same kind of list.
     */
    override suspend fun removeAndGetData(key: String, list: List<Class<out DataSourceKeyed>>): List<DataSourceKeyed>
    override suspend fun replaceAndGetData(key: String, list: List<DataSourceKeyed>): List<DataSourceKeyed>
    override suspend fun clearData(key: String)
    override suspend fun getAllMetas(): List<DataSourceKeyed>
    override fun changeCacheDuration(duration: CacheDuration)
    override fun checkCacheData(cachedData: List<DataSourceKeyed>, newData: List<Class<out DataSourceKeyed>>): Boolean
    override fun resetAllData()
    override fun resetData(key: String)

    fun conditionCheck(data: DataSourceKeyed): Boolean
}
