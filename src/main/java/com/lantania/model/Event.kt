/*
 * Converts between EventParams and parcelable EventPair arrays, and builds either from Kotlin
 * pairs, keeping element order.
 */
package com.lantania.model

fun EventParams.toEventPairs() = Array(size) { i -> EventPair(this[i].first, this[i].second) }

/**
 * This and eventParamsOf append with add rather than put, so repeated keys are all kept.
 */
fun Array<EventPair>.toEventParams() = EventParams().apply {
    this@toEventParams.forEach { pair -> add(Pair(pair.key, pair.value)) }
}

fun eventParamsOf(vararg pairs: Pair<String, Any?>) = EventParams().apply {
    pairs.forEach { add(it) }
}

fun eventPairsOf(vararg pairs: Pair<String, Any?>) = Array(pairs.size) { i -> EventPair(pairs[i].first, pairs[i].second) }
