/*
 * Request parameters for the genre landing tab, exposed through the ZaltaNixRequest getters. The
 * source string is keyed by genre rather than by category, and the extras map sends the category,
 * genre, bm type and sort option.
 */
package app.landing

import com.lantania.model.layout.CategoryType
import com.lantania.util.hashMapOf
import java.util.HashMap

data class GenreParams(
    private val subtabId: Long?,
    private val categoryType: CategoryType,
    private val genreType: String?,
    private val bmType: String?,
    private val sortOption: String?,
    private val isMoreLoad: Boolean,
    private val forceLoad: Boolean,
    private val isTablet: Boolean,
    private val landingTypePath: String
) : ZaltaNixRequest {
    override fun getSortKey(): String = landingTypePath

    /**
     * A null subtabId adds nothing, so 3 with "drama" gives "3drama", while a null genreType is
     * written as "null".
     */
    override fun getSource(): String = "${subtabId ?: ""}$genreType"

    override fun isForceLoad(): Boolean = isMoreLoad

    override fun isMoreLoad(): Boolean = isTablet

    override fun getZaltaNixId(): Long? = subtabId

    override fun isCached(): Boolean = forceLoad

    /**
     * Absent string values stay in the map as null entries, and categoryType is sent by its enum
     * name.
     */
    override fun getExtras(): HashMap<String, String?> = hashMapOf(
        "category_type" to categoryType.name,
        "genre_type" to genreType,
        "bm_type" to bmType,
        "sort_option" to sortOption
    )
}
