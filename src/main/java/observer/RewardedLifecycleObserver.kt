package observer

import ads3.RewardedAdManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lets the rewarded ad manager drop the activity it holds when that activity is destroyed (as
 * app.lifecycle.LifecycleObserverDispatcher's flag 4, the one [flag] AdRouter passes).
 */
class RewardedLifecycleObserver(@JvmField val target: RewardedAdManager, @JvmField val flag: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            target.activity = null
        }
    }
}
