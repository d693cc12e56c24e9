/*
 * Pairs a Monday ink status with an event token string.
 */
package com.lantania.data.model.event

data class MondayInkEntity(
    val status: MondayInkStatusEntity,
    val eventToken: String
)
