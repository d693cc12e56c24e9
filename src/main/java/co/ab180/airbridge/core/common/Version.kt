/*
 * A three-part version compared field by field and printed as major.minor.patch.
 */
package co.ab180.airbridge.core.common

data class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {
    override fun compareTo(other: Version): Int {
        // For 1.2.9 against 1.3.0, major ties, so minor decides and the result is negative.
        return compareValues(this.major, other.major)
            .takeIf { it != 0 } ?: compareValues(this.minor, other.minor)
            .takeIf { it != 0 } ?: compareValues(this.patch, other.patch)
    }

    override fun toString(): String = "$major.$minor.$patch"
}
