/*
 * Pairs an untyped old value with its replacement; either may be null.
 */
package app.resources6

data class DataChange(val oldData: Any?, val newData: Any?)
