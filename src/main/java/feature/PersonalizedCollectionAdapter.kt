package feature

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ap.PersonalizedCollectionFooter
import com.bumptech.glide.Glide
import com.lantania.R
import com.lantania.model.collection.Collection
import com.lantania.model.series.Series
import creatorbinding.ItemCreatorCardBinding
import creatorbinding.ItemCreatorHomeSectionBinding
import helper.PersonalizedCollectionHelper

/**
 * The personalized collections: a row a collection (its title, a tap opens it; its series as a
 * horizontal list of covers, a tap opens the series), and after the last page the footer that opens
 * the favorite genre settings.
 */
class PersonalizedCollectionAdapter(
    private val helper: PersonalizedCollectionHelper,
    private val lifecycleOwner: LifecycleOwner,
    private val actions: PersonalizedCollectionActions
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int) = if (getItem(position) is PersonalizedCollectionFooter) TYPE_FOOTER else TYPE_COLLECTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FOOTER) {
            FooterHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(48, 48, 48, 48)
                text = context.getString(R.string.favorite_genres, "")
            })
        } else {
            CollectionHolder(ItemCreatorHomeSectionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CollectionHolder -> holder.bind(getItem(position) as Collection)
            is FooterHolder -> holder.itemView.setOnClickListener { actions.openFavoriteGenreSettings() }
        }
    }

    private class FooterHolder(view: TextView) : RecyclerView.ViewHolder(view)

    private inner class CollectionHolder(private val binding: ItemCreatorHomeSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(collection: Collection) {
            binding.title.text = collection.title
            binding.title.setOnClickListener { actions.onCollectionClicked(collection) }
            helper.initNestedList(binding.list, SeriesAdapter(collection.series))
        }
    }

    private inner class SeriesAdapter(private val series: List<Series>) : RecyclerView.Adapter<SeriesHolder>() {
        override fun getItemCount() = series.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SeriesHolder(ItemCreatorCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        override fun onBindViewHolder(holder: SeriesHolder, position: Int) = holder.bind(series[position], position)
    }

    private inner class SeriesHolder(private val binding: ItemCreatorCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(series: Series, position: Int) {
            binding.name.text = series.title
            Glide.with(binding.image).load(series.bookCoverUrl ?: series.thumb.fileUrl).into(binding.image)
            binding.root.setOnClickListener { actions.onSeriesClicked(series, position) }
        }
    }

    companion object {
        private const val TYPE_COLLECTION = 0
        private const val TYPE_FOOTER = 1

        private val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                if (oldItem is Collection && newItem is Collection) oldItem.id == newItem.id else oldItem === newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
