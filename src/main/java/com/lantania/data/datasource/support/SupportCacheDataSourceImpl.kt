/*
 * Provides the file-backed cache for support data by extending AbstractDataCache over the injected
 * LocalCache. It registers serializers for the concrete support item subtypes and the support
 * metadata type.
 */
package com.lantania.data.datasource.support

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.support.SupportCacheDataSource
import com.lantania.model.support.SupportItem
import com.lantania.model.support.SupportMeta
import kotlinx.serialization.modules.SerializersModuleBuilder
import javax.inject.Inject

class SupportCacheDataSourceImpl @Inject constructor(fileCache: LocalCache) :
    AbstractDataCache(fileCache),
    SupportCacheDataSource {

    /**
     * Each concrete SupportItem subtype is registered under its own class, including the MoreLoad
     * paging marker. A subtype left out of this list would have no serializer in this module.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(SupportItem.Message::class, SupportItem.Message.serializer())
        register(SupportItem.ActivityLog::class, SupportItem.ActivityLog.serializer())
        register(SupportItem.MoreLoad::class, SupportItem.MoreLoad.serializer())
        register(SupportMeta::class, SupportMeta.serializer())
    }
}
