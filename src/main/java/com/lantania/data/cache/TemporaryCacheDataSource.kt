/*
 * Keeps per-key lists of Model objects in an in-memory map that is backed by JSON files. Reads are
 * served from memory first and fall back to the file cache when the memory map is empty or the key
 * is marked dirty. Writes change the memory map under mutex and then launch a background save, run
 * one at a time under saveMutex, that wraps the list with a timestamp and a version code. A file
 * read checks that version and checks the timestamp against cacheDuration; PERMANENT_ONESHOT lifts
 * the expiry for one read before rollbackOneShot sets it back to ONE_HOUR.
 */
package com.lantania.data.cache

import com.lantania.data.cache.file.FileCache
import com.lantania.exception.TapasException
import com.lantania.model.Meta
import com.lantania.model.Model
import com.lantania.util.TapasDispatcher
import hv.b_2
import java.io.IOException
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.put
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer
import zd.d_2

abstract class TemporaryCacheDataSource(private val fileCache: FileCache) : CacheDataSource {
    /**
     * Maps each key to a dirty flag. True makes getCacheData skip both the early memory return and
     * the file read. Every access is wrapped in synchronized on this map. A key exists here only
     * after a write sets it false or resetData sets it true.
     */
    internal var isDirtyList = HashMap<String, Boolean>()
    internal val cachedDataList = MemoryCache
    /**
     * Holds the map handed to the latest launched save for each key until saveDataList's finally
     * removes it.
     */
    internal val pendingCacheDataList: HashMap<String, MutableMap<String, Model>> = HashMap()
    /**
     * Not reentrant, so helpers that lock it themselves, such as valuesToList and
     * ensureMemCachedData, must be called outside withLock.
     */
    internal val mutex: Mutex = Mutex()
    /**
     * Makes file writes run one at a time, so a launched save and the empty save in clearData
     * never run putDataToFile together.
     */
    private val saveMutex: Mutex = Mutex()

    /**
     * Once memoryCacheClear sets this, getDataFromFile rethrows decode errors instead of returning
     * null.
     */
    private var isFileCacheTest = false

    @OptIn(InternalSerializationApi::class)
    private val jsonParser by lazy {
        Json {
            ignoreUnknownKeys = true
            classDiscriminator = "serializerClassName"
            serializersModule = SerializersModule {
                polymorphic(Model::class) {
                    serializerClass.forEach { kClass ->
                        // sealed classes are registered through their subclasses
                        val classes = if (kClass.isSealed) kClass.sealedSubclasses else listOf(kClass)
                        classes.forEach {
                            val modelClass = it as KClass<Model>
                            subclass(modelClass, modelClass.serializer())
                        }
                    }
                }
            }
        }
    }

    abstract val serializerClass: List<KClass<*>>

    /**
     * NONE means not yet set. isValidCache fills it from getInitCacheDuration() on the first file
     * read.
     */
    private var cacheDuration: CacheDuration = CacheDuration.NONE

    /**
     * Must not return NONE, or isValidCache throws TapasException.
     */
    open fun getInitCacheDuration() = CacheDuration.ONE_HOUR

    private suspend fun ensureMemCachedData(repoKey: String): MutableMap<String, Model> {
        mutex.withLock {
            return cachedDataList.get(repoKey)
        }
    }

    /**
     * Switches the duration to PERMANENT_ONESHOT before each key so that an expired file still
     * loads; the read then rolls it back through rollbackOneShot. Only keys present in isDirtyList
     * are visited.
     */
    override suspend fun getAllMetas(): List<Model> {
        return mutableListOf<Model>().apply {
            for (repoKey in synchronized(isDirtyList) { isDirtyList.keys.toList() }) {
                changeCacheDuration(CacheDuration.PERMANENT_ONESHOT)
                addAll(getData(repoKey).filter { it is Meta })
            }
        }
    }

    /**
     * A non-empty memory map wins. An empty map or a dirty key goes to the file. There, a missing,
     * expired or unreadable file yields an empty list, so the memory map is returned unchanged.
     * forceGet skips the expiry check but not the version check.
     */
    internal suspend fun getCacheData(repoKey: String, forceGet: Boolean = false): MutableMap<String, Model> {
        val memCachedData = withContext(TapasDispatcher.computation) {
            if (synchronized(isDirtyList) { isDirtyList[repoKey] } == true)
                null
            else
                ensureMemCachedData(repoKey)
        }

        if (memCachedData != null && memCachedData.isNotEmpty()) {
            rollbackOneShot()
            return memCachedData
        }

        val data = withContext(TapasDispatcher.io) {
            val data = if (synchronized(isDirtyList) { isDirtyList[repoKey] } == true) null
            else getDataFromFile(repoKey, forceGet)
            // If the coroutine was cancelled during the file read, the loaded data is discarded.
            val response = if (isActive && data != null) data else emptyList()
            withContext(TapasDispatcher.computation) {
                putAndGetMemoryCache(repoKey, response)
            }
        }
        rollbackOneShot()
        return data
    }

    /**
     * Envelope read back from disk. Its field names must match the keys that putDataToFile writes.
     */
    @Serializable
    data class FileTimestamp(val timestamp: Long, val versionCode: Int, val data: JsonElement)

    override suspend fun getData(repoKey: String): List<Model> {
        return valuesToList(getCacheData(repoKey))
    }

    @OptIn(ExperimentalSerializationApi::class)
    internal fun getDataFromFile(repoKey: String, forceGet: Boolean): List<Model>? {
        val bytes = fileCache[repoKey]
        return if (bytes != null) {
            try {
                val fileTimestamp: FileTimestamp = jsonParser.decodeFromStream(bytes.inputStream)
                val data = fileTimestamp.data
                // files written with an older cache format are ignored
                if (fileTimestamp.versionCode >= 31606 && (forceGet || isValidCache(fileTimestamp.timestamp))) {
                    jsonParser.decodeFromJsonElement(ListSerializer(PolymorphicSerializer(Model::class)), data)
                } else {
                    b_2.a.e("repoKey : $repoKey / local data expired")
                    null
                }
            } catch (e: Exception) {
                d_2.a().b(e)
                if (isFileCacheTest) throw e
                null
            }
        } else {
            null
        }
    }

    @Throws(TapasException::class)
    private fun isValidCache(timestamp: Long): Boolean {
        if (cacheDuration == CacheDuration.NONE) {
            val cacheDuration = getInitCacheDuration()
            if (cacheDuration == CacheDuration.NONE) throw TapasException("getInitCacheDuration() must not return CacheDuration.NONE")
            this.cacheDuration = cacheDuration
        }

        return when (cacheDuration) {
            CacheDuration.PERMANENT, CacheDuration.PERMANENT_ONESHOT -> true
            else -> {
                cacheDuration.expiredCacheTime + timestamp > System.currentTimeMillis()
            }
        }
    }

    companion object {
        private const val useMemCache = true
    }

    /**
     * Marks the map as pending and returns at once. The launched coroutine takes its snapshot of
     * the values only when it runs, so edits made to the same map before then are included.
     */
    internal fun memoryCacheToFileCache(repoKey: String, cacheData: MutableMap<String, Model>) {
        pendingCacheDataList[repoKey] = cacheData

        CoroutineScope(TapasDispatcher.computation).launch {
            saveMutex.withLock {
                val data = valuesToList(cacheData)
                saveDataList(repoKey, data)
            }
        }
    }

    /**
     * Merges data into the key's map by dataSourceKey, and a later item overwrites an earlier one:
     * [a(k1), b(k1)] leaves k1→b. With isBeforeClearCache the map is emptied first, so it ends up
     * holding exactly data. ensureMemCachedData is called before withLock because it takes mutex
     * itself.
     */
    internal suspend fun putAndGetMemoryCache(repoKey: String, data: List<Model>, isBeforeClearCache: Boolean = false): MutableMap<String, Model> {
        val cacheData = ensureMemCachedData(repoKey)

        mutex.withLock {
            if (isBeforeClearCache) {
                cacheData.clear()
            }

            data.forEach { item ->
                cacheData[item.dataSourceKey] = item
            }
        }

        return cacheData
    }

    /**
     * Failures are logged and reported but never rethrown to the launched coroutine. The pending
     * entry is removed either way.
     */
    internal suspend fun saveDataList(repoKey: String, data: List<Model>) {
        withContext(TapasDispatcher.io) {
            try {
                b_2.a.e("save count : ${data.size}")
                putDataToFile(repoKey, data)
            } catch (e: Exception) {
                b_2.a.b(e, "[${this@TemporaryCacheDataSource}]")
                d_2.a().b(e)
            } finally {
                pendingCacheDataList.remove(repoKey)
            }
        }
    }

    /**
     * Drops all memory entries and pending maps, and switches file decoding to rethrow errors.
     */
    fun memoryCacheClear() {
        cachedDataList.clear()
        pendingCacheDataList.clear()
        isFileCacheTest = true
    }

    /**
     * Takes mutex, so it must not be called while the caller already holds it.
     */
    internal suspend fun valuesToList(map: Map<String, Model>): List<Model> {
        mutex.withLock {
            return map.values.toList()
        }
    }

    /**
     * Writes only items whose dataSourceKey is new or whose value differs by equals, and keeps
     * existing entries that are not in data. A save is launched only if something changed, but the
     * dirty flag is cleared in every case.
     */
    override suspend fun addOrUpdateAndGetData(repoKey: String, data: List<Model>): List<Model> {
        return withContext(TapasDispatcher.computation) {
            val memCachedData = getCacheData(repoKey)
            var isDirty = false

            mutex.withLock {
                data.forEach { item ->
                    val localData = memCachedData[item.dataSourceKey]
                    if (localData == null || localData != item) {
                        memCachedData[item.dataSourceKey] = item
                        isDirty = true
                    }
                }
            }

            if (isDirty) {
                // 업데이트 완료 처리
                memoryCacheToFileCache(repoKey, memCachedData)
            }

            synchronized(isDirtyList) { isDirtyList[repoKey] = false }

            valuesToList(memCachedData)
        }
    }

    /**
     * PERMANENT cannot be changed: once it is set, later calls are ignored.
     */
    override fun changeCacheDuration(cacheDuration: CacheDuration) {
        if (this@TemporaryCacheDataSource.cacheDuration != CacheDuration.PERMANENT) {
            this@TemporaryCacheDataSource.cacheDuration = cacheDuration
        }
    }

    override fun checkCacheData(cacheData: List<Model>, clazzs: List<Class<out Model>>): Boolean {
        // Compares exact classes, so a subclass of a listed class does not match.
        return cacheData.any { model -> clazzs.any { model.javaClass == it && conditionCheck(model) } }
    }

    /**
     * The pending map is emptied in place, so a launched save that has not yet taken its snapshot
     * writes nothing. The empty save waits on saveMutex behind any save that is still running.
     */
    override suspend fun clearData(repoKey: String) {
        withContext(TapasDispatcher.computation) {
            // Clear memory cache
            mutex.withLock {
                cachedDataList.clear(repoKey)
                pendingCacheDataList[repoKey]?.clear()
            }
            saveMutex.withLock {
                saveDataList(repoKey, emptyList())
            }
        }
    }

    /**
     * The default accepts every model. Override it to narrow checkCacheData.
     */
    override fun conditionCheck(data: Model) = true

    override suspend fun removeAndGetData(repoKey: String, dataClassList: List<Class<out Model>>): List<Model> {
        return withContext(TapasDispatcher.computation) {
            // forceGet lets an expired file still supply the items to filter. Items are dropped by
            // exact class match.
            val memCachedData = getCacheData(repoKey, true)
            val cacheData = mutableMapOf<String, Model>()
            mutex.withLock {
                memCachedData.forEach { (key, item) ->
                    if (dataClassList.none { it == item.javaClass }) {
                        cacheData[key] = item
                    }
                }
            }

            // Rewrites memory and file only if something was dropped. For example, 5 items with 2
            // matching leaves 3, replaces the memory map and launches a save; with none matching,
            // the map is returned as it is.
            if (cacheData.size != memCachedData.size) {
                val data = putAndGetMemoryCache(repoKey, valuesToList(cacheData), true)
                synchronized(isDirtyList) { isDirtyList[repoKey] = false }
                memoryCacheToFileCache(repoKey, data)
                valuesToList(data)
            } else {
                valuesToList(memCachedData)
            }
        }
    }

    override suspend fun replaceAndGetData(repoKey: String, data: List<Model>): List<Model> {
        return withContext(TapasDispatcher.computation) {
            // Replaces the key's map wholesale and launches a save even when data is empty.
            val memCachedData = putAndGetMemoryCache(repoKey, data, true)
            synchronized(isDirtyList) { isDirtyList[repoKey] = false }
            memoryCacheToFileCache(repoKey, memCachedData)
            valuesToList(memCachedData)
        }
    }

    override fun resetAllData() {
        // Only keys already present are marked; keys never written or reset stay absent.
        synchronized(isDirtyList) { isDirtyList.keys.forEach { key -> isDirtyList[key] = true } }
    }

    override fun resetData(repoKey: String) {
        synchronized(isDirtyList) { isDirtyList[repoKey] = true }
    }

    /**
     * Runs after each getCacheData, so a PERMANENT_ONESHOT duration lasts for exactly one read.
     */
    private fun rollbackOneShot() {
        when (cacheDuration) {
            CacheDuration.PERMANENT_ONESHOT -> {
                cacheDuration = CacheDuration.ONE_HOUR
            }
            else -> {
            }
        }
    }

    @Throws(IOException::class)
    internal fun putDataToFile(repoKey: String, data: List<Model>) {
        // Uses the same versionCode that getDataFromFile requires, so a freshly written file
        // passes the version check.
        val fileTimestamp = buildJsonObject {
            put("timestamp", System.currentTimeMillis())
            put("versionCode", 31606)
            put("data", jsonParser.encodeToJsonElement(ListSerializer(PolymorphicSerializer(Model::class)), data))
        }
        fileCache.put(repoKey, ByteProviderUtils.create(fileTimestamp))
    }
}
