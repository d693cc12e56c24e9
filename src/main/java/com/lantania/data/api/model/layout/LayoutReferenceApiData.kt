/*
 * Serializable wrapper around one reference, which has no default and so must be present.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class LayoutReferenceApiData(
    val reference: ReferenceApiData
)
