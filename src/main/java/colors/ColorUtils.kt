package colors

import androidx.compose.ui.graphics.Color

/**
 * Colour conversions for the Compose badge styles.
 */
object ColorUtils {
    /** The Compose colour of an ARGB colour int. */
    fun toColorLong(color: Int): Color = Color(color)
}
