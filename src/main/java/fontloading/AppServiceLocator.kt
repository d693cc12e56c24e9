package fontloading

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** Compose fonts from the app's font resources, for the typography's font families. */
object AppServiceLocator {
    @JvmStatic
    fun loadFont(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
