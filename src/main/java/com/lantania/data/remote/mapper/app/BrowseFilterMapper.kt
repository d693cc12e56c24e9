/*
 * Copies a browse filter's code and label into a BrowseFilter one to one, with no defaults or
 * checks.
 */
package com.lantania.data.remote.mapper.app

import com.lantania.data.api.model.app.BrowseFilterApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.app.BrowseFilter

class BrowseFilterMapper : Mapper<BrowseFilter, BrowseFilterApiData> {
    override fun mapApiDataToModel(data: BrowseFilterApiData): BrowseFilter {
        return BrowseFilter(
            code = data.code,
            label = data.label
        )
    }
}
