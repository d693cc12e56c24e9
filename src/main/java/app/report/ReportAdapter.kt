/*
 * Adapts a list of reports to RecyclerView rows: each row is inflated from item_report through
 * data binding and shows the report's description, wrapped in the episode format string when
 * isEpisodic is set. A debounced click passes the row's report to clickListener, and
 * ReportDiffCallback decides which rows change when a new list is submitted.
 */
package app.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.feature.report.R
import app.collection.ui.TitleBinding
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.app.Report

class ReportAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val isEpisodic: Boolean,
    val clickListener: (Report) -> Unit) : ListAdapter<Report, ChapterViewHolder>(ReportDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding = DataBindingUtil.inflate<TitleBinding>(
            LayoutInflater.from(parent.context), R.layout.item_report, parent, false)

        return ChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val binding = holder.item
        // Lets LiveData-backed binding expressions in the row follow the given lifecycle.
        binding.lifecycleOwner = lifecycleOwner

        val v: View = binding.root
        val report = getItem(position)
        binding.titleView.text = if (isEpisodic) {
            v.resources.getString(R.string.format_episode_report, report.description)
        } else {
            report.description
        }
        v.setOnDebounceClickListener { clickListener.invoke(report) }
        // Applies the binding at once so the recycled row shows the new report before it is drawn.
        binding.executePendingBindings()
    }
}
