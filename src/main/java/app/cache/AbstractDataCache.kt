/*
 * Keeps each repository key's DataSourceKeyed items in a shared in-memory map and mirrors every
 * change to a JSON file through LocalCache. Reads look in memory first. On a miss or an empty map,
 * they load the file, check its version code and age, and put the items into memory. Adding,
 * replacing and removing change the map under mutex, return a copied list of its values, and start
 * a file write that runs later under fileMutex. Subclasses register their item serializers and may
 * override the default cache duration and the item check used by checkCacheData.
 */
package app.cache

import app.log.AppLogger
import app.log.CrashlyticsLogger
import app.scope.DispatcherProvider
import app.scope.DispatcherProviderImpl
import com.lantania.data.cache.CacheDuration
import com.kakaoent.exception.KException
import java.io.BufferedInputStream
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import paging.DataSourceKeyed
import paging.KeyedPagingSource

abstract class AbstractDataCache constructor(private val fileCache: LocalCache) : CacheDataSource {

    companion object {
        private const val USE_MEM_CACHE = true
    }

    /**
     * Guards the per-key maps taken from cachedDataList and the pendingCacheDataList entries. It
     * is not reentrant, so no code holding it may call another method here that locks it again.
     */
    val mutex: Mutex
    val cachedDataList: MemoryCache
    /**
     * Holds, per key, the map most recently handed to the file writer; clearMemoryCache removes a
     * key's entry together with its memory entry.
     */
    val pendingCacheDataList: HashMap<String, MutableMap<String, DataSourceKeyed>>
    val logger: AppLogger
    private val jsonParser by lazy {
        // Built on first use, so the subclass's registerSerializers runs only at the first file
        // read or write, after construction has finished.
        Json {
            // Not "type": cached models such as InboxMessage have a property of that name.
            classDiscriminator = "serializerClassName"
            serializersModule = SerializersModule {
                registerSerializers()
            }
        }
    }

    /**
     * Its keys are the repository keys that resetAllData and getAllMetas loop over; a key is added
     * only by resetData.
     */
    var isDirtyList = hashMapOf<String, Boolean>()
    /**
     * NONE means unresolved: isCacheValid replaces it with getInitCacheDuration() at the first
     * file check.
     */
    private var cacheDuration = CacheDuration.NONE

    val dispatcher: DispatcherProvider = DispatcherProviderImpl.INSTANCE

    /**
     * Set by memoryCacheClear; from then on, errors while reading a cache file are rethrown
     * instead of only logged.
     */
    private var isFileCacheTest = false

    /**
     * Kept apart from mutex so a slow disk write does not block memory access, while launched
     * writes still run one at a time.
     */
    private val fileMutex = Mutex()

    init {
        logger = CrashlyticsLogger
        cachedDataList = MemoryCache.instance
        pendingCacheDataList = hashMapOf()
        mutex = Mutex()
    }

    /**
     * Overrides must not return NONE, because isCacheValid throws in that case.
     */
    open fun getInitCacheDuration(): CacheDuration {
        return CacheDuration.ONE_HOUR
    }
    override fun resetData(repoKey: String) {
        isDirtyList[repoKey] = true
    }

    /**
     * Only keys that have already gone through resetData are marked.
     */
    override fun resetAllData() {
        for (key in isDirtyList.keys) {
            isDirtyList[key] = true
        }
    }


    /**
     * Before each key it sets PERMANENT_ONESHOT, so a file fallback skips the age check;
     * getCacheData then resets the duration to NONE. If the duration is PERMANENT,
     * changeCacheDuration ignores the call and PERMANENT stays.
     */
    override suspend fun getAllMetas(): List<DataSourceKeyed> {
        val images = mutableListOf<DataSourceKeyed>()
        for (key in isDirtyList.keys) {
            changeCacheDuration(CacheDuration.PERMANENT_ONESHOT)
            getData(key).forEach { img ->
                if (img is KeyedPagingSource) {
                    images.add(img)
                }
            }
        }
        return images
    }

    override suspend fun getData(repoKey: String): List<DataSourceKeyed> {
        val cacheMap = getCacheData(repoKey)
        return flattenMapValues(cacheMap)
    }

    /**
     * Items whose getDataSourceKey() is already in the map replace the old entries; all other
     * entries stay.
     */
    override suspend fun addOrUpdateAndGetData(
        repoKey: String,
        cacheData: List<DataSourceKeyed>
    ): List<DataSourceKeyed> {
        return withContext(dispatcher.default) {
            val cacheMap = putAndGetMemoryCache(repoKey, cacheData)
            memoryCacheToFileCache(repoKey, cacheMap)
            flattenMapValues(cacheMap)
        }
    }

    /**
     * Empties the key's map before inserting, so afterwards it holds only cacheData.
     */
    override suspend fun replaceAndGetData(
        repoKey: String,
        cacheData: List<DataSourceKeyed>
    ): List<DataSourceKeyed> {
        return withContext(dispatcher.default) {
            val cacheMap = putAndGetMemoryCache(repoKey, cacheData, true)
            memoryCacheToFileCache(repoKey, cacheMap)
            flattenMapValues(cacheMap)
        }
    }

    /**
     * Matches on exact runtime class, so an instance of a subclass of a listed class is kept.
     */
    override suspend fun removeAndGetData(
        repoKey: String,
        removedClazz: List<Class<out DataSourceKeyed>>
    ): List<DataSourceKeyed> {
        return withContext(dispatcher.default) {
            val cacheMap = removeMemoryCache(repoKey, removedClazz)
            memoryCacheToFileCache(repoKey, cacheMap)
            flattenMapValues(cacheMap)
        }
    }

    /**
     * Only memory is cleared; the file stays, so the next getCacheData for this key reloads it
     * from disk if the file is still valid.
     */
    override suspend fun clearData(repoKey: String) {
        withContext(dispatcher.default) {
            clearMemoryCache(repoKey)
        }
    }

    /**
     * Once PERMANENT is set, this method can no longer change it.
     */
    override fun changeCacheDuration(cacheDuration: CacheDuration) {
        if (this.cacheDuration != CacheDuration.PERMANENT) {
            this.cacheDuration = cacheDuration
        }
    }

    /**
     * Example: with no memory entry for a key, the file is read on the io dispatcher and its items
     * are stored and returned as the key's map. With toClearData true, the file's age is ignored,
     * but its version code is still checked.
     */
    suspend fun getCacheData(repoKey: String, toClearData: Boolean = false): MutableMap<String, DataSourceKeyed> {
        var dsMap = withContext(dispatcher.default) {
            getMemoryCache(repoKey)
        }
        if (dsMap == null || dsMap.isEmpty()) {
            dsMap = withContext(dispatcher.io) {
                putAndGetMemoryCache(repoKey, getDataFromFile(repoKey, toClearData) ?: emptyList())
            }
        }
        // PERMANENT_ONESHOT covers a single read and then falls back to the duration from
        // getInitCacheDuration, resolved again on the next check, so the next read checks expiry again.
        if (cacheDuration == CacheDuration.PERMANENT_ONESHOT) {
            cacheDuration = CacheDuration.NONE
        }
        return dsMap
    }

    /**
     * Resolves the cache duration on first use and tells whether data stored at [timestamp] is still valid.
     */
    private fun isCacheValid(timestamp: Long): Boolean {
        // Example: with an expiredCacheTime of 3,600,000 ms and data saved 30 minutes ago,
        // timestamp plus 3,600,000 is still later than now, so the data is valid; after 60 minutes
        // it is not.
        if (cacheDuration == CacheDuration.NONE) {
            val initCacheDuration = getInitCacheDuration()
            if (initCacheDuration == CacheDuration.NONE) {
                throw KException("getInitCacheDuration() must not return CacheDuration.NONE")
            }
            cacheDuration = initCacheDuration
        }
        return when (cacheDuration) {
            CacheDuration.PERMANENT, CacheDuration.PERMANENT_ONESHOT -> true
            else -> cacheDuration.expiredCacheTime + timestamp > System.currentTimeMillis()
        }
    }

    /**
     * Returns null when there is no file, when the file is rejected by version or age, or when
     * reading or decoding fails.
     */
    private fun getDataFromFile(repoKey: String, toClearData: Boolean): List<DataSourceKeyed>? {
        val cacheFile = fileCache.get(repoKey)
        if (cacheFile != null) {
            try {
                // use closes the stream even when decoding throws.
                val fileData = BufferedInputStream(FileInputStream(cacheFile.file)).use { stream ->
                    jsonParser.decodeFromStream<FileCacheData>(stream)
                }
                // files written by an older app version are ignored
                if (fileData.versionCode >= 32404 && (toClearData || isCacheValid(fileData.timestamp))) {
                    // Items whose class was not registered through register fail here and end in
                    // the catch block below.
                    return jsonParser.decodeFromJsonElement<List<DataSourceKeyed>?>(fileData.data)
                }
                logger.logDebug("repoKey : $repoKey / local data expired", null)
                return null
            } catch (e: Exception) {
                logger.logErrorWithMessage(e, "repoKey : $repoKey", emptyArray(), null)
                if (isFileCacheTest) {
                    throw e
                }
            }
        }
        return null
    }

    /**
     * The keys must match FileCacheData's properties for getDataFromFile to read the file back.
     * timestamp is the save time, so a file's age counts from its last write.
     */
    private fun putDataToFile(repoKey: String, dataList: List<DataSourceKeyed>) {
        val jsonObject = buildJsonObject {
            put("timestamp", System.currentTimeMillis())
            put("versionCode", 32404)
            put("data", jsonParser.encodeToJsonElement(dataList))
        }
        fileCache.put(repoKey) { outputStream ->
            outputStream.write(jsonObject.toString().toByteArray())
        }
    }

    private suspend fun saveDataList(repoKey: String, dataList: List<DataSourceKeyed>) {
        withContext(dispatcher.io) {
            putDataToFile(repoKey, dataList)
        }
    }

    private suspend fun memoryCacheToFileCache(repoKey: String, cacheMap: MutableMap<String, DataSourceKeyed>) {
        mutex.withLock {
            pendingCacheDataList[repoKey] = cacheMap
        }
        // The values are copied when the write takes its turn, so each save holds the map as it is
        // at that moment and writes follow one another in order.
        // The file write runs on its own scope and is not awaited, so callers return before the
        // file is updated.
        CoroutineScope(dispatcher.io).launch {
            // Because fileMutex is held, launched writes for any key never overlap on disk.
            fileMutex.withLock {
                saveDataList(repoKey, flattenMapValues(cacheMap))
            }
        }
    }

    /***
     * currently only use for test
     * */
    fun memoryCacheClear(){
        // Locks on cachedDataList rather than mutex. Each entry and its key are cleared before the
        // map itself is emptied.
        synchronized(cachedDataList, {
            for (value in MemoryCache.cacheMap.values) {
                val entry = value as MemoryCache.CacheEntry<*, *>
                entry.clear()
                entry.key = null
            }
            // drain the reference queue
            while (MemoryCache.queue.poll() != null) {

            }
            MemoryCache.cacheMap.clear()
        })
        pendingCacheDataList.clear()
        // From here on, getDataFromFile rethrows read errors.
        isFileCacheTest = true
    }

    /**
     * Returns the shared map object, not a copy, so callers must take mutex again before changing
     * or reading its entries.
     */
    private suspend fun getMemoryCache(repoKey: String) = mutex.withLock{
        cachedDataList[repoKey]
    }

    abstract fun SerializersModuleBuilder.registerSerializers()

    /** Lets the items of this class go into the cache file and come back out of it. */
    protected fun <T : DataSourceKeyed> SerializersModuleBuilder.register(kClass: KClass<T>, serializer: KSerializer<T>) {
        // The serial name of kClass is written under the "serializerClassName" field and chooses
        // the subclass again when decoding.
        polymorphic(DataSourceKeyed::class) { subclass(kClass, serializer) }
    }

    private suspend fun putAndGetMemoryCache(repoKey: String, cacheData: List<DataSourceKeyed>, toRemoveOld: Boolean = false) =
            getMemoryCache(repoKey).also { res ->
                mutex.withLock{
                    if (toRemoveOld) {
                        res.clear()
                    }
                    cacheData.forEach {
                        // When cacheData holds two items with the same key, the later one wins.
                        res[it.getDataSourceKey()] = it
                    }
                }
            }

    private suspend fun removeMemoryCache(repoKey: String, cacheData: List<Class<out DataSourceKeyed>>) =
            getMemoryCache(repoKey).also { res ->
                mutex.withLock{
                    cacheData.forEach { removedClass ->
                        res.values.removeAll { it.javaClass == removedClass }
                    }
                }
            }

    private suspend fun clearMemoryCache(repoKey: String) {
        mutex.withLock {
            cachedDataList.remove(repoKey)
            pendingCacheDataList.remove(repoKey)
        }
    }

    /**
     * Default accepts every item; checkCacheData calls this only for items whose class is listed.
     */
    open fun conditionCheck(data: DataSourceKeyed): Boolean {
        return true
    }

    /**
     * Returns true as soon as one item's exact class is in clazzs and passes conditionCheck; an
     * empty cacheData or clazzs gives false.
     */
    override fun checkCacheData(cacheData: List<DataSourceKeyed>, clazzs: List<Class<out DataSourceKeyed>>): Boolean {
        if (cacheData.isNotEmpty()) {
            cacheData.forEach { cacheImg ->
                clazzs.forEach { clazz ->
                    if (cacheImg::class.java == clazz && conditionCheck(cacheImg)) {
                        return true
                    }
                }
            }
        }
        return false
    }


    /**
     * Copies the values while holding mutex so the list stays the same while other coroutines
     * change the map; the finally block releases the lock even if copying throws.
     */
    private suspend fun flattenMapValues(targetMap: MutableMap<String, DataSourceKeyed>): List<DataSourceKeyed> {
        mutex.lock()

        try {
            val res = targetMap.values.toList()
            return res
        } finally {
            mutex.unlock()
        }
    }
}
