package serieslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R
import com.lantania.model.series.Series
import image.loadImage
import listener.SeriesItemListener

/**
 * A list of series (cover, title, genre) of a screen whose views live as long as [lifecycleOwner];
 * a tap goes to [listener] with the row's position.
 */
open class SeriesAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val listener: SeriesItemListener,
) : ListAdapter<Series, SeriesAdapter.SeriesViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SeriesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_weekly_series, parent, false))

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) = holder.bind(getItem(position))

    inner class SeriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cover: ImageView = view.requireViewById(R.id.cover)
        private val title: TextView = view.requireViewById(R.id.title)
        private val genre: TextView = view.requireViewById(R.id.genre)

        fun bind(series: Series) {
            title.text = series.title
            genre.text = series.genre?.name ?: ""
            cover.loadImage(series.coverUrl)
            itemView.setOnClickListener { listener.onSeriesClicked(series, bindingAdapterPosition) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Series>() {
            override fun areItemsTheSame(oldItem: Series, newItem: Series) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Series, newItem: Series) = oldItem == newItem
        }
    }
}
