/*
 * Converts paired-series entities into layout models, building both halves of each pair through
 * the shared SeriesMapper with an optional file base URL. The complex and small variants go
 * through different overloads, and each overload throws IllegalAccessException when given the
 * other variant.
 */
package com.lantania.data.model.series

import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.model.layout.ComplexPairedSeries
import com.lantania.model.layout.PairedSeries
import com.lantania.model.layout.SmallPairedSeries

class PairedSeriesMapper(
    private val seriesMapper: SeriesMapper
) : SeriesEntityMapper<PairedSeriesEntity, PairedSeries> {
    /**
     * Delegates with a null fileBaseUrl, so only complex entities succeed here.
     */
    override fun mapToModel(data: PairedSeriesEntity): PairedSeries {
        return mapToModel(data, null)
    }

    /**
     * Keeps the entity's id, display name and picture URL, and maps ugc and premium as the two
     * halves.
     */
    override fun mapToModel(type: PairedSeriesEntity, fileBaseUrl: String?): PairedSeries {
        return when (type) {
            is ComplexPairedSeriesEntity -> ComplexPairedSeries(
                type.id,
                type.displayName,
                type.profilePicUrl,
                seriesMapper.mapToModel(type.ugc, fileBaseUrl),
                seriesMapper.mapToModel(type.premium, fileBaseUrl)
            )
            else -> throw IllegalAccessException()
        }
    }

    /**
     * The id comes from the caller, not the entity, and is widened to Long; comic and book become
     * the two halves.
     */
    fun mapToModel(id: Int, type: PairedSeriesEntity, fileBaseUrl: String?): PairedSeries {
        return when (type) {
            is SmallPairedSeriesEntity -> SmallPairedSeries(
                id.toLong(),
                seriesMapper.mapToModel(type.comic, fileBaseUrl),
                seriesMapper.mapToModel(type.book, fileBaseUrl)
            )
            else -> throw IllegalAccessException()
        }
    }
}
