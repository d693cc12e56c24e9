/*
 * Builds a JSON request body from layout references and posts it to the home service to fetch the
 * layout sources they point to.
 */
package com.lantania.data.repository.layout

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.layout.LayoutReferenceApiData
import com.lantania.data.api.service.NewHomeService
import com.lantania.extensions.jsonParser
import com.lantania.model.layout.CommonContent
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement

internal suspend fun fetchLayoutSources(
    service: NewHomeService,
    layoutRefList: List<CommonContent.LayoutRef>?
): ApiResponse<LayoutReferenceApiData> {
    val jsonParser = jsonParser { }
    // Only the reference bodies of the layout refs are sent
    val referenceBodies = layoutRefList?.map { it.referenceBody }
    return service.getLayoutSourceList(
        body = buildJsonObject {
            // The body has a single reference field holding the encoded list, and a null ref list
            // encodes as JSON null rather than as an empty array.
            put("reference", jsonParser.encodeToJsonElement(referenceBodies))
        }
    )
}
