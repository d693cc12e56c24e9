package listener

/** The series list listener under the name the most viewed screen uses. */
typealias OnSeriesClickListener = SeriesItemListener
