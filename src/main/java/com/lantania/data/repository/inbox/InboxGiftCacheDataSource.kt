/*
 * A gift cache data source that adds a per-item condition check.
 */
package com.lantania.data.repository.inbox

import app.cache.CacheDataSource
import paging.DataSourceKeyed

interface InboxGiftCacheDataSource : CacheDataSource {
    fun conditionCheck(item: DataSourceKeyed): Boolean
}
