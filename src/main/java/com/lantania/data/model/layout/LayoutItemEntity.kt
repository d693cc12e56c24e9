/*
 * Models one layout section decoded from JSON with kotlinx.serialization: required header fields,
 * result items kept as raw JsonObject values, and optional fields that fall back to defaults. The
 * single method classifies the section by matching its string type fields against enum constant
 * names.
 */
package com.lantania.data.model.layout

import com.lantania.model.layout.OldLayoutType
import com.lantania.model.layout.ResponseType
import com.lantania.model.layout.VueType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class LayoutItemEntity(
    @SerialName("id")               val id: Long,
    @SerialName("title")            val title: String?,
    @SerialName("blurb")            val blurb: String,
    @SerialName("xref")             val xref: String?,
    @JsonNames("vue_type")          val vueType: String,
    @JsonNames("response_type")     val responseType: String,
    @JsonNames("book_cover_type")   val bookCoverType: String,
    @JsonNames("has_more")          val hasMore: Boolean,
    @JsonNames("show_genre")        val showGenre: Boolean,
    @JsonNames("show_sub_title")    val showSubTitle: Boolean,
    @SerialName("reloadable")       val reloadable: Boolean,
    @JsonNames("has_show")          val hasShow: Boolean,
    @JsonNames("has_sort_by")       val hasSortBy: Boolean,

    @SerialName("results")          val results: List<JsonObject>,

    @SerialName("order")                    var order: Int = 0,
    @JsonNames("last_updated_date")         var lastUpdatedDate: String? = null,
    @JsonNames("help_note_title")           val helpNoteTitle: String? = null,
    @JsonNames("help_note_description")     val helpNoteDescription: String? = null,
    @JsonNames("has_genre")                 val hasGenre: Boolean = false,
    @JsonNames("has_bg")                    val hasBg: Boolean = false,
    
    @Transient
    val type: String = OldLayoutType.HOME.name
) {

    /**
     * Matching is by exact, case-sensitive constant name, so "big_row" throws
     * IllegalArgumentException; for example vueType "SMALL_ROW" with responseType "COLLECTION"
     * returns true.
     */
    fun isObjectResult(): Boolean {
        // Both types are parsed up front, so an unknown value always fails
        val vue = VueType.valueOf(vueType)
        val response = ResponseType.valueOf(responseType)
        return (vue == VueType.BIG_ROW || vue == VueType.SMALL_ROW) &&
                (response == ResponseType.SERIES || response == ResponseType.COLLECTION)
    }
}
