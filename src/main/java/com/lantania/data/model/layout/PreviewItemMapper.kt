/*
 * Builds a preview model from its entity by sending the nested series through the injected series
 * mapper. The id, asset URL list, xref and first episode id are copied across unchanged.
 */
package com.lantania.data.model.layout

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.layout.PreviewItem

class PreviewItemMapper(
    private val seriesMapper: SeriesMapper
) : Mapper<PreviewItemEntity, PreviewItem> {
    override fun mapToModel(type: PreviewItemEntity): PreviewItem = PreviewItem(
        id = type.id,
        series = seriesMapper.mapToModel(type.series),
        assetUrl = type.assetUrl,
        xref = type.xref,
        firstEpId = type.firstEpId
    )
}
