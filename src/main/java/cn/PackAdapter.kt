package cn

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantania.model.series.Series
import helper.RecyclerViewHelper
import sn.StarterPackViewModel

/**
 * The series of a starter pack in a grid of [PackSectionConfig.spanCount] columns: each cell the
 * series' cover (square or 3:4 after the config's shape) and the config's text lines under it.
 */
class PackAdapter(
    private val recyclerViewHelper: RecyclerViewHelper,
    private val config: PackSectionConfig,
    viewModel: StarterPackViewModel
) : ListAdapter<Series, PackAdapter.ViewHolder>(DIFF) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, config.spanCount)
        recyclerView.setRecycledViewPool(recyclerViewHelper.viewPool)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val density = parent.resources.displayMetrics.density
        val padding = (config.spacingDp * density).toInt()
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val cover = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val width = parent.width / config.spanCount - 2 * padding
        val height = if (config.shape == PackSectionConfig.PackSectionShape.SQUARE) width else width * 4 / 3
        cell.addView(cover, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.coerceAtLeast(1)))
        val lines = config.sectionTypes.map { type ->
            TextView(parent.context).apply {
                maxLines = config.maxLines
                ellipsize = TextUtils.TruncateAt.END
                cell.addView(this)
            } to type
        }
        return ViewHolder(cell, cover, lines)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val series = getItem(position)
        Glide.with(holder.cover).load(series.thumb.fileUrl).into(holder.cover)
        holder.lines.forEach { (view, type) ->
            view.text = when (type) {
                PackSectionConfig.PackSectionType.GENRE -> series.genre?.name.orEmpty()
                PackSectionConfig.PackSectionType.TITLE -> series.title
            }
        }
    }

    class ViewHolder(
        root: LinearLayout,
        val cover: ImageView,
        val lines: List<Pair<TextView, PackSectionConfig.PackSectionType>>
    ) : RecyclerView.ViewHolder(root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Series>() {
            override fun areItemsTheSame(oldItem: Series, newItem: Series) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Series, newItem: Series) = oldItem == newItem
        }
    }
}
