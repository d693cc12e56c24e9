/*
 * Nullable-receiver check that is true for null and for every layout except SERIES_THEME and
 * RANKING.
 */
@file:JvmName("LayoutTypeKt")

package com.lantania.model.layout

fun LayoutType?.isAvailableTopSection() =
    this != LayoutType.SERIES_THEME && this != LayoutType.RANKING
