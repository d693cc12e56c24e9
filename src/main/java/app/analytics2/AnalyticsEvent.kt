/*
 * One named event for one analytics provider, with ordered key/value pairs.
 */
package app.analytics2

data class AnalyticsEvent(val platform: AnalyticsProvider, val name: String, val data: List<Pair<String, Any?>> = listOf())
