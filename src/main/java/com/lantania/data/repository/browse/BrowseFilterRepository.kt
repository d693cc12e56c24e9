package com.lantania.data.repository.browse

import com.lantania.model.app.BrowseFilter

/** The browse filters kept in the preferences, as models. */
interface BrowseFilterRepository {

    fun getBrowseFilterList(): List<BrowseFilter>
}
