/*
 * Mutable counterpart of PersistentLinkedSet: it edits a builder of the set's map in place and
 * tracks firstKey and lastKey itself, keeping the same previous and next links. build turns the
 * edits back into a persistent set, and the builder's iterator walks the same links.
 */
package app.util.persistent

import app.util.chain.NullValue

internal class PersistentLinkedSetBuilder<E>(set: PersistentLinkedSet<E>) : AbstractMutableSet<E>() {
    override val size: Int
        get() = map.size
    private var persistentSet = set
    internal var firstKey = set.firstKey
    private var lastKey = set.lastKey
    internal val map = set.map.builder()

    override fun add(element: E): Boolean {
        if (map.containsKey(element)) return false
        when {
            // size comes from the map, so an empty builder, for example after clear, takes this
            // branch and the new element becomes both ends.
            isEmpty() -> {
                firstKey = element
                lastKey = element
                map[element] = LinkedValue()
            }
            else -> {
                val lastValue = map[lastKey]!!
                map[lastKey] = LinkedValue(lastValue.prev, element)
                map[element] = LinkedValue(lastKey)
                lastKey = element
            }
        }
        return true
    }

    fun build(): PersistentLinkedSet<E> {
        val newMap = map.build()
        // When the built map is the one the cached set already holds, that set is returned
        // unchanged; otherwise a new set is made from the current ends and cached.
        if (newMap !== persistentSet.map) {
            persistentSet = PersistentLinkedSet(firstKey, lastKey, newMap)
        }
        return persistentSet
    }

    override fun clear() {
        map.clear()
        // Resetting both ends to NullValue matches the empty state the add and remove branches
        // expect.
        firstKey = NullValue
        lastKey = NullValue
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun iterator(): MutableIterator<E> = PersistentLinkedSetBuilderIterator(this)

    override fun remove(element: E): Boolean {
        // Removing the first element moves firstKey to its successor, and removing the last moves
        // lastKey to its predecessor.
        val value = map.remove(element) ?: return false
        val next = value.next
        val prev = value.prev
        if (prev !== NullValue) {
            val prevValue = map[prev]!!
            map[prev] = LinkedValue(prevValue.prev, next)
        } else {
            firstKey = next
        }
        if (next !== NullValue) {
            val nextValue = map[next]!!
            map[next] = LinkedValue(prev, nextValue.next)
        } else {
            lastKey = prev
        }
        return true
    }
}
