package com.lantania.data.datasource.inbox

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.inbox.InboxMessageCacheDataSource
import com.lantania.model.inbox.InboxMessage
import com.lantania.model.inbox.InboxMeta
import com.lantania.model.inbox.InboxMoreLoad
import kotlinx.serialization.modules.SerializersModuleBuilder

class InboxMessageCacheDataSourceImpl(fileCache: LocalCache) : AbstractDataCache(fileCache), InboxMessageCacheDataSource {
    /**
     * Registers the serializers this cache uses: InboxMeta, InboxMessage and InboxMoreLoad each
     * get their generated serializer for the cache file.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(InboxMeta::class, InboxMeta.serializer())
        register(InboxMessage::class, InboxMessage.serializer())
        register(InboxMoreLoad::class, InboxMoreLoad.serializer())
    }

}
