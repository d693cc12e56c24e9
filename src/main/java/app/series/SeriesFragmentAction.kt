/*
 * Acts as a no-argument function whose index picks which body runs against the fragment.
 */
package app.series

class SeriesFragmentAction(val fragment: SeriesDetailsFragment, val index: Int) : Function0<Any> {

    // Shared body of several fragment lambdas, picked by index
    override fun invoke(): Any {
        return when(index) {
            0 -> {
                fragment.requireParentFragment()
            }
            1 -> {
                !fragment.initialized
            }
            else -> {
                // Any other index sets initialized, so index 1 then yields false, and it tracks
                // the detail screen.
                fragment.initialized = true
                fragment.viewModelDelegate.value.screenTracker.trackScreen("screen_series_detail")
                Unit
            }
        }
    }
}
