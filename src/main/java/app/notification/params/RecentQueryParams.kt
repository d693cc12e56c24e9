package app.notification.params

/** What to do with the recent search queries: store [query] (SUBMIT) or clear them all (CLEAR). */
enum class RecentQueryAction { SUBMIT, CLEAR }

/** Params of SearchQueryLoader's recent-query mode; [query] is needed for SUBMIT only. */
data class RecentQueryParams(val action: RecentQueryAction, val query: String? = null)

/** The name Params (and the search view model's recent-query calls) give the same action kinds. */
typealias ActionType = RecentQueryAction
