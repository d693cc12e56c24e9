/*
 * Cache source for inbox messages that adds a per-item condition check on keyed items.
 */
package com.lantania.data.repository.inbox

import app.cache.CacheDataSource
import paging.DataSourceKeyed

interface InboxMessageCacheDataSource : CacheDataSource {

    fun conditionCheck(item: DataSourceKeyed): Boolean
}
