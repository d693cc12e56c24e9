/*
 * Cache source contract for menus, adding a Boolean check on keyed data.
 */
package com.lantania.data.repository.layout

import app.cache.CacheDataSource
import paging.DataSourceKeyed

interface MenuCacheDataSource : CacheDataSource {
    fun conditionCheck(dataSource: DataSourceKeyed): Boolean
}
