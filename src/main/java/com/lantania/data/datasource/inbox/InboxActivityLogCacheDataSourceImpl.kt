/*
 * Supplies serializers for the inbox meta record, activity log items and the more-load marker, so
 * the AbstractDataCache built on the given LocalCache can store and restore activity log lists
 * holding those types.
 */
package com.lantania.data.datasource.inbox

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.inbox.InboxActivityLogCacheDataSource
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.InboxMeta
import com.lantania.model.inbox.InboxMoreLoad
import kotlinx.serialization.modules.SerializersModuleBuilder

class InboxActivityLogCacheDataSourceImpl(fileCache: LocalCache) :
    AbstractDataCache(fileCache),
    InboxActivityLogCacheDataSource {

    /**
     * A type missing here cannot be handled through this module by the base cache.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(InboxMeta::class, InboxMeta.serializer())
        register(ActivityLog::class, ActivityLog.serializer())
        register(InboxMoreLoad::class, InboxMoreLoad.serializer())
    }
}
