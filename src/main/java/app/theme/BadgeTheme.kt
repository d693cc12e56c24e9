package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppFontFamily

/** Text styles of the content cards' badges (app.ui StatsWidgets, app.ui.IconSize). */
@Immutable
data class BadgeTypography(
    val title: TextStyle,
    val label: TextStyle,
    val caption: TextStyle,
    val bold: TextStyle,
    val smallBadgeText: TextStyle,
    val mediumBadgeText: TextStyle,
)

val LocalTypographyStyle = staticCompositionLocalOf {
    BadgeTypography(
        title = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.Bold, fontSize = 13.sp),
        label = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.Bold, fontSize = 8.sp),
        caption = TextStyle(fontFamily = AppFontFamily, fontSize = 8.sp),
        bold = TextStyle(fontWeight = FontWeight.Bold),
        smallBadgeText = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 10.sp, lineHeight = 12.sp),
        mediumBadgeText = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 11.sp, lineHeight = 14.sp),
    )
}

/** Colours of the badges: rank changes, falling ranks, the wait-until-free icon. */
object BadgeColors {
    val mutedColor = Color(0xFFBDBDBD)
    val rankDownColor = Color(0xFF4C8DFF)
    val warningColor = Color(0xFFFFC83D)
}
