package app.ui

/**
 * The wait-until-free icon badge: it carries no data of its own.
 */
object IconWithGidamooStyle : SeriesItem()
