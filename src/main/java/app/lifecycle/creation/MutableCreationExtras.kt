/*
 * Holds a copy of another extras' entries, taken once at construction, and returns values by key
 * with an unchecked cast.
 */
package app.lifecycle.creation

class MutableCreationExtras constructor(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {

    init {
        extras.putAll(initialExtras.extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = extras.get(key) as T?
}
