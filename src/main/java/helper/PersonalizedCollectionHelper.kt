package helper

/** The personalized collection list's helper for its nested series rows: the RecyclerViewHelper. */
typealias PersonalizedCollectionHelper = RecyclerViewHelper
