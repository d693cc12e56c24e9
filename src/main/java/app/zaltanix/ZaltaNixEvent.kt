package app.zaltanix

/**
 * One-off events of the landing list, from ZaltaNixViewModel to ZaltaNixFragment and SubTabLandingFragment.
 */
sealed class ZaltaNixEvent : ZaltaNixBase()

/** A clear load starts: the list shown so far is dropped. */
object ResetListEvent : ZaltaNixEvent()

/** A load was requested: the screen view is tracked (once per fresh load). */
object TrackScreenEvent : ZaltaNixEvent()

/** New filter options came in (read through filterOptions): the list has nothing to do. */
object IgnoredEvent : ZaltaNixEvent()
