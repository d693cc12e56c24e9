package app.cache

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** What AbstractDataCache writes to a cache file: when and by which app version, and the items. */
@Serializable
data class FileCacheData(val timestamp: Long, val versionCode: Int, val data: JsonElement)
