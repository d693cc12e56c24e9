package app.cache

import com.lantania.data.cache.CacheDuration
import paging.DataSourceKeyed

/**
 * A cache of keyed items, one list per repo key (AbstractDataCache keeps them in memory and in a
 * file a key). The model repositories read and write their lists through it.
 */
interface CacheDataSource {

    suspend fun getData(repoKey: String): List<DataSourceKeyed>

    /** Adds the items, replacing those with the same data-source key, and returns the whole list. */
    suspend fun addOrUpdateAndGetData(repoKey: String, cacheData: List<DataSourceKeyed>): List<DataSourceKeyed>

    /** Drops every item whose class is one of these and returns what is left. */
    suspend fun removeAndGetData(repoKey: String, removedClazz: List<Class<out DataSourceKeyed>>): List<DataSourceKeyed>

    /** Stores these items in place of the whole list and returns them. */
    suspend fun replaceAndGetData(repoKey: String, cacheData: List<DataSourceKeyed>): List<DataSourceKeyed>

    suspend fun getAllMetas(): List<DataSourceKeyed>

    suspend fun clearData(repoKey: String)

    fun resetData(repoKey: String)

    fun resetAllData()

    fun changeCacheDuration(cacheDuration: CacheDuration)

    /** True when an item of one of these classes is cached and passes the cache's condition. */
    fun checkCacheData(cacheData: List<DataSourceKeyed>, clazzs: List<Class<out DataSourceKeyed>>): Boolean

    /** Puts one changed item back under its key. */
    suspend fun changeData(repoKey: String, data: DataSourceKeyed) {
        addOrUpdateAndGetData(repoKey, listOf(data))
    }

    /** Stores these items under the key, adding to or updating what is there. */
    suspend fun refreshCacheData(repoKey: String, addedList: List<DataSourceKeyed>) {
        addOrUpdateAndGetData(repoKey, addedList)
    }

    /** Every cached item whose key the cache knows (the metas among them are what callers want). */
    suspend fun getAllData(): List<DataSourceKeyed> = getAllMetas()
}
