package util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import kotlinx.serialization.json.Json
import kotlin.math.roundToInt

/**
 * The app's small screen and theme helpers: dp to pixels on the system density, theme colour
 * attributes, colour parsing, and the shared kotlinx Json. The same-named objects in other
 * packages hand their calls to this one.
 */
object AppServiceLocator {

    @JvmStatic
    fun json(): Json = serialization.AppServiceLocator.json()

    @JvmStatic
    fun density(): Float = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getDensity(): Float = density()

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density()).roundToInt()

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)

    /** Rounds a pixel position to the nearest whole pixel. */
    @JvmStatic
    fun roundToPixel(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun statusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** The colour a theme attribute points at: a colour resource (or a list's default) or a literal. */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return Color.TRANSPARENT
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    @JvmStatic
    fun findAttributeColor(context: Context, attr: Int): Int = resolveColor(context, attr)

    @JvmStatic
    fun colorFromAttr(context: Context, attr: Int): Int = resolveColor(context, attr)

    @JvmStatic
    fun createColorStateList(vararg states: Pair<IntArray, Int>): ColorStateList =
        ColorStateList(states.map { it.first }.toTypedArray(), states.map { it.second }.toIntArray())

    /** A "#rrggbb" string as a colour; a missing or malformed one gives the models' default, #333333. */
    @JvmStatic
    fun parseColor(color: String?): Int =
        runCatching { Color.parseColor(color) }.getOrDefault(Color.parseColor("#333333"))

    /** A reading point (percent, 0 to 100) as a progress bar value. */
    @JvmStatic
    fun toProgress(point: Float): Int = point.roundToInt()
}
