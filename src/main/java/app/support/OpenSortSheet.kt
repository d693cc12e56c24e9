/*
 * A support UI event that opens the sort sheet with the given sort.
 */
package app.support

import com.lantania.data.Sort

data class OpenSortSheet(val sort: Sort) : SupportUiEvent
