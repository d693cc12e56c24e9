package app.cache

import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import paging.DataSourceKeyed

/**
 * The in-memory half of AbstractDataCache, shared by every cache: one map of items (data-source
 * key to item) per repo key. The maps are held softly, so the VM may drop them when memory runs
 * low; a dropped map is reloaded from its file.
 */
class MemoryCache private constructor() {

    class CacheEntry<K, V>(var key: K?, value: V, queue: ReferenceQueue<in V>) : SoftReference<V>(value, queue)

    /** The map for this repo key, a new empty one when there is none. */
    operator fun get(repoKey: String): MutableMap<String, DataSourceKeyed> = synchronized(cacheMap) {
        purge()
        cacheMap[repoKey]?.get() ?: LinkedHashMap<String, DataSourceKeyed>().also {
            cacheMap[repoKey] = CacheEntry(repoKey, it, queue)
        }
    }

    fun remove(repoKey: String) {
        synchronized(cacheMap) {
            cacheMap.remove(repoKey)
        }
    }

    companion object {
        val instance = MemoryCache()
        val cacheMap = HashMap<String, CacheEntry<String, MutableMap<String, DataSourceKeyed>>>()
        val queue = ReferenceQueue<MutableMap<String, DataSourceKeyed>>()

        /** Forgets the entries whose maps the VM has dropped. */
        private fun purge() {
            while (true) {
                val entry = queue.poll() as? CacheEntry<*, *> ?: break
                if (cacheMap[entry.key] === entry) {
                    cacheMap.remove(entry.key)
                }
            }
        }
    }
}
