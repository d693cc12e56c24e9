/*
 * Keys a ranking list load with genre, ranking type, optional subtab and load flags, passing the
 * landing type's path to LandingKey.
 */
package app.zaltanix

import com.lantania.model.layout.LandingType
import com.lantania.model.layout.convertToLandingTypePath

data class ShowLandingRankingList constructor(
    val genreType: String?,
    val rankingType: String?,
    val subtabId: Long? = null,
    val isMoreLoad: Boolean,
    val isClearLoad: Boolean,
    val isTablet: Boolean,
    val landingType: LandingType = LandingType.RANKING,
) : LandingKey(landingType.convertToLandingTypePath()){
    override fun isEnabled() =
        isClearLoad

    override fun isVisible() =
        isMoreLoad
}
