/*
 * Cache source for supporter data, adding a per-item conditionCheck predicate.
 */
package com.lantania.data.repository.support

import app.cache.CacheDataSource
import paging.DataSourceKeyed

interface SupporterCacheDataSource : CacheDataSource {
    fun conditionCheck(item: DataSourceKeyed): Boolean
}
