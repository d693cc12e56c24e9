package app.service

import android.content.res.Resources

/** Screen and theme helpers as this package names them; util.AppServiceLocator does the work. */
object AppServiceLocator {
    @JvmStatic
    fun density(): Float = util.AppServiceLocator.density()

    @JvmStatic
    fun dp(dp: Int): Int = util.AppServiceLocator.dpToPx(dp)

    @JvmStatic
    fun statusBarHeight(resources: Resources): Int = util.AppServiceLocator.statusBarHeight(resources)

    @JvmStatic
    fun colorStateListOf(vararg states: Pair<IntArray, Int>) = util.AppServiceLocator.createColorStateList(*states)
}
