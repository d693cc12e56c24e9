/*
 * Supplies a RecyclerView with one header row: a data-bound layout given the series details
 * LiveData and the view model, with the lifecycle owner set on bind so the binding observes that
 * LiveData.
 */
package app.series

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.series2.SeriesButtonsBinding
import com.lantania.R
import com.lantania.model.series.SeriesDetails

class EpisodeHeaderAdapter(
    private val lifecycleOwner: LifecycleOwner,
    details: MutableLiveData<SeriesDetails>,
    eventActions: SeriesDetailViewModel,
) : RecyclerView.Adapter<SeriesViewHolder>() {
    /**
     * Kept as the read-only LiveData and the SeriesFragmentContract supertype, which are the types
     * the binding receives.
     */
    private val details: LiveData<SeriesDetails> = details
    private val eventActions: SeriesFragmentContract = eventActions

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder =
        DataBindingUtil.inflate<SeriesButtonsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_episode_header,
            parent,
            false,
        )
            .apply {
                seriesDetails = details
                viewModel = eventActions
            }
            .let(::SeriesViewHolder)

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) = holder.binding.let {
        it.lifecycleOwner = lifecycleOwner
        // Applies the bindings now rather than on the next frame, so the row has its values before
        // layout.
        it.executePendingBindings()
    }
}
