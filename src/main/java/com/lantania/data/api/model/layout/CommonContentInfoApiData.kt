/*
 * Pairs decoded layout entries with reference data; both keys are required.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class CommonContentInfoApiData(
    val layout: List<CommonContentApiData>,
    val reference: ReferenceApiData
)
