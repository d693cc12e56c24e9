@file:JvmName("LayoutServiceKt")

package com.lantania.data.api.service

/**
 * These version strings are private to this file, so no other file can read them.
 */
private const val HOME_LAYOUT_VERSION = "V6"

private const val COMMUNITY_LAYOUT_VERSION = "V1"
