/*
 * A cache data source that also answers a per-item condition check.
 */
package com.lantania.data.repository.inbox

import app.cache.CacheDataSource
import paging.DataSourceKeyed

interface InboxActivityLogCacheDataSource : CacheDataSource {
  fun conditionCheck(item: DataSourceKeyed): Boolean
}
