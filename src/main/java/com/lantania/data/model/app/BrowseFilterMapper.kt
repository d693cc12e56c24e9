/*
 * Copies a BrowseFilterEntity's code and label one to one into a BrowseFilter. AppSettingsMapper
 * calls this for each filter in the settings list.
 */
package com.lantania.data.model.app

import com.lantania.data.mapper.Mapper
import com.lantania.model.app.BrowseFilter

class BrowseFilterMapper : Mapper<BrowseFilterEntity, BrowseFilter> {
    override fun mapToModel(data: BrowseFilterEntity): BrowseFilter {
        return BrowseFilter(
            code = data.code,
            label = data.label
        )
    }
}
