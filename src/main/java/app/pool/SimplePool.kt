/*
 * Keeps reusable objects as a stack in a fixed array, where size is the next free slot; release
 * and push add at the top and acquire takes from it.
 */
package app.pool

import androidx.core.util.Pools.Pool

// Adapted from androidx.core.util.Pools.SimplePool
open class SimplePool<T : Any> @JvmOverloads constructor(maxPoolSize: Int = 256) : Pool<T> {
    @JvmField
    val items: Array<Any?> = arrayOfNulls(maxPoolSize.also { require(it > 0) { "The max pool size must be > 0" } })

    @JvmField
    var size: Int = 0

    override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex] as T
            // Clears the slot so the pool no longer references the handed-out instance.
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    override fun release(instance: T): Boolean {
        val isInPool = items.any{ it === instance }
        // Re-releasing a pooled instance throws IllegalStateException; a full pool instead returns
        // false.
        check(!isInPool) { "Already in the pool!" }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }

    // Adds the state without checking whether it is already pooled.
    fun push(state: LifecycleState?){
        if (size < items.size){
            items[size] = state
            size++
        }
    }

}
