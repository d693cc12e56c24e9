package preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantania.model.series.Episode

/**
 * The preview sheet's list of the series' episodes: the row of the episode shown is selected
 * (from [position], then as the view model's current one moves); a tap on a row shows its episode.
 */
class PreviewListAdapter(
    lifecycleOwner: LifecycleOwner,
    private var position: Int,
    private val viewModel: PreviewViewModel,
) : ListAdapter<Episode, PreviewListAdapter.RowViewHolder>(PreviewPagerAdapter.EpisodeDiff) {

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.requireViewById(R.id.thumb)
        val title: TextView = view.requireViewById(R.id.title)
    }

    init {
        viewModel.current.observe(lifecycleOwner) { current ->
            val old = position
            position = current
            notifyItemChanged(old)
            notifyItemChanged(current)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preview_nav, parent, false)
        return RowViewHolder(view).also { holder ->
            view.setOnClickListener {
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(viewModel::select)
            }
        }
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val episode = getItem(position)
        holder.title.text = episode.title
        holder.itemView.alpha = if (position == this.position) 1f else 0.5f
        Glide.with(holder.thumb).load(episode.thumb?.fileUrl).into(holder.thumb)
    }
}
