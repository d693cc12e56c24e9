package com.lantania.data.datasource.zaltanix

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.zaltanix.ZaltaNixCacheDataSource
import com.lantania.model.zaltanix.ZaltaNixMeta
import com.lantania.data.datasource.layout.registerCommonContent
import kotlinx.serialization.modules.SerializersModuleBuilder

class ZaltaNixCacheDataSourceImpl(fileCache: LocalCache) : AbstractDataCache(fileCache), ZaltaNixCacheDataSource {
    /**
     * ZaltaNixMeta and each CommonContent class are registered as DataSourceKeyed, which the cache
     * writes its lists as.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(ZaltaNixMeta::class, ZaltaNixMeta.serializer())
        registerCommonContent()
    }
}
