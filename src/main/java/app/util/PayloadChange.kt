package app.util

import app.resources6.DataChange

/**
 * The change that the partial-bind payloads describe (the diff callbacks hand out DataChange):
 * the oldest item before and the newest after.
 */
fun payloadChange(payloads: List<Any>): DataChange =
    DataChange((payloads.first() as DataChange).oldData, (payloads.last() as DataChange).newData)
