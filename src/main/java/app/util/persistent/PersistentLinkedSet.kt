/*
 * An immutable set that keeps insertion order: a persistent hash map stores a LinkedValue for each
 * element holding its previous and next elements, firstKey and lastKey mark the two ends, and
 * NullValue stands for a missing neighbour or end. add and remove return new sets and never change
 * this one, and iteration starts at firstKey and follows the next links.
 */
package app.util.persistent

import app.util.chain.NullValue
import app.util.hashmap.PersistentHashMap
import app.util.immutable.PersistentSet
import app.util.linked.PersistentLinkedSetIterator

// Every element maps to its neighbours, so iteration follows insertion order.
internal class PersistentLinkedSet<E>(
    internal val firstKey: Any?,
    internal val lastKey: Any?,
    internal val map: PersistentHashMap<Any?, LinkedValue>
) : AbstractSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = map.size

    fun add(element: E): PersistentLinkedSet<E> {
        // Adding an element already present returns this same set, and the element keeps its
        // original position.
        if (map.containsKey(element))
            return this
        return when {
            isEmpty() -> {
                val newMap = map.put(element, LinkedValue())
                PersistentLinkedSet(element, element, newMap)
            }
            else -> {
                val lastValue = map[lastKey]!!
                // Appending c to [a, b] rewrites b's link to (a, c) and stores c with b as its
                // previous element; c becomes lastKey.
                val newMap = map.put(lastKey, LinkedValue(lastValue.prev, element)).put(element, LinkedValue(lastKey))
                PersistentLinkedSet(firstKey, element, newMap)
            }
        }
    }

    fun remove(element: E): PersistentLinkedSet<E> {
        var newMap = map

        val value = newMap[element] ?: return this
        val prev = value.prev
        val next = value.next
        newMap = newMap.remove(element)
        // Relinks the neighbours around the gap: removing b from [a, b, c] leaves a's next as c
        // and c's previous as a.
        if (prev !== NullValue) {
            val prevValue = newMap[prev]!!
            newMap = newMap.put(prev, LinkedValue(prevValue.prev, next))
        }
        if (next !== NullValue) {
            val nextValue = newMap[next]!!
            newMap = newMap.put(next, LinkedValue(prev, nextValue.next))
        }
        // Removing the first element makes its successor the new first, and removing the last
        // makes its predecessor the new last; removing the only element leaves both as NullValue.
        return PersistentLinkedSet(
            if (prev !== NullValue) firstKey else next,
            if (next !== NullValue) lastKey else prev,
            newMap
        )
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentLinkedSetIterator(firstKey, map)

    internal companion object {
        val EMPTY = PersistentLinkedSet<Nothing>(NullValue, NullValue, PersistentHashMap.EMPTY)
    }
}
