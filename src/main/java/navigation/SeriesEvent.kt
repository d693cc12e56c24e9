package navigation

/** The series screen's directions under the name the weekly calendar uses. */
typealias SeriesEvent = SeriesNavigation
