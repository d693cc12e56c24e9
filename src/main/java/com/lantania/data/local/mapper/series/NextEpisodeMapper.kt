/*
 * Stores NextEpisode links as JSON objects using the shared json instance from AppServiceLocator.
 * EpisodeMapper uses this mapper for both the next and the previous episode fields.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.series.NextEpisode
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import serialization.AppServiceLocator

internal class NextEpisodeMapper : DatabaseMapper<NextEpisode, JsonObject> {

    override fun mapDbEntityToModel(data: JsonObject): NextEpisode {
        // Throws a serialization exception when the stored object doesn't fit NextEpisode.
        return AppServiceLocator.json().decodeFromJsonElement(data)
    }

    override fun mapModelToDbEntity(model: NextEpisode): JsonObject {
        // jsonObject throws if the encoded element is not a JSON object.
        return AppServiceLocator.json()
            .encodeToJsonElement(model)
            .jsonObject
    }
}
