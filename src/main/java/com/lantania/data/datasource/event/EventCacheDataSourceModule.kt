/*
 * Module contract exposing the concrete event cache implementation as the EventCacheDataSource
 * interface.
 */
package com.lantania.data.datasource.event

import com.lantania.data.repository.event.EventCacheDataSource

interface EventCacheDataSourceModule {
    fun eventCacheDataSource(dataSource: EventCacheDataSourceImpl): EventCacheDataSource
}
