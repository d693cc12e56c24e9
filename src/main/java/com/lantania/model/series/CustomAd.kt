/*
 * Describes an ad by its kind, an image and an optional link target.
 */
package com.lantania.model.series

data class CustomAd(
    val type: Type,
    val imageUrl: String,
    val targetUrl: String? = null,
){
    enum class Type { SERIES, SUPPORT }
}
