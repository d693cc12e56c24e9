/*
 * Navigation event that carries the current Sort when the sort menu action is handled.
 */
package app.supporter.ui

import com.lantania.data.Sort

data class OpenSortSheet(val sort: Sort): ScreenNavigation
