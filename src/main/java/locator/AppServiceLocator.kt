package locator

/** Screen and theme helpers as this package names them; util.AppServiceLocator does the work. */
object AppServiceLocator {
    @JvmStatic
    fun roundToPixel(value: Float): Int = util.AppServiceLocator.roundToPixel(value)
}
