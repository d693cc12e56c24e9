package observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.base2.BaseTrackingFragment
import timber.log.Timber

/**
 * Logs each lifecycle event of the fragment that it observes, with the fragment's class name, and
 * tells a [BaseTrackingFragment] that it is shown on resume and hidden on pause (what
 * app.lifecycle.LifecycleObserverDispatcher's presenter kind does).
 */
class FragmentLifecycleObserver(private val fragment: Fragment) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.d("%s %s", fragment.javaClass.simpleName, event.name)
        when (event) {
            Lifecycle.Event.ON_RESUME -> (fragment as? BaseTrackingFragment)?.setVisibleToUser(true)
            Lifecycle.Event.ON_PAUSE -> (fragment as? BaseTrackingFragment)?.setVisibleToUser(false)
            else -> {}
        }
    }
}
