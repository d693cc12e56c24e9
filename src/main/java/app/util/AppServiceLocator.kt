package app.util

import android.content.Context
import android.content.res.Resources

/** Screen and theme helpers as this package names them; util.AppServiceLocator does the work. */
object AppServiceLocator {
    @JvmStatic
    fun dpToPx(dp: Int): Int = util.AppServiceLocator.dpToPx(dp)

    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int = util.AppServiceLocator.statusBarHeight(resources)

    @JvmStatic
    fun resolveColorAttr(context: Context, attr: Int): Int = util.AppServiceLocator.resolveColor(context, attr)
}
