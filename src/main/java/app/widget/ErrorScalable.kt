package app.widget

/**
 * Marks an image view that shows a failed load's error image stretched over its whole area: the
 * image loader sets ErrorScaledImageView.stretchDrawable on such a view.
 */
interface ErrorScalable
