package analytics

/**
 * searchTerm is non-null, but an empty string is still accepted.
 */
data class Search2 (
    val searchTerm: String
)
