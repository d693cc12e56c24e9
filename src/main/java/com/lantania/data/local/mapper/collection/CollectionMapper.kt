/*
 * Stores Collection models as JSON objects using the shared json instance from AppServiceLocator,
 * so their fields are kept in one JSON value.
 */
package com.lantania.data.local.mapper.collection

import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.collection.Collection
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import serialization.AppServiceLocator

class CollectionMapper : DatabaseMapper<Collection, JsonObject> {

    override fun mapDbEntityToModel(data: JsonObject): Collection {
        // Throws a serialization exception when the stored object no longer matches the Collection
        // shape.
        return AppServiceLocator.json().decodeFromJsonElement(data)
    }

    override fun mapModelToDbEntity(model: Collection): JsonObject {
        // jsonObject throws if the encoded element is not a JSON object.
        return AppServiceLocator.json()
            .encodeToJsonElement(model)
            .jsonObject
    }
}
