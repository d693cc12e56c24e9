/*
 * Decodes one series entry of a layout response from JSON with kotlinx.serialization and
 * implements CommonContentItemApiData. Every property has a default, so a missing key decodes to
 * null, 0L or false.
 */
package com.lantania.data.api.model.layout

import com.lantania.data.api.model.property.AssetPropertyApiData
import com.lantania.data.api.model.property.OperatorPropertyApiData
import com.lantania.data.api.model.property.ServicePropertyApiData
import com.lantania.model.layout.CategoryType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Missing keys use the defaults. The date field also accepts "lastEpisodeAddedDt" as an
 * alternative key when decoding.
 */
@Serializable
data class SeriesItemApiData(
    val seriesId: Long = 0L,
    val category: KeyValueApiData? = null,
    val mainGenre: KeyValueApiData? = null,
    val genreList: List<KeyValueApiData>? = null,
    val title: String? = null,
    val badgeList: List<BadgeApiData>? = null,
    val waitOrPayPeriodByMinute: Int? = null,
    val ageGrade: Int? = null,
    val seriesStatus: String? = null,
    val publishStatus: String? = null,
    val issueStatus: String? = null,
    val authorList: List<String>? = null,
    val bmType: String? = null,
    val publisher: String? = null,
    val publishPeriodList: List<PublishPeriodApiData>? = null,
    @JsonNames("lastEpisodeAddedDt")
    val lastEpisodeAddedDate: String? = null,
    val serviceProperty: ServicePropertyApiData? = null,
    val operatorProperty: OperatorPropertyApiData? = null,
    val assetProperty: AssetPropertyApiData? = null,
    val startSaleDt: String? = null,
    val mature: Boolean = false,
) : CommonContentItemApiData {

    /**
     * Computed getter with no backing field, so it is not serialized. A null category passes a
     * null key to CategoryType.get. The result is true whenever the resolved type is not comic.
     */
    val isBookCoverType: Boolean get() = !CategoryType.get(category?.key).isComic
}
