package app.convert

/**
 * The extra payload slot of app.analytics.event.AnalyticsEvent; nothing reads it and it has no members.
 */
class EventPayload
