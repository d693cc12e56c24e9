/*
 * A mutable iterator over a PersistentLinkedSetBuilder: it follows the links from the builder's
 * firstKey the way the persistent iterator does. It throws ConcurrentModificationException when
 * the map's modCount has changed behind its back, and allows one remove after each next.
 */
package app.util.persistent

import app.util.linked.PersistentLinkedSetIterator
import java.util.ConcurrentModificationException

internal class PersistentLinkedSetBuilderIterator<E>(
    private val builder: PersistentLinkedSetBuilder<E>
) : PersistentLinkedSetIterator<E>(
    builder.firstKey, builder.map
), MutableIterator<E> {
    private var expectedModCount = builder.map.modCount
    private var canRemove = false
    private var lastReturned: E? = null

    override fun next(): E {
        if (builder.map.modCount != expectedModCount) throw ConcurrentModificationException()
        val next = super.next()
        lastReturned = next
        canRemove = true
        return next
    }

    override fun remove() {
        // remove is valid only once after each next; a second call or a call before next throws.
        if (!canRemove) throw IllegalStateException()
        val element = lastReturned
        @Suppress("UNCHECKED_CAST")
        builder.remove(element as E)
        lastReturned = null
        canRemove = false
        // Resyncs with the builder after its own removal, so the next call to next is not flagged
        // as a concurrent change.
        expectedModCount = builder.map.modCount
        // Step back so the removed element does not shift the position.
        remaining--
    }
}
