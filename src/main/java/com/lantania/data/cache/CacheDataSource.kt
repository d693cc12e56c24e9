/*
 * Defines a cache keyed by repository key, with suspend methods to read, merge, remove, replace
 * and clear model lists; reset and duration changes default to no-ops.
 */
package com.lantania.data.cache

import com.lantania.data.DataSource
import com.lantania.model.Model

interface CacheDataSource : DataSource {

    suspend fun getData(repoKey: String): List<Model>
    suspend fun addOrUpdateAndGetData(repoKey: String, data: List<Model>): List<Model>
    suspend fun removeAndGetData(repoKey: String, dataClassList: List<Class<out Model>>): List<Model>
    suspend fun replaceAndGetData(repoKey: String, data: List<Model>): List<Model>
    suspend fun getAllMetas(): List<Model>

    suspend fun clearData(repoKey: String)
    fun resetData(key: String) {
        // PASS
    }

    fun resetAllData() {
        // PASS
    }

    fun changeCacheDuration(cacheDuration: CacheDuration) {
        // PASS
    }

    /**
     * Returns true at the first cached item whose exact runtime class name matches one of clazzs
     * and that passes conditionCheck. Subclasses don't match, and either list being empty gives
     * false.
     */
    fun checkCacheData(
        cacheData: List<Model>,
        clazzs: List<Class<out Model>>,
    ): Boolean {
        clazzs.forEach { clazz ->
            kotlin.run inner@{
                cacheData.forEach {
                    if (it.javaClass.name.equals(clazz.name) && conditionCheck(it)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only TimedData items can pass; timedDataCheck then decides for them.
     */
    fun conditionCheck(data: Model): Boolean {
        return (data is TimedData) && timedDataCheck(data)
    }

}
