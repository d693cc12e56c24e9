/*
 * Holds the app version name as a single immutable value.
 */
package app.rating

data class Params(val versionName: String)
