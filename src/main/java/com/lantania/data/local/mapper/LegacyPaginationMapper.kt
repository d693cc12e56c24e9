/*
 * Converts Pagination models to and from JsonObject using the shared json instance from
 * AppServiceLocator.
 */
package com.lantania.data.local.mapper

import com.lantania.model.Pagination
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import serialization.AppServiceLocator

class LegacyPaginationMapper : DatabaseMapper<Pagination, JsonObject> {

    override fun mapDbEntityToModel(data: JsonObject): Pagination {
        // Decoding follows that json instance's settings, such as how unknown keys are handled.
        return AppServiceLocator.json().decodeFromJsonElement(data)
    }

    override fun mapModelToDbEntity(model: Pagination): JsonObject {
        // jsonObject throws if the encoded element is not a JSON object.
        return AppServiceLocator.json()
            .encodeToJsonElement(model)
            .jsonObject
    }
}
