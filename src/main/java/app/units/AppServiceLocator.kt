package app.units

/** Screen and theme helpers as this package names them; util.AppServiceLocator does the work. */
object AppServiceLocator {
    @JvmStatic
    fun dpToPx(dp: Int): Int = util.AppServiceLocator.dpToPx(dp)
}
