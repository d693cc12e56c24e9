/*
 * Immutable banner record; withAdState returns a changed copy, which callers must store again.
 */
package ads3

import com.unity3d.mediation.banner.LevelPlayBannerAdView

data class BannerInfo(val banner: LevelPlayBannerAdView, val bannerDisplayType: AdSizeMode, val bannerAdState: LoadState) {
    fun withAdState(value: LoadState) = this.copy(bannerAdState = value)
}
