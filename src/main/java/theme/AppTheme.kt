package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.lantania.R

/** Colours of the app's Compose screens; the members are the ones the screens read. */
@Immutable
data class AppColors(
    val primary: Color,
    val onPrimary: Color,
    val surface: Color,
    val background: Color,
    val outline: Color,
    val divider: Color,
    val disabled: Color,
    val onDisabled: Color,
    val titleText: Color,
    val textPrimary: Color,
    val iconTint: Color,
)

private val LightAppColors = AppColors(
    primary = Color(0xFF121212),
    onPrimary = Color.White,
    surface = Color.White,
    background = Color.White,
    outline = Color(0xFFBDBDBD),
    divider = Color(0xFFE0E0E0),
    disabled = Color(0xFF9E9E9E),
    onDisabled = Color(0xFFEEEEEE),
    titleText = Color(0xFF121212),
    textPrimary = Color(0xFF121212),
    iconTint = Color(0xFF424242),
)

private val DarkAppColors = AppColors(
    primary = Color.White,
    onPrimary = Color(0xFF121212),
    surface = Color(0xFF1E1E1E),
    background = Color(0xFF121212),
    outline = Color(0xFF616161),
    divider = Color(0xFF2C2C2C),
    disabled = Color(0xFF757575),
    onDisabled = Color(0xFF303030),
    titleText = Color.White,
    textPrimary = Color.White,
    iconTint = Color(0xFFE0E0E0),
)

val LocalAppColors = staticCompositionLocalOf { LightAppColors }

/** Error messages under input fields. */
val ErrorTextColor = Color(0xFFD32F2F)

/** Notes and hints below the main text. */
val SecondaryTextColor = Color(0xFF757575)

/** The bundled Open Sans faces. */
val AppFontFamily = FontFamily(
    Font(R.font.opensans_light, FontWeight.Light),
    Font(R.font.opensans_regular, FontWeight.Normal),
    Font(R.font.opensans_semibold, FontWeight.SemiBold),
    Font(R.font.opensans_bold, FontWeight.Bold),
)

/** Wraps a Compose screen in the app's colours: [darkTheme] picks the dark set. */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    val colors = if (darkTheme) DarkAppColors else LightAppColors
    val scheme = if (darkTheme) {
        darkColorScheme(primary = colors.primary, onPrimary = colors.onPrimary, surface = colors.surface, background = colors.background)
    } else {
        lightColorScheme(primary = colors.primary, onPrimary = colors.onPrimary, surface = colors.surface, background = colors.background)
    }
    CompositionLocalProvider(LocalAppColors provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
