/*
 * Maps a novel reader's view mode to color resource IDs for the background and for title, primary,
 * secondary and tertiary text. Day and night mode return different resources for each role.
 */
package com.lantania.extensions

import androidx.annotation.ColorRes
import com.lantania.model.series.NovelSettings
import app.resources20.ColorResources

@ColorRes
fun NovelSettings.ViewMode.backgroundColor(): Int = when (this) {
    NovelSettings.ViewMode.DAY -> android.R.color.white
    NovelSettings.ViewMode.NIGHT -> ColorResources.gray900
}

@ColorRes
fun NovelSettings.ViewMode.titleTextColor(): Int = when (this) {
    NovelSettings.ViewMode.DAY -> ColorResources.heavy_ink
    NovelSettings.ViewMode.NIGHT -> android.R.color.white
}

@ColorRes
fun NovelSettings.ViewMode.primaryTextColor(): Int = when (this) {
    NovelSettings.ViewMode.DAY -> ColorResources.ink
    NovelSettings.ViewMode.NIGHT -> ColorResources.white_translucent_87
}

@ColorRes
fun NovelSettings.ViewMode.secondaryTextColor(): Int = when (this) {
    NovelSettings.ViewMode.DAY -> ColorResources.slate
    NovelSettings.ViewMode.NIGHT -> ColorResources.white_translucent_60
}

@ColorRes
fun NovelSettings.ViewMode.tertiaryTextColor(): Int = when (this) {
    NovelSettings.ViewMode.DAY -> ColorResources.ash
    NovelSettings.ViewMode.NIGHT -> ColorResources.white_translucent_38
}
