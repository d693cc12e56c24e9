/*
 * Supplies serializers for the inbox meta record, gift items and the more-load marker, so the
 * AbstractDataCache built on the given LocalCache can store and restore gift lists holding those
 * types.
 */
package com.lantania.data.datasource.inbox

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.inbox.InboxGiftCacheDataSource
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxMeta
import com.lantania.model.inbox.InboxMoreLoad
import kotlinx.serialization.modules.SerializersModuleBuilder

class InboxGiftCacheDataSourceImpl(fileCache: LocalCache) :
    AbstractDataCache(fileCache),
    InboxGiftCacheDataSource {

    /**
     * A type missing here cannot be handled through this module by the base cache.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(InboxMeta::class, InboxMeta.serializer())
        register(InboxGift::class, InboxGift.serializer())
        register(InboxMoreLoad::class, InboxMoreLoad.serializer())
    }
}
