package app.lifecycle.creation

abstract class CreationExtras internal constructor() {
    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * Returns the element associated with the given [key], or `null` if there is no element
     * associated with [key].
     *
     * @param key the key of the element to return.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    override fun equals(other: Any?): Boolean {
        // Equality and hash depend only on the stored entries, so instances with equal maps are
        // equal whatever their subclass.
        if (other !is CreationExtras) return false
        return extras == other.extras
    }

    override fun hashCode(): Int = extras.hashCode()

    override fun toString(): String = "CreationExtras(extras=$extras)"

    /**
     * Key for an element of extras; T is the type of its value.
     */
    interface Key<T>

    /**
     * Extras with no elements.
     */
    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
