package app.resources6

/** Timing of the home section lists. */
object ApplicationConst {
    /** Delay between two automatic page moves of a big-banner container, in milliseconds. */
    const val bigBannerPeriod = 4000L
}
