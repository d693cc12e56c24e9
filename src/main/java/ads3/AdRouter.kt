/*
 * Chooses the ad handler for an ad kind and ties each handler to an activity's lifecycle.
 * showBanner adds an observer that loads the banner on each resume and destroys it on destroy.
 * showRewarded gives the rewarded manager the activity and adds a RewardedLifecycleObserver. Only
 * the rewarded and banner kinds have handlers; the offerwall kind throws.
 */
package ads3

import analytics.AnalyticsEvent
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.applyConsentSettings
import com.lantania.ui.base.BaseActivity
import observer.RewardedLifecycleObserver
import ads3.RewardedKind.INSTANCE as Rewarded
import ads3.BannerKind.INSTANCE as Banner
import ads3.OfferwallKind.INSTANCE as OfferWall

class AdRouter(
    val rewardedHandler: RewardedAdManager,
    val bannerHandler: BannerAdManager,
) {
    /**
     * Each supported kind returns the same handler instance every time, so all callers share its
     * state; any event other than the three kinds throws IllegalArgumentException.
     */
    fun getHandler(type: AnalyticsEvent): AdHandler = when (type) {
        Rewarded -> rewardedHandler
        Banner -> bannerHandler
        OfferWall -> throw NotImplementedError("Not supported yet")
        else -> throw IllegalArgumentException(type.toString())
    }
    fun showBanner(activity : FragmentActivity, bannerKey: String, bannerDisplayType: AdSizeMode, bannerPlacement:ContentType) {
        // The cast holds because Banner always maps to bannerHandler.
        with(getHandler(Banner) as BannerAdManager) {
            // Loads the banner while the activity is resumed and releases it when the activity is destroyed
            activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                when (event) {
                    // Passes showAd=false, so a banner for this key that is still INIT or LOADING
                    // is reused rather than rebuilt on every resume; a source that is not an
                    // Activity becomes null and load returns at once.
                    Lifecycle.Event.ON_RESUME -> load(source as? Activity, false, bannerKey, bannerDisplayType, bannerPlacement)
                    Lifecycle.Event.ON_DESTROY -> destroy(bannerKey)
                    else -> Unit
                }
            })
        }
    }
    fun showRewarded(activity : BaseActivity) {
        with(getHandler(Rewarded) as RewardedAdManager) {
            // The manager is shared, so the latest call replaces the activity set by any earlier
            // one.
            this.activity = activity
            activity.lifecycle.addObserver(RewardedLifecycleObserver(this, 4))
        }
    }

    /**
     * Hands the consent the user gave on the consent form to the ad networks before ads are
     * requested.
     */
    fun updateRequestConfig(activity: Activity) = applyConsentSettings(activity)
}
