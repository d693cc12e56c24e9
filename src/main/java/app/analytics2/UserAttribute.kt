/*
 * Pairs one provider with user attribute key/value pairs for identifyUser.
 */
package app.analytics2

data class UserAttribute(val platform: AnalyticsProvider, val data: List<Pair<String, Any?>>)
