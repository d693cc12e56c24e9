/*
 * Key for the new-release landing list, carrying a genre filter plus load and tablet flags;
 * LandingKey gets the path converted from landingType, which is NEW_RELEASE by default.
 */
package app.zaltanix

import com.lantania.model.layout.LandingType
import com.lantania.model.layout.convertToLandingTypePath

data class ShowLandingNewList(
    val genreType: String?,
    val subtabId : Long? = null,
    val isMoreLoad: Boolean,
    val isClearLoad: Boolean,
    val isTablet: Boolean,
    val landingType: LandingType = LandingType.NEW_RELEASE
): LandingKey(landingType.convertToLandingTypePath()) {

    override fun isEnabled() =
        isClearLoad

    override fun isVisible() =
        isMoreLoad
}
