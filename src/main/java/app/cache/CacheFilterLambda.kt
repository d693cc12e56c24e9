/*
 * Returns a page's flattened cached values minus those of excluded classes, and writes the
 * filtered map back to the memory and file caches only when something was removed.
 */
package app.cache

class CacheFilterLambda(
    private val cacheStore: CacheStore,
    private val pageKey: String,
    private val excludedTypes: List<Class<*>>
) {

    // Drops entries whose value type is excluded; if anything was dropped, the cache is rewritten.
    suspend operator fun invoke(): List<*> {
        val rawData = cacheStore.getCacheData(pageKey, true)
        val mutex = cacheStore.mutex
        val filteredMap: LinkedHashMap<String, Any>
        mutex.lock()
        try {
            filteredMap = LinkedHashMap()
            for ((key, value) in rawData) {
                // This matches the exact runtime class, so subclasses of an excluded type are
                // kept.
                if (excludedTypes.any { value.javaClass == it }) {
                    continue
                }
                filteredMap[key] = value
            }
        } finally {
            mutex.unlock(null)
        }
        // Equal sizes mean nothing was dropped, so the store is left untouched.
        if (filteredMap.size == rawData.size) {
            return cacheStore.flattenMapValues(rawData)
        }
        val flattenedFiltered = cacheStore.flattenMapValues(filteredMap)
        val updatedCache = cacheStore.putAndGetMemoryCache(pageKey, flattenedFiltered, true)
        cacheStore.isDirtyList[pageKey] = false
        cacheStore.memoryCacheToFileCache(pageKey, updatedCache)
        return cacheStore.flattenMapValues(updatedCache)
    }
}
