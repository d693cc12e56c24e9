/*
 * Serializable banner record holding an id, copy text, and event and view-count flags.
 */
package com.lantania.model.property

import kotlinx.serialization.Serializable

@Serializable
data class OperatorProperty(
    val bannerId: Long,
    val copy: String,
    val isEvent: Boolean,
    val isViewCount: Boolean
)
