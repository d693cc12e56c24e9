/*
 * Cache source for support data, adding a per-item conditionCheck predicate.
 */
package com.lantania.data.repository.support

import app.cache.CacheDataSource
import paging.DataSourceKeyed

interface SupportCacheDataSource : CacheDataSource {
    fun conditionCheck(item: DataSourceKeyed): Boolean
}
