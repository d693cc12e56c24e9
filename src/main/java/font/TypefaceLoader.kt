package font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource; null when the font can't be loaded.
 */
object TypefaceLoader {
    @JvmStatic
    fun load(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)
}
