/*
 * Extends the cache source contract with a Boolean check on a keyed data item.
 */
package com.lantania.data.repository.layout

import app.cache.CacheDataSource
import paging.DataSourceKeyed

interface HomeSectionTypeCacheDataSource : CacheDataSource {
    fun conditionCheck(dataSource: DataSourceKeyed): Boolean
}
