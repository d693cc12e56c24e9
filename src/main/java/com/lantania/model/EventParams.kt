/*
 * Ordered list of key-value event parameters with map-like access by linear search from the front.
 */
package com.lantania.model

class EventParams: ArrayList<Pair<String, Any?>>() {

    /**
     * Returns the first match's value, and null both when the key is absent and when its stored
     * value is null.
     */
    fun getValue(key: String): Any? {
        return this.find { it.first == key }?.second
    }

    // Replaces any existing pair with the same key.
    fun put(pair: Pair<String, Any?>) {
        // Only the first match is removed, and the new pair is appended, so [a, b] after putting a
        // becomes [b, a].
        val index = indexOfFirst { it.first == pair.first }
        if (index != -1) {
            this.removeAt(index)
        }
        this.add(pair)
    }

    fun putAll(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { put(it) }
    }

    fun putAll(vararg eventPairs: EventPair) {
        eventPairs.forEach { pair -> put(Pair(pair.key, pair.value)) }
    }

    fun putAll(eventParams: EventParams) {
        eventParams.forEach { put(it) }
    }

    /**
     * Removes only the first matching pair and returns it, or null if no pair has the key.
     */
    fun remove(key: String): Pair<String, Any?>? {
        val index = indexOfFirst { it.first == key }

        if (index != -1) {
            return this.removeAt(index)
        }

        return null
    }
}
