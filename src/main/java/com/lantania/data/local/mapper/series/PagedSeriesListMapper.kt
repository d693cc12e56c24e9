/*
 * Converts a PagedSeriesList to and from a single JsonObject using the shared json instance from
 * AppServiceLocator, so a whole page is stored as one JSON value.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.series.PagedSeriesList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import serialization.AppServiceLocator

internal class PagedSeriesListMapper : DatabaseMapper<PagedSeriesList, JsonObject> {

    override fun mapDbEntityToModel(data: JsonObject): PagedSeriesList {
        // Throws a serialization exception when the stored object doesn't fit PagedSeriesList.
        return AppServiceLocator.json().decodeFromJsonElement(data)
    }

    override fun mapModelToDbEntity(model: PagedSeriesList): JsonObject {
        // jsonObject throws if the encoded element is not a JSON object.
        return AppServiceLocator.json()
            .encodeToJsonElement(model)
            .jsonObject
    }
}
