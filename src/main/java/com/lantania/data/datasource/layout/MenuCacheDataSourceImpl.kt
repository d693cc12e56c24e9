package com.lantania.data.datasource.layout

import app.cache.AbstractDataCache
import app.cache.LocalCache
import com.lantania.data.repository.layout.MenuCacheDataSource
import com.lantania.model.layout.Menu
import serializers.CollectionViewModelContract

class MenuCacheDataSourceImpl(
    fileCache: LocalCache,
) : AbstractDataCache(fileCache), MenuCacheDataSource {
    /**
     * Menu is the only type this cache registers, using its generated serializer as a contextual
     * entry.
     */
    override fun CollectionViewModelContract.registerSerializers() {
        contextual(Menu::class, Menu.serializer())
    }
}
