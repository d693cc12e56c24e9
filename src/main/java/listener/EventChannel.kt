package listener

import ads3.BannerAdManager
import ads3.LoadState
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

/** Listener of the banner stored under [key]: records its load state in the manager's banners. */
class EventChannel(val manager: BannerAdManager, val key: String) : LevelPlayBannerAdViewListener {

    override fun onAdLoaded(info: LevelPlayAdInfo) {
        val banner = manager.banners[key] ?: return
        manager.banners[key] = banner.withAdState(LoadState.LOADED)
        manager.listeners[key]?.get()?.onBannerStateChanged(banner.banner, false)
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        val banner = manager.banners[key] ?: return
        manager.banners[key] = banner.withAdState(LoadState.LOAD_FAILED)
    }
}
