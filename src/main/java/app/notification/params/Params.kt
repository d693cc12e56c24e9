/*
 * Pairs an ActionType with an optional query string, which may be null.
 */
package app.notification.params

data class Params(val action: ActionType, val query: String?)
