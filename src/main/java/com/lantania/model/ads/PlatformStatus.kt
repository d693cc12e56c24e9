/*
 * Reports one platform's item status with an optional message and a numberChanged flag that
 * defaults to false.
 */
package com.lantania.model.ads

data class PlatformStatus(
    val type: EarningPlatform,
    val status: InkEarningItem.Status,
    val message: String? = null,
    val numberChanged: Boolean = false
)
