package androidx.compose.runtime

/**
 * Value holder whose value is computed from the given map each time it is read.
 */
class ComputedValueHolder(val compute: (PersistentCompositionLocalMap) -> Any?) : ValueHolder<Any?> {

    /**
     * No caching: compute runs on every read, against whatever map is passed in.
     */
    override fun readValue(map: PersistentCompositionLocalMap): Any? = compute.invoke(map)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComputedValueHolder) return false
        // Equality defers to the function's own equals. Two separately created lambdas with
        // identical bodies are usually unequal, so holders built from them do not match.
        if (compute != other.compute) return false
        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which depends only on compute.
        return compute.hashCode()
    }

    override fun toString(): String {
        return "ComputedValueHolder(compute=$compute)"
    }
}
