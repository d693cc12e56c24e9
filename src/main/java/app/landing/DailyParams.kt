/*
 * Request parameters for the daily landing tab, exposed through the ZaltaNixRequest getters. The
 * sort key is the landing path, the source string joins the subtab id and daily type, and the
 * extras map carries the category, genre, daily and bm types.
 */
package app.landing

import com.lantania.model.layout.CategoryType
import com.lantania.util.hashMapOf
import java.util.HashMap

data class DailyParams(
    private val subtabId: Long?,
    private val categoryType: CategoryType,
    private val genreType: String?,
    private val dailyType: String?,
    private val bmType: String?,
    private val isMoreLoad: Boolean,
    private val forceLoad: Boolean,
    private val isTablet: Boolean,
    private val landingTypePath: String
) : ZaltaNixRequest {
    override fun getSortKey(): String = landingTypePath

    /**
     * A null subtabId adds nothing, so 12 with "MON" gives "12MON", while a null dailyType is
     * written as "null".
     */
    override fun getSource(): String = "${subtabId ?: ""}$dailyType"

    override fun isForceLoad(): Boolean = isMoreLoad

    override fun isMoreLoad(): Boolean = isTablet

    override fun getZaltaNixId(): Long? = subtabId

    override fun isCached(): Boolean = forceLoad

    /**
     * Null types stay in the map as null values, and categoryType is sent by its enum name.
     */
    override fun getExtras(): HashMap<String, String?> = hashMapOf(
        "category_type" to categoryType.name,
        "genre_type" to genreType,
        "daily_type" to dailyType,
        "bm_type" to bmType
    )
}
