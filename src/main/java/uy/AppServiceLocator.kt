package uy

/** Screen and theme helpers as this package names them; util.AppServiceLocator does the work. */
object AppServiceLocator {
    @JvmStatic
    fun density(): Float = util.AppServiceLocator.density()

    @JvmStatic
    fun dp(dp: Int): Int = util.AppServiceLocator.dpToPx(dp)
}
