/*
 * Abstract base for cache data sources of Item subtypes with Meta, holding a private FileCache.
 */
package com.lantania.data.cache

import com.lantania.data.cache.file.FileCache
import com.lantania.model.Item
import com.lantania.model.Meta

abstract class FileCacheDataSource<DATA : Item>(private val fileCache: FileCache) :
    CacheDataSource<DATA, Meta>
