/*
 * File-backed cache for supporter lists, built on AbstractDataCache over a LocalCache. It
 * registers serializers for the supporter entry, its MoreLoad marker and the supporter metadata.
 */
package com.lantania.data.datasource.support

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.support.SupporterCacheDataSource
import com.lantania.model.support.SupporterItem
import com.lantania.model.support.SupporterMeta
import kotlinx.serialization.modules.SerializersModuleBuilder

class SupporterCacheDataSourceImpl(fileCache: LocalCache) :
    AbstractDataCache(fileCache),
    SupporterCacheDataSource {

    /**
     * Only these three classes are registered, so any SupporterItem subtype not listed here has no
     * serializer in this module.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(SupporterItem.Supporter::class, SupporterItem.Supporter.serializer())
        register(SupporterItem.MoreLoad::class, SupporterItem.MoreLoad.serializer())
        register(SupporterMeta::class, SupporterMeta.serializer())
    }
}
