/*
 * Shows Series items through data binding, and ListAdapter diffs updates with the shared series
 * item callback. The view type depends on whether a series has a rect banner URL. Every row
 * inflates item_series, whatever its type. Binding sizes the cover from the adapter's thumbnail
 * size, fills rank, position, state and listener, and then flushes the bindings.
 */
package app.series

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lantania.R
import com.lantania.model.series.Series

 class SeriesAdapter(

    private val sizeHelper: com.google.android.material.datepicker.CardRowDimensions,
    private val seriesStyle: SeriesItemType,
    private val eventActions: SeriesSelectListener

) : ListAdapter<Series, BindingViewHolder>(
    @Suppress("UNCHECKED_CAST") (ItemDiffCallback.SERIES_CALLBACK as DiffUtil.ItemCallback<Series>)
) {

    /**
     * The values are ordinals of two different enums, BannerType and the style's cover, compared
     * as plain ints.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position).rectBannerUrl != null) BannerType.RECT_BANNER.ordinal else seriesStyle.cover.ordinal

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.run {
            val params = coverView.layoutParams
            val square = when (seriesStyle.size) {
                ThumbnailSize.NORMAL -> sizeHelper.smallCardWidth
                ThumbnailSize.BIG -> sizeHelper.normalCardWidth
            }
            if (getItemViewType(position) == BannerType.RECT_BANNER.ordinal) {
                // Banner rows change only height, for example 200 px wide gives 300 high. Other
                // rows change only width and keep the layout's height.
                params.height = (square * 1.5f).toInt()
            } else {
                params.width = square
            }

            val s = getItem(position)

            series = s
            // rank is 1-based, so the first row shows 1.
            rank = position + 1
            this.position = position

            state = s.run {
                if (rectBannerUrl != null)
                    // Banner rows get the style with the cover swapped to RECT_BANNER; other rows
                    // keep seriesStyle as is.
                    SeriesItemType.withCover(seriesStyle, BannerType.RECT_BANNER) else seriesStyle
            }

            listener = eventActions

            // Applies the bound values now instead of at the next frame, so the recycled row does
            // not show stale data.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_series, parent, false
        )
    )

}
