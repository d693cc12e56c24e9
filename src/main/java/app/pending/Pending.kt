/*
 * Wraps an optional string and compares and hashes by it, so instances with equal values, or both
 * null, are equal.
 */
package app.pending

class Pending(
    value: String?
) {
    val value: Any? = value

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override operator fun equals(other: Any?): Boolean {
        if (other is Pending) {
            return value == other.value
        } else {
            return false
        }
    }

    override fun toString(): String {
        return "Pending(value=$value)"
    }
}
