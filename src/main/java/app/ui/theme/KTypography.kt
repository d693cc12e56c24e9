package app.ui.theme

import androidx.compose.ui.text.TextStyle as TextStyleConfig

/**
 * Text styles for badge numbers, badge texts, wait-until-free texts and ranking texts.
 */
data class KTypography(
    val mediumBadgeNumber: TextStyleConfig,
    val mediumBadgeText: TextStyleConfig,
    val smallBadgeNumber: TextStyleConfig,
    val smallBadgeText: TextStyleConfig,
    val wufText: TextStyleConfig,
    val rankingText: TextStyleConfig
)
