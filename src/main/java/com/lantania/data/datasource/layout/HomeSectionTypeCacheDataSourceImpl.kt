package com.lantania.data.datasource.layout

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.layout.HomeSectionTypeCacheDataSource
import com.lantania.model.layout.CommonContentMeta
import kotlinx.serialization.modules.SerializersModuleBuilder

class HomeSectionTypeCacheDataSourceImpl(
    fileCache: LocalCache
) : AbstractDataCache(fileCache), HomeSectionTypeCacheDataSource {
    /**
     * Same registration shape as the landing list cache: the meta type and each CommonContent
     * class are registered as DataSourceKeyed, which the cache writes its lists as.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(CommonContentMeta::class, CommonContentMeta.serializer())
        registerCommonContent()
    }
}
