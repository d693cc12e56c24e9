package util

import android.content.res.Resources
import android.graphics.Color
import kotlin.math.roundToInt

/**
 * Display and colour helpers that need no Context: sizes use the system display metrics.
 */
object AppServiceLocator {
    private const val DEFAULT_COLOR = "#333333"

    /** A null or unparsable colour string gives the #333333 default. */
    @JvmStatic
    fun parseColor(color: String?): Int = try {
        Color.parseColor(color ?: DEFAULT_COLOR)
    } catch (e: IllegalArgumentException) {
        Color.parseColor(DEFAULT_COLOR)
    }

    @JvmStatic
    fun density(): Float = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getDensity(): Float = density()

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density()).roundToInt()

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)
}
