package app.navigation

/** A navigation event: the events flows that SwitchingCollector's filter cases let through. */
interface NavigationEvent
