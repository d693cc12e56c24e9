/*
 * Copies a collection's elements into arrays by iterating, without trusting that size matches the
 * number of elements the iterator yields: the buffer grows when more elements arrive and is cut
 * down when fewer do.
 */
package kotlin.jvm.internal

@JvmField
public val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

public fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = this.size
    // Empty input returns the one shared zero-length array.
    if (size == 0) return EMPTY_ARRAY
    val it = iterator()
    if (!it.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // The collection holds more elements than its size reported: grow by about half
            var newSize = i * 3 + 1 ushr 1
            // The shift applies after the addition, so i = 10 gives 31 ushr 1 = 15; when the
            // result does not exceed i, as for very large i where the product wraps, it is capped
            // at Integer.MAX_VALUE - 2.
            if (newSize <= i) {
                if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Integer.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else {
            // Fewer elements than size: the copy keeps only the i filled slots.
            if (!it.hasNext()) return result.copyOf<Any?>(i) as Array<Any?>
        }
    }
}

public fun <T> Collection<*>.toTypedArray(array: Array<T>): Array<T> {
    var result: Array<T> = array
    val length = size
    // An empty collection returns the caller's array, with null written at index 0 when it has
    // room, marking where the elements end.
    if (length == 0) {
        if (array.size > 0) {
            @Suppress("UNCHECKED_CAST")
            (array as Array<T?>)[0] = null
        }
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.size > 0) {
            @Suppress("UNCHECKED_CAST")
            (array as Array<T?>)[0] = null
        }
        return array
    }
    // A too-small array is replaced by a new one of the same component type and length size.
    if (length > result.size) {
        @Suppress("UNCHECKED_CAST")
        result = java.lang.reflect.Array.newInstance(result.javaClass.componentType, length) as Array<T>
    }
    var i = 0
    while (true) {
        @Suppress("UNCHECKED_CAST")
        result[i++] = it.next() as T
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // The collection holds more elements than its size reported: grow by about half
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Integer.MAX_VALUE - 2
            }
            result = result.copyOf(newSize) as Array<T>
        } else {
            if (!it.hasNext()) {
                // When the caller's array held every element, the slot after the last one is set
                // to null and that same array is returned.
                if (result === array) {
                    @Suppress("UNCHECKED_CAST")
                    (result as Array<T?>)[i] = null
                    return result
                }
                return result.copyOf(i) as Array<T>
            }
        }
    }
}
