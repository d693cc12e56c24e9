package serieslist

import android.view.View
import androidx.lifecycle.LifecycleOwner
import listener.SeriesItemListener

/** A list of series that grows a page at a time: the rows of [SeriesAdapter]; [footer] is a view the screen may put under it. */
class SeriesPagingAdapter(
    lifecycleOwner: LifecycleOwner,
    listener: SeriesItemListener,
    val footer: View?,
) : SeriesAdapter(lifecycleOwner, listener)
