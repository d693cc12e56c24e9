package binder

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The activity that a view model's screen is shown in (BaseActionViewModel.activityBinder): the screen
 * attaches it each time its view is made; it is held weakly, so it does not outlive the activity.
 */
class ActivityBinder {
    private var reference: WeakReference<FragmentActivity>? = null

    val activity: FragmentActivity?
        get() = reference?.get()

    fun attach(activity: FragmentActivity) {
        reference = WeakReference(activity)
    }
}
