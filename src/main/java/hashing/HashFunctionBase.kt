package hashing

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Immutable copies of lists, for the Compose badge styles (app.badge createBadgeUiModels).
 */
object HashFunctionBase {
    fun <T> copyOf(list: Iterable<T>): ImmutableList<T> = list.toImmutableList()
}
