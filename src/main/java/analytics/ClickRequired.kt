package analytics

/** The click of a view impression log: the same data as a Tiara click. */
typealias ClickRequired = TiaraClickData
