/*
 * Serves browse filters by reading the list stored in the old preference helper and mapping each
 * entry, in order, to its app model.
 */
package com.lantania.data.repository.browse

import com.lantania.data.cache.OldPreferenceHelper
import com.lantania.data.model.app.BrowseFilterMapper
import com.lantania.model.app.BrowseFilter

class BrowseFilterDataRepository(
    private val preference: OldPreferenceHelper,
    private val mapper: BrowseFilterMapper
) : BrowseFilterRepository {

    override fun getBrowseFilterList(): List<BrowseFilter> =
        preference.browseFilters.map { mapper.mapToModel(it) }
}
