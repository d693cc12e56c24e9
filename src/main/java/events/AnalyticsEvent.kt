package events

/** The Tiara events that the newer screens and view models send (tracking.AnalyticsEvent). */
typealias AnalyticsEvent = tracking.AnalyticsEvent
