/*
 * Serializable record whose four fields lack defaults, so decoding fails when any is missing.
 */
package com.lantania.data.api.model.property

import kotlinx.serialization.Serializable

@Serializable
data class OperatorPropertyApiData(
    val bannerId: Long,
    val copy: String,
    val isEvent: Boolean,
    val isViewCount: Boolean
)
