/*
 * Pairs a resource id with an amount and optional format arguments.
 */
package listeners

data class QuantityString(val id: Int, val amount: Int, val args: List<Any>? = null)
