package com.lantania.data.repository

import com.lantania.data.cache.CacheDataSource
import com.lantania.data.cache.CacheDuration
import com.lantania.exception.TapasException
import com.lantania.model.DataLoadType
import com.lantania.model.Item
import com.lantania.model.Meta
import com.lantania.model.Model
import com.lantania.model.MoreLoadableMeta
import com.lantania.model.layout.MoreLoadInterface
import com.lantania.util.TapasDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

abstract class ModelRepository<ITEM : Item, META: Meta>(protected val cacheDataSource: CacheDataSource) {
    /**
     * false if it is still loading the next page.
     * use to stop calling to server multiple times.
     */
    protected var isMoreLoadingEnded = true

    /**
     * Advances the next data loading information taken from the cached [Meta].
     *
     * @param dataLoadType [DataLoadType.Cursor] is returned as it is,
     * [DataLoadType.Offset] moves to [DataLoadType.Offset.nextOffset] and
     * [DataLoadType.Page] moves to [DataLoadType.Page.nextPage]
     * @return checked [DataLoadType]
     */
    private fun checkDataLoadType(dataLoadType: DataLoadType) =
        when (dataLoadType) {
            is DataLoadType.Cursor -> {
                // dataLoadType : next key
                dataLoadType
            }
            is DataLoadType.Offset -> {
                // dataLoadType : current offset
                dataLoadType.copy(newOffset = dataLoadType.nextOffset())
            }
            is DataLoadType.Page -> {
                // dataLoadType : current pageNum
                dataLoadType.copy(newPageNum = dataLoadType.nextPage())
            }
        }

    fun useOneShotPermanentCache() {
        cacheDataSource.changeCacheDuration(CacheDuration.PERMANENT_ONESHOT)
    }

    /**
     * The key is the prefix followed by the given key. For example, prefix "P" and key "7" give
     * "P7", and the default empty key gives the prefix alone.
     */
    fun getRepoKey(key: String = ""): String =
        "${repoKeyPrefix()}$key"

    /**
     * prefix for setting cacheKey Type of XxxXxxModelRepository object
     */
    abstract fun repoKeyPrefix(): String

    /**
     * Replaces all [Model] content of a Repository with [changeOp] or target [List]
     *
     * @param repoKey Repository cache key all the [Model] list is stored in
     * @param changeOp optional change operator
     * @return changed [List] of [Model]
     */
    suspend fun List<Model>.replaceModels(repoKey: String, changeOp: (suspend List<Model>.() -> List<Model>?)? = null): List<Model> =
        cacheDataSource.replaceAndGetData(repoKey, changeOp?.invoke(this) ?: this)

    /**
     * Adds or Updates [Model] to Repository with [List] from server or db
     *
     * @param repoKey Repository cache key all the [Model] list is stored in
     * @param cacheCheck A [List] of all [Model] the client wants
     * @param localStream optional, if not homogeneous raw [Model] list return use [map] operator
     * @param remoteStream loads the raw [Model] list from the server
     * @return Set of changed [Model] data
     */
    suspend fun addModels(
        repoKey: String,
        cacheCheck: () -> List<Model>,
        localStream: (suspend CoroutineScope.() -> List<Model>)? = null,
        remoteStream: suspend CoroutineScope.() -> List<Model>
    ): List<Model> =
        getRawDataList(localStream, remoteStream).let {
            // The merged write happens only when the fetched list passes checkCacheData against
            // cacheCheck. Otherwise the fetched list is discarded and the existing cache is
            // returned unchanged.
            if (cacheDataSource.checkCacheData(it, cacheCheck())) {
                // The cache duration is switched before the write so the data being added is
                // stored under it.
                useOneShotPermanentCache()
                cacheDataSource.addOrUpdateAndGetData(repoKey, it)
            } else {
                // returns updated old data if not latest
                // returns old data if first load and old data is empty such as db is empty.
                cacheDataSource.getData(repoKey)
            }
        }

    /**
     * Changes all [Model] content of a Repository with [changeOp].
     * The changed data will still exist as long as the Repository exists
     *
     * @param repoKey Repository cache key all the [Model] list is stored in
     * @param changeOp optional change operator
     * @return changed [List] of [Model]
     */
    suspend fun List<Model>.changeModels(repoKey: String, changeOp: (suspend List<Model>.() -> List<Model>?)? = null): List<Model> =
        cacheDataSource.run {
            // The duration is switched before writing, as in addModels.
            useOneShotPermanentCache()
            this.addOrUpdateAndGetData(repoKey, changeOp?.invoke(this@changeModels) ?: this@changeModels)
        }

    fun clearCacheData(repoKey: String) {
        // Fire-and-forget: this returns before the data is cleared, so an immediate read may still
        // see the old entries.
        CoroutineScope(TapasDispatcher.computation).launch {
            cacheDataSource.clearData(repoKey)
        }
    }

    /**
     * Gets all [Meta] of a Repository.
     *
     * @return [Meta] of a Repository
     */
    suspend fun getAllMetas(): List<META> =
        withContext(TapasDispatcher.computation) {
            // The cast is unchecked because the element type is erased, so metas of another type
            // are not filtered out here.
            cacheDataSource.getAllMetas() as List<META>
        }

    /**
     * Only collects the first item from [List]
     *
     * @param repoKey Repository cache key all the [Model] list is stored in
     * @param cacheIsDirty force cache clear
     * @param cacheCheck optional check for cache
     * @param localStream optional, if not homogeneous raw [Model] return, use [map]
     * @param remoteStream loads the raw [Model] from the server
     * @return [T] [Model] model
     */
    suspend fun <T : Model> getModel(
        repoKey: String,
        cacheIsDirty: Boolean = false,
        cacheCheck: (() -> List<Model>)? = null,
        localStream: (suspend CoroutineScope.() -> Model?)? = null,
        remoteStream: suspend CoroutineScope.() -> Model
    ): T {
        val cachedModels = withContext(TapasDispatcher.computation) {
            // get cached data if it isn't dirty
            val cachedModels = if (!cacheIsDirty) {
                cacheDataSource.getData(repoKey)
            } else {
                // must be true to enable load more style
                isMoreLoadingEnded = true
                // With cacheCheck, only the entries matching that list are removed. Without it,
                // the whole key is cleared so stale items cannot survive the coming write.
                cacheCheck?.run {
                    cacheDataSource.removeAndGetData(repoKey, cacheCheck.invoke())
                } ?: let {
                    // cached data will be updated with raw data soon,
                    // all data must be cleared when no cacheCheck option
                    cacheDataSource.clearData(repoKey)
                    emptyList<Model>()
                }
            }
            // return cached model if check condition is satisfied
            cacheCheck?.run {
                // Cached data that fails the check is treated as absent, which forces the
                // local/remote fetch below.
                if (cacheDataSource.checkCacheData(cachedModels, cacheCheck.invoke())) {
                    cachedModels
                } else {
                    // returns empty list if cached is not valid must get remote data
                    emptyList<Model>()
                }
            } ?: cachedModels
        }
        if (cachedModels.isNotEmpty()) {
            // The cast to T is unchecked. A wrong type surfaces as ClassCastException at the
            // caller.
            return cachedModels.first() as T
        }
        // Only the first element of the list returned by the cache write is used.
        return cacheDataSource.addOrUpdateAndGetData(repoKey,
            listOf(getRawData(localStream, remoteStream))).first() as T
    }

    /**
     * Get data [Model] from Repository
     *
     * @param repoKey Repository cache key all the [Model] list is stored in
     * @param cacheIsDirty force cache clear
     * @param cacheCheck optional check for cache
     * @param localStream optional, if not homogeneous raw [Model] return, use [map]
     * @param remoteStream loads the raw [Model] list from the server
     * @return [Model] model
     */
    suspend fun getModels(
        repoKey: String,
        cacheIsDirty: Boolean = false,
        cacheCheck: (() -> List<Model>)? = null,
        localStream: (suspend CoroutineScope.() -> List<Model>)? = null,
        remoteStream: suspend CoroutineScope.() -> List<Model>
    ): List<Model> {
        val cachedModels = withContext(TapasDispatcher.computation) {
            // get cached data if it isn't dirty
            val cachedModels = if (!cacheIsDirty) {
                cacheDataSource.getData(repoKey)
            } else {
                // must be true to enable load more style
                isMoreLoadingEnded = true
                cacheCheck?.run {
                    cacheDataSource.removeAndGetData(repoKey, cacheCheck.invoke())
                } ?: let {
                    // cached data will be updated with raw data soon,
                    // all data must be cleared when no cacheCheck option
                    cacheDataSource.clearData(repoKey)
                    emptyList<Model>()
                }
            }
            // return cached model if check condition is satisfied
            cacheCheck?.run {
                // Same rule as in getModel: invalid cached data yields an empty list and forces a
                // fetch.
                if (cacheDataSource.checkCacheData(cachedModels, cacheCheck.invoke())) {
                    cachedModels
                } else {
                    // returns empty list if cached is not valid must get remote data
                    emptyList<Model>()
                }
            } ?: cachedModels
        }
        if (cachedModels.isNotEmpty()) {
            return cachedModels
        }
        return cacheDataSource.addOrUpdateAndGetData(repoKey,
            getRawDataList(localStream, remoteStream))
    }

    /**
     * get [Meta] associated to Repository
     */
    private suspend fun getMetaFromCache(repoKey: String): META? =
        cacheDataSource.getData(repoKey).toMeta()

    /**
     * collects more data from server and add to cache DataSource.
     * making one [List] from merged remote data and cached data
     *
     * if there is no more data, if [MoreLoadableMeta.noMoreData] is true, returns cached data only
     *
     * @param repoKey Repository cache key all the [Model] list is stored in
     * @param moreLoadDataTypes for more data check
     * @param localStream optional, if not homogeneous raw [Model] return, use [map]
     * @param remoteStream creates the server request for the given [DataLoadType]
     */
    suspend fun <T : Model> getMoreModels(
        repoKey: String,
        moreLoadDataTypes: List<Class<out T>>,
        localStream: (suspend CoroutineScope.() -> List<Model>)? = null,
        remoteStream: suspend (dataLoadType: DataLoadType) -> (suspend CoroutineScope.() -> List<Model>)
    ): List<Model> {
        useOneShotPermanentCache()
        // The cache for repoKey must hold a MoreLoadableMeta. Otherwise this throws code 30 before
        // the loading flag is touched.
        val meta = (getMetaFromCache(repoKey) as? MoreLoadableMeta) ?: throw TapasException(30, "meta is null")
        // returns cached data if there is no more data
        val oldModels = cacheDataSource.getData(repoKey)
        // Returns early without changing isMoreLoadingEnded.
        if (meta.noMoreData) {
            return oldModels
        }
        /**
         * next dataLoadType comes from
         * [MoreLoadableMeta.dataLoadType]
         */
        val dataLoadType = checkDataLoadType(meta.dataLoadType)
        // This flag is cleared here and set back to true when the call ends, whether it succeeds
        // or throws.
        if (isMoreLoadingEnded) {
            isMoreLoadingEnded = false
        } else {
            throw TapasException(100, "LoadMoreData running")
        }
        try {
        /**
         * list of [Model] from [cacheDataSource] without [MoreLoadInterface] and [Meta] items.
         * They are put after the newly loaded data.
         */
        val nonLoadableCache = oldModels.filter {
            // not MoreLoadInterface and not Meta
            it !is MoreLoadInterface && it !is Meta
        }
        // call api method
        val remoteFetchModels = remoteStream(dataLoadType)
        // The request is built for the advanced position: the next offset or page, or the cursor
        // as given.
        val loadedModels = getRawDataList(localStream, remoteFetchModels)
        // merge loaded data with the remaining cached data
        val rawModelList = loadedModels + nonLoadableCache
        /**
         * replace whole cache with the merged raw data [List]
         */
        val newModels = cacheDataSource.replaceAndGetData(repoKey, rawModelList)
        /**
         * filter a target [List] contains only requested data from the loaded data
         */
        val loadedModelList = loadedModels.filter { model ->
            moreLoadDataTypes.any { loadDataType -> loadDataType.isInstance(model) }
        }
        // this means server returned as empty [List] or already loaded, no need to update
        if (loadedModelList.isEmpty()) {
            // The cache was already replaced with the merged list above, so the merged data stays
            // cached even though this call throws.
            throw TapasException(30, "no more data")
        }
        return newModels
        } finally {
            isMoreLoadingEnded = true
        }
    }

    /**
     * Throws when the list holds no Meta at all.
     */
    fun List<Model>.toEnsureMeta() =
        toMeta() ?: throw TapasException("meta is null")

    /**
     * Non-Item models are dropped. The ITEM cast is erased, so any Item passes.
     */
    fun List<Model>.toItemList() =
        mapNotNull { it as? ITEM }

    /**
     * Returns the first Meta or null. The META cast is erased, so any Meta subtype passes.
     */
    fun List<Model>.toMeta() =
        filterIsInstance<Meta>().firstOrNull() as? META

    /**
     * Remove all cached data from [cacheDataSource]
     */
    fun resetAllCacheData() = cacheDataSource.resetAllData()

    /**
     * Remove cached data of that Repository from [cacheDataSource]
     * @param repoKey hashKey
     */
    fun resetCacheData(repoKey: String) = cacheDataSource.resetData(repoKey)

    /**
     * get new [List] of [Model] from [localStream] or [remoteStream]
     * @param localStream optional, if not homogeneous raw [Model] list return use [map] operator
     * @param remoteStream loads the raw [Model] list from the server
     * @return raw [List] of [Model]
     */
    private suspend fun getRawDataList(
        localStream: (suspend CoroutineScope.() -> List<Model>)? = null,
        remoteStream: suspend CoroutineScope.() -> List<Model>
    ): List<Model> =
        localStream?.let {
            try {
                // An empty local result falls through to the remote call. A TapasException from
                // either stream becomes an empty list, and any other exception is logged and
                // rethrown. When localStream is null, remote errors are not caught here at all.
                coroutineScope(localStream).ifEmpty { coroutineScope(remoteStream) }
            } catch (e: Exception) {
                if (e !is TapasException) {
                    Timber.d(e)
                    throw e
                }
                emptyList()
            }
        } ?: coroutineScope(remoteStream)

    /**
     * get raw [Model] from [localStream] or [remoteStream]
     * @param localStream optional, if not homogeneous raw [Model] return, use [map]
     * @param remoteStream loads the raw [Model] from the server
     * @return raw [Model]
     */
    private suspend fun <T> getRawData(
        localStream: (suspend CoroutineScope.() -> T?)? = null,
        remoteStream: suspend CoroutineScope.() -> T
    ): T =
        if (localStream == null) {
            coroutineScope(remoteStream)
        } else {
            try {
                // A null local result falls back to the remote call. Unlike getRawDataList, every
                // exception is logged and rethrown, including TapasException.
                coroutineScope(localStream) ?: coroutineScope(remoteStream)
            } catch (e: Exception) {
                Timber.d(e)
                throw e
            }
        }
}
