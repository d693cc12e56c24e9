/*
 * Holds ranking-landing request parameters and exposes them through the ZaltaNixRequest getters.
 * Some getters answer from a different field than their name: isForceLoad returns isMoreLoad,
 * isMoreLoad returns isTablet, and isCached returns forceLoad.
 */
package app.landing

import com.lantania.model.layout.CategoryType
import com.lantania.util.hashMapOf

data class RankingParams(
    private val subtabId: Long?,
    private val categoryType: CategoryType,
    private val genreType: String?,
    private val rankingType: String?,
    private val isMoreLoad: Boolean,
    private val forceLoad: Boolean,
    private val isTablet: Boolean,
    private val landingTypePath: String
) : ZaltaNixRequest {
    override fun getSortKey(): String = landingTypePath
    /**
     * For example, a subtabId of 12 with a category named X gives "12X". A null subtabId gives
     * just "X".
     */
    override fun getSource(): String = "${subtabId ?: ""}${categoryType.name}"

    override fun isForceLoad(): Boolean = isMoreLoad
    override fun isMoreLoad(): Boolean = isTablet
    override fun getZaltaNixId(): Long? = subtabId
    override fun isCached(): Boolean = forceLoad
    /**
     * genreType and rankingType may be null, and they are stored as null values in the map.
     */
    override fun getExtras(): HashMap<String, String?> = hashMapOf(
        Pair<String, String?>("category_type", categoryType.name),
        Pair<String, String?>("genre_type", genreType),
        Pair<String, String?>("ranking_type", rankingType)
    )
}
