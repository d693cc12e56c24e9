package com.lantania.data.datasource.layout

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.layout.MenuCacheDataSource
import com.lantania.model.layout.Menu
import kotlinx.serialization.modules.SerializersModuleBuilder

class MenuCacheDataSourceImpl(
    fileCache: LocalCache,
) : AbstractDataCache(fileCache), MenuCacheDataSource {
    /**
     * Menu is the only type this cache registers, using its generated serializer for the cache
     * entry.
     */
    override fun SerializersModuleBuilder.registerSerializers() {
        register(Menu::class, Menu.serializer())
    }
}
