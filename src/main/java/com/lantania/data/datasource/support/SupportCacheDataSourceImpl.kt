package com.lantania.data.datasource.support

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.support.SupportCacheDataSource
import com.lantania.model.support.SupportItem
import com.lantania.model.support.SupportMeta
import layout.measure.SerializerRegistry

class SupportCacheDataSourceImpl(fileCache: LocalCache) :
    AbstractDataCache(fileCache),
    SupportCacheDataSource {

    /**
     * Registers the serializers this cache uses for support items and for SupportMeta, the latter
     * keyed explicitly by its class.
     */
    override fun SerializerRegistry.registerSerializers() {
        register(SupportItem.serializer())
        registerForClass(SupportMeta::class, SupportMeta.serializer())
    }
}
