package com.lantania.data.datasource.zaltanix

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.zaltanix.ZaltaNixCacheDataSource
import com.lantania.model.zaltanix.ZaltaNixMeta
import com.lantania.model.layout.CommonContent
import kotlinx.serialization.modules.SerializersModuleBuilder

class ZaltaNixCacheDataSourceImpl(fileCache: LocalCache) : AbstractDataCache(fileCache), ZaltaNixCacheDataSource {
    /**
     * ZaltaNixMeta is registered contextually while CommonContent goes through
     * registerSerializer, so the two use different registration calls.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        contextual(ZaltaNixMeta::class, ZaltaNixMeta.serializer())
        registerSerializer(CommonContent.serializer())
    }
}
