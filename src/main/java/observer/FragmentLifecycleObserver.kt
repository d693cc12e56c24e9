package observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/**
 * Logs each lifecycle event of the fragment that it observes, with the fragment's class name.
 */
class FragmentLifecycleObserver(private val fragment: Fragment) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.d("%s %s", fragment.javaClass.simpleName, event.name)
    }
}
