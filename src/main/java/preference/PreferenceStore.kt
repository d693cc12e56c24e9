package preference

/** The app preferences, under the name the top series view model takes them by. */
typealias PreferenceStore = PreferenceHelper
