package com.lantania.data.datasource.inbox

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.inbox.InboxMessageCacheDataSource
import com.lantania.model.inbox.InboxMessage
import com.lantania.model.inbox.InboxMeta
import com.lantania.model.inbox.InboxMoreLoad
import serializers.CollectionViewModelContract

class InboxMessageCacheDataSourceImpl(fileCache: LocalCache) : AbstractDataCache(fileCache), InboxMessageCacheDataSource {
    /**
     * Registers the serializers this cache uses: InboxMeta, InboxMessage and InboxMoreLoad each
     * get their generated serializer as a contextual entry.
     */
    override fun CollectionViewModelContract.registerSerializers() {
        contextual(InboxMeta::class, InboxMeta.serializer())
        contextual(InboxMessage::class, InboxMessage.serializer())
        contextual(InboxMoreLoad::class, InboxMoreLoad.serializer())
    }

}
