/*
 * Stores Image models as JSON objects using the shared json instance from AppServiceLocator, in
 * both directions.
 */
package com.lantania.data.local.mapper

import com.lantania.model.Image
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import serialization.AppServiceLocator

class ImageMapper : DatabaseMapper<Image, JsonObject> {

    override fun mapDbEntityToModel(data: JsonObject): Image {
        // Throws a serialization exception when the object's keys or types don't fit Image.
        return AppServiceLocator.json().decodeFromJsonElement(data)
    }

    override fun mapModelToDbEntity(model: Image): JsonObject {
        // jsonObject throws if the encoded element is not a JSON object.
        return AppServiceLocator.json()
            .encodeToJsonElement(model)
            .jsonObject
    }
}
