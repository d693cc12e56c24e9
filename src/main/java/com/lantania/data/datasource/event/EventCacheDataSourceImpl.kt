/*
 * Caches event data through the abstract cache over the given local cache, registering serializers
 * for event list metadata and the shared common content types.
 */
package com.lantania.data.datasource.event

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.event.EventCacheDataSource
import com.lantania.data.datasource.layout.registerCommonContent
import com.lantania.model.layout.EventListMeta
import kotlinx.serialization.modules.SerializersModuleBuilder

class EventCacheDataSourceImpl(
    fileCache: LocalCache,
) : AbstractDataCache(fileCache), EventCacheDataSource {
    /**
     * EventListMeta is registered next to common content, so both kinds can be serialized in this
     * cache.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(EventListMeta::class, EventListMeta.serializer())
        registerCommonContent()
    }
}
