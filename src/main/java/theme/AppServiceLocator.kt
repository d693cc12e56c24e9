package theme

import android.content.Context

/** Screen and theme helpers as this package names them; util.AppServiceLocator does the work. */
object AppServiceLocator {
    @JvmStatic
    fun resolveThemeColor(context: Context, attr: Int): Int = util.AppServiceLocator.resolveColor(context, attr)
}
