package app.util

import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.binding.LongClickDelegate
import com.lantania.ui.widget.DebouncedClickListener

/**
 * View helpers that the data-binding classes call from their executeBindings.
 */
object AppUtils {

    /** Sets a click listener that drops clicks coming too soon after the last one; null clears it. */
    @JvmStatic
    fun setOnClickListenerSafe(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener?.let { DebouncedClickListener(it, 0) })
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** A long click runs [function]; null clears the listener. */
    @JvmStatic
    fun setOnLongClickFunction(view: View, function: Function0<*>?) {
        view.setOnLongClickListener(function?.let { LongClickDelegate(it, 0) })
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        setVisibleOrGone(view, visible)
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Clips the view to a rounded rectangle with the given corner radius in dp. */
    @JvmStatic
    fun clipToRoundedOutline(view: View, radiusDp: Float) {
        val radius = radiusDp * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }

    /**
     * A tab or category title as tracking copy: every character that is not a letter or digit
     * becomes "_", then lowercased, e.g. "Top Comics!" gives "top_comics_".
     */
    @JvmStatic
    fun normalizeCategory(title: String): String =
        title.replace(Regex("[^\\p{L}\\d]"), "_").lowercase(java.util.Locale.ROOT)

    /** A sub-tab's tracking name, "<section>_<title>" (as SectionFragment's description), e.g. "home_top_10_". */
    @JvmStatic
    fun buildSlug(section: String, title: String): String = "${section}_${normalizeCategory(title)}".lowercase(java.util.Locale.ROOT)
}
