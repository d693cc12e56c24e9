/*
 * Key for the free-to-read landing list, carrying genre and sort filters plus load and tablet
 * flags; LandingKey gets the path converted from landingType, which is FREE_TO_READ by default.
 */
package app.zaltanix

import com.lantania.model.layout.LandingType
import com.lantania.model.layout.convertToLandingTypePath

data class ShowLandingFreeList(
    val genreType: String?,
    val sortOption: String?,
    val subtabId : Long? = null,
    val isMoreLoad: Boolean,
    val isClearLoad: Boolean,
    val isTablet: Boolean,
    val landingType: LandingType = LandingType.FREE_TO_READ
): LandingKey(landingType.convertToLandingTypePath()) {

    override fun isEnabled() =
        isClearLoad

    override fun isVisible() =
        isMoreLoad
}
