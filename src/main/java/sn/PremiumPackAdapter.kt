package sn

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantania.model.collection.Collection

/** The premium packs: a row a pack, its title and the titles of its series. */
class PremiumPackAdapter(
    lifecycleOwner: LifecycleOwner,
    viewModel: StarterPackViewModel
) : ListAdapter<Collection, PremiumPackAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 24)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(parent.context).also { row.addView(it) }
        val series = TextView(parent.context).also { row.addView(it) }
        return ViewHolder(row, title, series)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pack = getItem(position)
        holder.title.text = pack.title
        holder.series.text = pack.series.joinToString("\n") { it.title }
    }

    class ViewHolder(root: LinearLayout, val title: TextView, val series: TextView) : RecyclerView.ViewHolder(root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Collection>() {
            override fun areItemsTheSame(oldItem: Collection, newItem: Collection) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Collection, newItem: Collection) = oldItem == newItem
        }
    }
}
