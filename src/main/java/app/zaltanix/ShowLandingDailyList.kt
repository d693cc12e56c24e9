/*
 * Key for the daily landing list, carrying genre, daily and bm filters plus load and tablet flags;
 * LandingKey gets the path converted from landingType, which is DAILY by default.
 */
package app.zaltanix

import com.lantania.model.layout.LandingType
import com.lantania.model.layout.convertToLandingTypePath

data class ShowLandingDailyList(
    val genreType: String?,
    val dailyType: String?,
    val bmType: String?,
    val subtabId : Long? = null,
    val isMoreLoad: Boolean,
    val isClearLoad: Boolean,
    val isTablet: Boolean,
    val landingType: LandingType = LandingType.DAILY
): LandingKey(landingType.convertToLandingTypePath()) {

    override fun isEnabled() =
        isClearLoad

    override fun isVisible() =
        isMoreLoad
}
