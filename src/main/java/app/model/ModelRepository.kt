/*
 * Caches lists of keyed models under string keys and fetches them through caller-supplied suspend
 * lambdas when the cache is empty, a refresh is asked for, or the next page is needed. Subclasses
 * supply only a key prefix, which getRepoKey joins with a suffix to form the cache key.
 * getModelList is the main read path: it checks the cache on the default dispatcher, may seed it
 * with a placeholder model, then fetches on the IO dispatcher and stores the result. getItem,
 * getItemList, getMeta and getModelPack all build on it. getMoreModelList reads the paging meta
 * stored in the same list as the items to build the next request, and uses a flag on the instance
 * to refuse overlapping loads.
 */
package app.model

import app.cache.CacheDataSource
import com.lantania.data.cache.CacheDuration
import app.log.CrashlyticsLogger
import app.scope.DispatcherProvider
import app.scope.DispatcherProviderImpl
import com.kakaoent.exception.KException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantania.model.DataLoadType
import com.lantania.model.DataLoadType.Cursor as DataLoadTypeFirst
import com.lantania.model.DataLoadType.Offset
import com.lantania.model.DataLoadType.Page
import paging.DataSourceKeyed
import paging.EmptyModel
import paging.KeyedPagingSource
import paging.ListItem
import paging.ModelPack
import paging.PagingMeta

@Suppress("LeakingThis")
abstract class ModelRepository(
    val cacheDataSource: CacheDataSource,
) {

    private val logger = CrashlyticsLogger

    /**
     * The prefix is prepended to every key built by getRepoKey. For example, prefix "home_" with
     * key "list" gives "home_list", and the default empty key gives the prefix alone.
     */
    abstract fun repoKeyPrefix(): String

    private val dispatcher: DispatcherProvider = DispatcherProviderImpl.INSTANCE

    fun getRepoKey(key: String = ""): String {
        return "${repoKeyPrefix()}${key}"
    }

    /**
     * Changes the cache duration on the shared cacheDataSource. It is called before the paging
     * load and before both upsert writes, so the setting also applies to any later use of that
     * data source.
     */
    fun useOneShotPermanentCache() {
        cacheDataSource.changeCacheDuration(CacheDuration.PERMANENT_ONESHOT)
    }

    private fun filterModels(list: List<*>): List<ListItem> {
        return list.filterIsInstance<ListItem>()
    }

    /**
     * Meta is stored in the same cached list as the items, so it is picked out by type. Only the
     * first KeyedPagingSource counts, and null means the list holds none.
     */
    private fun filterMeta(list: List<*>): KeyedPagingSource? {
        return list.filterIsInstance<KeyedPagingSource>().firstOrNull()
    }

    /**
     * Resets noMoreData on the first PagingMeta cached under repoKey so that getMoreModelList will
     * load again. It runs in a new coroutine, so the change may not be applied yet when this
     * returns; it stops after the first meta it finds.
     */
    fun clearCacheData(repoKey: String) {
        CoroutineScope(dispatcher.default).launch {
            val modelList: List<*> = cacheDataSource.getData(repoKey)
            modelList.forEach {
                if (it is PagingMeta) {
                    it.noMoreData = false
                    cacheDataSource.changeData(repoKey, it)
                    return@launch
                }
            }
        }
    }

    /**
     * False while getMoreModelList is loading. There is one flag per repository instance, so a
     * load under one key blocks loads under every other key.
     */
    var isMoreLoadingEnded = true

    suspend fun getMoreModelList(
        repoKey: String,
        expectedMoreModels: List<Class<out DataSourceKeyed>>,
        ifNotMatched: ErrorLambda? = null,
        callMoreModelList: suspend (DataLoadType) -> List<DataSourceKeyed>,
    ): List<*> {
        useOneShotPermanentCache()
        // Paging needs a cached PagingMeta; a missing meta, or one of another KeyedPagingSource
        // type, throws.
        val kps = findMeta(repoKey) as? PagingMeta ?: throw KException("meta is null")
        val modelList: List<*> = cacheDataSource.getData(repoKey)

        // A finished list is returned as cached, and callMoreModelList is never called.
        if (kps.noMoreData) return modelList

        // Cursor keeps its value, Offset moves forward by its limit, and Page moves to the next
        // page; see nextDataLoadType.
        val dataLoadType = nextDataLoadType(kps)

        // This guard comes after the meta lookup and the noMoreData return, so a finished list is
        // returned even while another load is running. The flag is set back to true when the call
        // ends, whether it succeeds or throws.
        if (!isMoreLoadingEnded) throw KException("LoadMoreData running")
        isMoreLoadingEnded = false
        try {
        // 다음 페이지 서버에서 조회, for 'Offset' & 'Paging' pagination type
        val moreModels =
            modelList.filter { it !is EmptyModel && (it !is KeyedPagingSource) }
        val newModelList = getRawDataList(ifNotMatched) {
            callMoreModelList(dataLoadType)
        }

        // The new response goes first, followed by the earlier items. The earlier meta and
        // EmptyModel placeholders were filtered out of moreModels, so the list written here
        // carries only a meta that the new response contains.
        val didUpdatedList = newModelList + moreModels
        val changedDataList = cacheDataSource.replaceAndGetData(repoKey, didUpdatedList.filterIsInstance<DataSourceKeyed>())
        // Throws when no new element is an instance of any expected class, and also whenever
        // expectedMoreModels is empty. The cache has already been replaced at this point, so the
        // new data stays stored even though the call fails.
        if (newModelList.filter { expectedMoreModels.isNullOrEmpty().not() && expectedMoreModels.any { c -> c.isInstance(it) } }.isEmpty()) {
            throw KException("no more data")
        }

        return changedDataList
        } finally {
            isMoreLoadingEnded = true
        }
    }

    /**
     * Worked example: Offset(offset = 20, limit = 20, totalCount) becomes offset 40 with the same
     * limit and totalCount, and Page(page = 3) becomes page 4. The Cursor type, imported as
     * DataLoadTypeFirst, is passed on unchanged.
     */
    private fun nextDataLoadType(kps: PagingMeta): DataLoadType {
        return when (val currentDataLoadType = kps.dataLoadType) {
            is DataLoadTypeFirst -> currentDataLoadType
            is Offset -> Offset(
                offset = currentDataLoadType.offset + currentDataLoadType.limit,
                limit = currentDataLoadType.limit,
                totalCount = currentDataLoadType.totalCount
            )

            is Page -> currentDataLoadType.copy(page = currentDataLoadType.page + 1)
        }
    }

    /**
     * Runs the fetch on the IO dispatcher. When the result is not a DataSourceKeyed, ifNotMatched
     * is called first; if it returns normally, the cast then throws ClassCastException.
     */
    private suspend fun getRawData(
        ifNotMatched: ErrorLambda?,
        callModelList: suspend () -> Any?,
    ): DataSourceKeyed = withContext(dispatcher.io) {
        val result = callModelList()
        // 응답이 기대한 타입이 아니면 ifNotMatched 호출
        if (result !is DataSourceKeyed) ifNotMatched?.invoke()
        result as DataSourceKeyed
    }

    /**
     * Same check as getRawData, but the result must be a List.
     */
    private suspend fun getRawDataList(
        ifNotMatched: ErrorLambda?,
        callModelList: suspend () -> Any?,
    ): List<*> = withContext(dispatcher.io) {
        val result = callModelList()
        // 응답이 기대한 타입이 아니면 ifNotMatched 호출
        if (result !is List<*>) ifNotMatched?.invoke()
        result as List<*>
    }

    /**
     * Returns the first cached element cast to T when the cache is not empty. Otherwise it fetches
     * one object, adds it, and returns the first element of the stored list. Because T is erased,
     * the cast is not checked here.
     */
    suspend fun <T : DataSourceKeyed> getModel(
        repoKey: String,
        refresh: Boolean = false,
        emptyModel: (() -> DataSourceKeyed?)? = null,
        ifNotMatched: ErrorLambda? = null,
        callModelList: suspend () -> Any?
    ): T {
        val modelList: List<*> = withContext(dispatcher.default) {
            logger.logInfo("getModelList1 repoKey:$repoKey, refresh:$refresh", null)

            var modelList: List<DataSourceKeyed> = cacheDataSource.getData(repoKey)

            // Refresh ignores what is cached. It does not remove the cached data itself; only the
            // placeholder write below touches the cache.
            if (refresh) modelList = listOf()

            // A one-slot holder for the placeholder; it stays null when emptyModel is absent or
            // returns null.
            val emptyCache = MutableList<DataSourceKeyed?>(1) { null }
            if (modelList.isEmpty()) {
                logger.logInfo("getModelList2 emptyCache repoKey:$repoKey", null)
                emptyCache[0] = emptyModel?.invoke()
            } else {
                return@withContext modelList
            }

            // 빈 캐시를 emptyModel 로 대체 (새로고침 & 배경색 회색처리나 레이아웃만)
            emptyCache[0]?.let {
                logger.logInfo("getModelList3 replace cache data to emptyModel repoKey: $repoKey, ${it.dataSourceKey}", null)
                cacheDataSource.refreshCacheData(
                    repoKey = repoKey,
                    addedList = listOf(it),
                )
            }

            // cache data on empty (for first data)
            logger.logInfo("getModelList5 cache data on empty (for first data)", null)

            return@withContext listOf<DataSourceKeyed>()
        }
        // A cache hit may return a placeholder that an earlier call stored.
        if (modelList.isNotEmpty()) return modelList.first() as T
        val newModelList = listOf(getRawData(ifNotMatched, callModelList))
        // first() throws NoSuchElementException if the data source returns an empty list.
        return cacheDataSource.addOrUpdateAndGetData(repoKey, newModelList).first() as T
    }

    /**
     * Same cache check and placeholder seeding as getModel, but it returns the whole list, meta
     * included.
     */
    suspend fun getModelList(
        repoKey: String,
        refresh: Boolean = false,
        emptyModel: (() -> DataSourceKeyed?)? = null,
        ifNotMatched: ErrorLambda? = null,
        callModelList: suspend () -> Any?
    ): List<*> {
        val modelList: List<*> = withContext(dispatcher.default) {
            logger.logInfo("getModelList1 repoKey:$repoKey, refresh:$refresh", null)

            var modelList: List<DataSourceKeyed> = cacheDataSource.getData(repoKey)

            if (refresh) modelList = listOf()

            val emptyCache = MutableList<DataSourceKeyed?>(1) { null }
            if (modelList.isEmpty()) {
                logger.logInfo("getModelList2 emptyCache repoKey:$repoKey", null)
                emptyCache[0] = emptyModel?.invoke()
            } else {
                return@withContext modelList
            }

            // 빈 캐시를 emptyModel 로 대체 (새로고침 & 배경색 회색처리나 레이아웃만)
            emptyCache[0]?.let {
                logger.logInfo("getModelList3 replace cache data to emptyModel repoKey: $repoKey, ${it.dataSourceKey}", null)
                cacheDataSource.refreshCacheData(
                    repoKey = repoKey,
                    addedList = listOf(it),
                )
            }

            // cache data on empty (for first data)
            logger.logInfo("getModelList5 cache data on empty (for first data)", null)

            return@withContext listOf<DataSourceKeyed>()
        }
        // A cache hit returns the list as stored, without calling callModelList.
        if (modelList.isNotEmpty()) return modelList

        // Elements that are not DataSourceKeyed are dropped before storing.
        val newModelList = getRawDataList(ifNotMatched, callModelList)
        // A refresh replaces what the key held (a list loaded with other filters under the same key).
        return if (refresh) cacheDataSource.replaceAndGetData(repoKey, newModelList.filterIsInstance<DataSourceKeyed>())
        else cacheDataSource.addOrUpdateAndGetData(repoKey, newModelList.filterIsInstance<DataSourceKeyed>())
    }

    // 캐시 기반 KPS 조회
    suspend fun findMeta(repoKey: String): KeyedPagingSource? {
        // Reads on the caller's context, unlike getAllMetas, and returns null when the key holds
        // no meta.
        val modelList: List<*> = cacheDataSource.getData(repoKey)
        return filterMeta(modelList)
    }

    /**
     * Collects the meta of every key that the data source holds.
     */
    suspend fun getAllMetas(): List<KeyedPagingSource> {
        return withContext(dispatcher.default) {
            val modelList: List<*> = cacheDataSource.getAllData()
            modelList.filterIsInstance<KeyedPagingSource>()
        }
    }


    /**
     * The placeholder is built from the no-argument constructor of clazz. If that constructor is
     * missing, throws, or builds something that is not DataSourceKeyed, no placeholder is stored.
     * A later cache hit can therefore return that placeholder instance as the found item.
     */
    suspend fun <M : ListItem> getItem(
        repoKey: String,
        refresh: Boolean = false,
        clazz: Class<out M>,
        ifNotMatched: ErrorLambda? = null,
        callModelList: suspend () -> Any?
    ): M? {
        val modelList = getModelList(
            repoKey,
            refresh,
            { runCatching { clazz.getDeclaredConstructor().newInstance() }.getOrNull() as? DataSourceKeyed },
            ifNotMatched,
            callModelList
        )
        // 찾고자 하는 도메인 모델만 filtering 처리 (meta 등의 UI와는 관련이 없는 모델 추출
        return filterModels(modelList).filterIsInstance(clazz).firstOrNull()
    }

    /**
     * Returns only the ListItem entries; meta and any other types are dropped.
     */
    suspend fun getItemList(
        repoKey: String,
        refresh: Boolean = false,
        emptyModel: (() -> DataSourceKeyed?)? = null,
        ifNotMatched: ErrorLambda? = null,
        callModelList: suspend () -> Any?
    ): List<ListItem> {
        return filterModels(
            getModelList(
                repoKey = repoKey,
                refresh = refresh,
                emptyModel = emptyModel,
                ifNotMatched = ifNotMatched,
                callModelList = callModelList
            )
        )
    }

    /**
     * Null when neither the cache nor the fetched list holds a KeyedPagingSource.
     */
    suspend fun getMeta(
        repoKey: String,
        refresh: Boolean = false,
        emptyModel: (() -> DataSourceKeyed?)? = null,
        ifNotMatched: ErrorLambda? = null,
        callModelList: suspend () -> Any?
    ): KeyedPagingSource? {
        val modelList: List<*> = getModelList(
            repoKey,
            refresh,
            emptyModel,
            ifNotMatched,
            callModelList
        )

        return filterMeta(modelList)
    }


    /**
     * Splits the loaded list with createModelPack.
     */
    suspend fun getModelPack(
        repoKey: String,
        refresh: Boolean = false,
        emptyModel: (() -> DataSourceKeyed?)? = null,
        ifNotMatched: ErrorLambda? = null,
        callModelList: suspend () -> Any?
    ): ModelPack {

        val modelList: List<*> = getModelList(
            repoKey = repoKey,
            refresh = refresh,
            emptyModel = emptyModel,
            ifNotMatched = ifNotMatched,
            callModelList = callModelList
        )

        return createModelPack(modelList)
    }

    /**
     * Exceptions from getMoreModelList, such as a missing meta, a load already running, or no
     * expected models, reach the caller unchanged.
     */
    suspend fun getMoreModelPack(
        repoKey: String,
        expectedMoreModels: List<Class<out DataSourceKeyed>>,
        ifNotMatched: ErrorLambda? = null,
        callMoreModelList: suspend (DataLoadType) -> List<DataSourceKeyed>,
    ): ModelPack {

        val modelList: List<*> = getMoreModelList(
            repoKey = repoKey,
            expectedMoreModels = expectedMoreModels,
            ifNotMatched = ifNotMatched,
            callMoreModelList = callMoreModelList
        )
        return createModelPack(modelList)
    }

    /**
     * didReplace can rewrite the list before storing; a null result falls back to lis unchanged.
     */
    suspend fun replaceModelList(
        lis: List<DataSourceKeyed>,
        repoKey: String,
        didReplace: (suspend (List<DataSourceKeyed>) -> List<DataSourceKeyed>?)? = null,
    ): ModelPack { // 데이터 전체를 상태 유지 없이 완전히 대체
        var replaceList: List<*> = lis
        didReplace?.let {
            replaceList = it.invoke(lis) ?: lis
        }
        val changedDataList: List<*> = cacheDataSource.replaceAndGetData(repoKey, replaceList.filterIsInstance<DataSourceKeyed>())
        return createModelPack(changedDataList)
    }

    suspend fun replaceModelPack(
        packages: ModelPack,
        repoKey: String,
        replaceList: (suspend (ModelPack) -> ModelPack?)? = null,
    ): ModelPack { // 데이터 전체를 상태 유지 없이 완전히 대체
        // A null result from replaceList keeps packages. Meta is appended after the models so that
        // it is stored with them under the same key.
        val pack = replaceList?.invoke(packages) ?: packages
        val replacedItems: List<*> = pack.meta?.let {
            pack.models + it
        } ?: pack.models

        val changedDataList = cacheDataSource.replaceAndGetData(repoKey, replacedItems.filterIsInstance<DataSourceKeyed>())
        return createModelPack(changedDataList)
    }

    /**
     * shouldUpsert receives the input split into items and meta. Its result replaces the whole
     * input, and a null result keeps maybeList unchanged.
     */
    suspend fun upsertModelList(
        maybeList: List<DataSourceKeyed>,
        repoKey: String,
        shouldUpsert: (suspend (List<ListItem>, KeyedPagingSource?) -> List<DataSourceKeyed>?)? = null,
    ): ModelPack {
        useOneShotPermanentCache()

        val updateList = shouldUpsert?.let {
            val list1 = filterModels(maybeList)
            val list2 = filterMeta(maybeList)
            it.invoke(list1, list2)
        } ?: maybeList

        // 캐시에 추가(upsert)
        val resultList: List<*> = cacheDataSource.addOrUpdateAndGetData(repoKey, updateList)
        return createModelPack(resultList)
    }

    suspend fun upsertModelPack(
        maybeList: ModelPack,
        repoKey: String,
        shouldUpsert: (suspend (List<ListItem>, KeyedPagingSource?) -> List<DataSourceKeyed>?)? = null,
    ): ModelPack {
        useOneShotPermanentCache()
        // A non-null shouldUpsert result is stored as it is, with no meta added; otherwise the
        // models and the pack's meta are stored.
        val shouldUpsertList = shouldUpsert?.invoke(maybeList.models, maybeList.meta)
        val updateList: List<*> = shouldUpsertList ?: maybeList.meta?.let {
            maybeList.models + it
        } ?: maybeList.models

        // 캐시에 추가(upsert)
        val categories = cacheDataSource.addOrUpdateAndGetData(repoKey, updateList.filterIsInstance<DataSourceKeyed>())
        return createModelPack(categories)
    }

    fun resetAllCacheData() {
        cacheDataSource.resetAllData()
    }

    fun resetCacheData(repoKey: String) {
        cacheDataSource.resetData(repoKey)
    }

    /**
     * Elements that are neither ListItem nor KeyedPagingSource are left out, and only the first
     * meta is kept.
     */
    private fun createModelPack(list: List<*>): ModelPack {
        return ModelPack(models = filterModels(list), meta = filterMeta(list))
    }

}
