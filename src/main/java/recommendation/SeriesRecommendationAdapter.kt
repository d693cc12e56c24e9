package recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ItemSeriesRecommendationBinding
import com.lantania.model.series.Series
import image.loadImage

/**
 * The cards of the recommended series, the first on top of the stack; a tap on a card goes to
 * [listener].
 */
class SeriesRecommendationAdapter(
    private val listener: SeriesRecommendationListener,
    private val helper: LinearLayoutManagerAdapterHelper,
) : ListAdapter<Series?, SeriesRecommendationAdapter.CardViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ItemSeriesRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        helper.itemWidth().takeIf { it > 0 }?.let { binding.root.layoutParams.width = it }
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CardViewHolder(private val binding: ItemSeriesRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(series: Series?) {
            binding.title.text = series?.title ?: ""
            binding.genre.text = series?.genre?.name ?: ""
            binding.cover.loadImage(series?.coverUrl)
            binding.root.setOnClickListener { series?.let(listener::onSeriesSelected) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Series?>() {
            override fun areItemsTheSame(oldItem: Series, newItem: Series) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Series, newItem: Series) = oldItem == newItem
        }
    }
}
