/*
 * Loads a keyed list from the owner's cacheDataSource. Without refresh it reads the cached data.
 * On refresh it sets isMoreLoadingEnded, then either removes and returns the data for the provided
 * classes or clears the key.
 */
package app.model

import paging.DataSourceKeyed

internal object CachedListLoader {
    suspend fun load(
        refresh: Boolean,
        owner: ModelRepository,
        listProvider: (() -> List<Class<out DataSourceKeyed>>)?,
        key: String
    ): List<DataSourceKeyed> {
        val list = if (!refresh) {
            owner.cacheDataSource.getData(key)
        } else {
            owner.isMoreLoadingEnded = true
            if (listProvider != null) {
                val list = listProvider.invoke()
                owner.cacheDataSource.removeAndGetData(key, list)
            } else {
                owner.cacheDataSource.clearData(key)
                emptyList<DataSourceKeyed>()
            }
        }

        // The provider is called a second time for this check; if checkCacheData rejects the list,
        // the result is an empty list.
        return if (listProvider == null || owner.cacheDataSource.checkCacheData(list, listProvider.invoke())) {
            list
        } else {
            emptyList<DataSourceKeyed>()
        }
    }
}
