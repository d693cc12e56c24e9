package preview

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantania.model.series.Episode

/** The preview's pages, an episode's thumbnail each; a tap on a page calls [onTap] with its position and the page count. */
class PreviewPagerAdapter(private val onTap: (position: Int, itemCount: Int) -> Unit) :
    ListAdapter<Episode, PreviewPagerAdapter.PageViewHolder>(EpisodeDiff) {

    class PageViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val image = ImageView(parent.context).apply {
            // ViewPager2's pages fill the pager.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return PageViewHolder(image).also { holder ->
            image.setOnClickListener {
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onTap(it, itemCount) }
            }
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val episode = getItem(position)
        holder.image.contentDescription = episode.title
        Glide.with(holder.image).load(episode.thumb?.fileUrl).into(holder.image)
    }

    object EpisodeDiff : DiffUtil.ItemCallback<Episode>() {
        override fun areItemsTheSame(oldItem: Episode, newItem: Episode) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Episode, newItem: Episode) = oldItem == newItem
    }
}
