/*
 * Base class for filter content fragments, typed by a SeriesFilterViewModel subtype.
 */
package app.resources2

import app.ui.base2.BaseFilterSheetFragment

abstract class FilterContentFragment<VM : SeriesFilterViewModel> : BaseFilterSheetFragment<VM>()
