/*
 * Keeps one banner view per string key and runs its load cycle. load creates a banner whose size
 * follows AdSizeMode and whose placement label follows ContentType, and stores it as a BannerInfo.
 * It starts loading only when the banner is new or failed, then notifies that key's listener.
 * destroy detaches and frees the view and leaves a null entry. Listeners are held weakly, so one
 * that has been collected is skipped.
 */
package ads3

import android.app.Activity
import android.view.ViewGroup
import com.lantania.extensions.createBanner
import com.unity3d.mediation.LevelPlayAdSize
import listener.EventChannel
import java.lang.ref.WeakReference

class BannerAdManager : AdHandler {
    /**
     * A key can map to null after destroy; load treats that the same as a missing key.
     */
    val banners = HashMap<String, BannerInfo?>()
    val listeners = HashMap<String, WeakReference<LevelPlayBannerListener>>()

    /** [listener] is told when the banner under [key] is ready or changes (held weakly). */
    fun addBannerListener(key: String, listener: LevelPlayBannerListener) {
        listeners[key] = WeakReference(listener)
    }

    fun destroy(key: String) {
        // Returns without doing anything when the key has no banner, so a second destroy for the
        // same key does nothing.
        val banner = banners[key]?.banner ?: return
        val container = banner.parent as? ViewGroup
        container?.removeView(banner)
        // The listener is cleared before destroy so the old view's callbacks no longer reach this
        // key's EventChannel.
        banner.setBannerListener(null)
        banner.destroy()
        // The key's listener is told through onBannerAdReady even on teardown; nothing happens if
        // the listener was collected.
        listeners[key]?.get()?.onBannerAdReady()
        banners[key] = null
    }
    fun load(activity: Activity?, showAd: Boolean, key : String, bannerDisplayType : AdSizeMode, bannerPlacement: ContentType) {
        activity ?: return
        // showAd=true forces a fresh banner: destroy leaves a null entry, which the check below
        // then replaces.
        if(showAd){
            destroy(key)
        }
        var info = banners[key]
        // A banner that is still initializing or loading is reused
        if (info == null || (info.bannerAdState != LoadState.INIT && info.bannerAdState != LoadState.LOADING)) {
            val placement = when(bannerPlacement){
                ContentType.EPISODE -> "Episode"
                ContentType.COMMENT -> "Comment"
            }
            val banner = when(bannerDisplayType){
                AdSizeMode.RECTANGLE -> activity.createBanner(LevelPlayAdSize.MEDIUM_RECTANGLE,"YOUR_BANNER_AD_UNIT_ID",placement)
                AdSizeMode.SMART -> activity.createBanner(LevelPlayAdSize.BANNER,"YOUR_BANNER_AD_UNIT_ID",placement)
            }
            // If createBanner returns null, info stays null and the block below is skipped, so the
            // map is left as it was.
            info = banner?.let{
                it.setBannerListener(EventChannel(this@BannerAdManager,key))
                BannerInfo(it,bannerDisplayType,LoadState.INIT)
            }
        }
        info?.also {
            val uiView = it.banner
            banners[key] = it
            // Example: a new banner is stored as INIT and then replaced by a LOADING copy before
            // loadAd; a LOAD_FAILED entry is retried the same way, while a reused LOADING one is
            // not loaded again.
            if (it.bannerAdState == LoadState.INIT || it.bannerAdState == LoadState.LOAD_FAILED) {
                banners[key] = it.withAdState(LoadState.LOADING)
                uiView.loadAd()
            }
            // Runs for every stored banner, whether reused or new.
            uiView.resumeAutoRefresh()
            // showAd is passed on so the listener knows whether this call forced a rebuild.
            listeners[key]?.get()?.onBannerStateChanged(uiView,showAd)
        }
    }
}
