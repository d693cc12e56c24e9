package tracking

/**
 * Base of the Tiara log events (page view, event, view impression) that the analytics helper sends.
 */
abstract class AnalyticsEvent
