/*
 * Forwards a lifecycle owner's pause and resume events to IronSource, using a fixed activity, and
 * stops observing once that owner is destroyed.
 */
package com.lantania.ads

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ironsource.mediationsdk.IronSource

class RewardedAdLifecycleObserver(val activity: FragmentActivity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val tmpActivity = activity
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Uses the activity given at construction rather than source, so no cast is needed
                // and any LifecycleOwner can be observed.
                IronSource.onPause(tmpActivity)
            }
            Lifecycle.Event.ON_RESUME -> {
                IronSource.onResume(tmpActivity)
            }
            else -> {
            }
        }
    }

}
