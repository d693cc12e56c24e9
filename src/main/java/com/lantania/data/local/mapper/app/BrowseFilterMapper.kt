/*
 * Copies code and label between BrowseFilter and BrowseFilterEntity.
 */
package com.lantania.data.local.mapper.app

import com.lantania.data.db.entity.BrowseFilterEntity
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.app.BrowseFilter

internal class BrowseFilterMapper : DatabaseMapper<BrowseFilter, BrowseFilterEntity> {

    override fun mapDbEntityToModel(data: BrowseFilterEntity): BrowseFilter {
        return BrowseFilter(
            code = data.code,
            label = data.label
        )
    }

    override fun mapModelToDbEntity(model: BrowseFilter): BrowseFilterEntity {
        // A null label is written as an empty string, so a round trip turns a null label into ""
        // rather than null.
        return BrowseFilterEntity(
            code = model.code,
            label = model.label ?: ""
        )
    }
}
