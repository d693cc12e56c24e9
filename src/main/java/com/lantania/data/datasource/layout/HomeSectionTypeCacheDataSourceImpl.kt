package com.lantania.data.datasource.layout

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.layout.HomeSectionTypeCacheDataSource
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentMeta
import kotlinx.serialization.modules.SerializersModuleBuilder

class HomeSectionTypeCacheDataSourceImpl(
    fileCache: LocalCache
) : AbstractDataCache(fileCache), HomeSectionTypeCacheDataSource {
    /**
     * Same registration shape as the landing list cache: the meta type is registered contextually,
     * CommonContent through registerSerializer.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        contextual(CommonContentMeta::class, CommonContentMeta.serializer())
        registerSerializer(CommonContent.serializer())
    }
}
