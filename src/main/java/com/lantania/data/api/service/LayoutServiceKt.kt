@file:JvmName("LayoutServiceKt")

package com.lantania.data.api.service

/**
 * Layout versions sent with the paged layout requests of LayoutService.
 */
internal const val HOME_LAYOUT_VERSION = "V6"

internal const val COMMUNITY_LAYOUT_VERSION = "V1"
