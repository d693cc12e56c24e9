package app.util

import app.resources6.DataChange

/**
 * A row's change payload with both items typed: the adapters destructure it into the old and the
 * new item.
 */
data class TypedDataChange<T>(val oldData: T, val newData: T)

/**
 * Reads the payloads of a partial bind (the DataChange objects that the diff callbacks' g
 * returns). Several queued changes of one row collapse into the oldest item before them and the
 * newest after them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> List<Any>.toDataChange(): TypedDataChange<T> {
    val first = first() as DataChange
    val last = last() as DataChange
    return TypedDataChange(first.oldData as T, last.newData as T)
}
