/*
 * Extends the series row adapter so that each row attached to the window launches, in the
 * lifecycle owner's scope, a coroutine that reports the holder to the collection listener.
 * Detaching a row cancels the job held at that moment, and the scope ends any job once the
 * lifecycle is destroyed.
 */
package app.collection2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.series.SeriesRowAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CollectionItemView(
    bookCoverType: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    eventActions: CollectionViewModel
) : SeriesRowAdapter(
    bookCoverType,
    null,
    0,
    lifecycleOwner,
    eventActions
) {
    private var attachJob: Job? = null
    /**
     * The view model is kept under its listener interface, which supplies onItemAttached.
     */
    private val eventActions: CollectionActionListener = eventActions

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachJob = lifecycleOwner.lifecycleScope.launch {
            eventActions.onItemAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        attachJob?.cancel(null)
        attachJob = null
    }
}
