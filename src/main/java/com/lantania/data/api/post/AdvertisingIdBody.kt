/*
 * Serializable body carrying one advertising identifier under the JSON key adid.
 */
package com.lantania.data.api.post

import kotlinx.serialization.Serializable

@Serializable
data class AdvertisingIdBody constructor(val adid: String)
