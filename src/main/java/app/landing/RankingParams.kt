package app.landing

import com.lantania.model.layout.CategoryType
import com.lantania.util.hashMapOf

data class RankingParams(
    val subtabId: Long?,
    val categoryType: CategoryType,
    val genreType: String?,
    val rankingType: String?,
    val isMoreLoad: Boolean,
    val forceLoad: Boolean,
    val isTablet: Boolean,
    val landingTypePath: String
) : ZaltaNixRequest {
    override val sortKey: String
        get() = landingTypePath
    /**
     * Source joins subtabId and the category name with no separator, so subtabId 12 with name X
     * gives "12X"; a null subtabId gives just "X".
     */
    override val source: String
        get() = "${subtabId ?: ""}${categoryType.name}"

    override fun isForceLoad(): Boolean = isMoreLoad
    override fun isTabletLayout(): Boolean = isTablet
    override fun getZaltaNixId(): Long? = subtabId
    override fun isCached(): Boolean = forceLoad
    /**
     * Genre and ranking values may be null, and the map then holds null for those keys.
     */
    override fun getExtras(): HashMap<String, String?> = hashMapOf(
        Pair<String, String?>("category_type", categoryType.name),
        Pair<String, String?>("genre_type", genreType),
        Pair<String, String?>("ranking_type", rankingType)
    )
}
