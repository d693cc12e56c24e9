package display

/** The screen's density, as util.AppServiceLocator reads it. */
fun density(): Float = util.AppServiceLocator.density()

/** This many dp in pixels. */
val Int.dp: Int get() = util.AppServiceLocator.dpToPx(this)
