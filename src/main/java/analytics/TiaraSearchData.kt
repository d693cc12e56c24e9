/*
 * Search data holding a single, non-null search term.
 */
package analytics

data class TiaraSearchData (
    val searchTerm: String
)
