/*
 * Serializable wrapper decoding a menuList array into MenuApiData entries.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class MenuListApiData(
    val menuList: List<MenuApiData>
)
