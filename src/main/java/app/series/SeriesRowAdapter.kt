/*
 * Load-more adapter for Series with two row layouts. It uses item_series when bookCover is set or
 * a style is given, and item_series_row otherwise. The layout id is the view type, so holder
 * creation inflates by it and sets the listener once per holder. Binding dispatches on the holder
 * class to fill series, position, state and lifecycle owner. For each row, the chosen state
 * depends on bookCover, style and whether the series has a book cover URL.
 */
package app.series

import app.ui.adapter.LoadMoreAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.collection.ui.SeriesBlurbBinding
import app.collection.ui.SeriesInfoBinding
import com.lantania.R
import com.lantania.model.series.Series

open class SeriesRowAdapter(
    private val bookCover: Boolean = false,
    private val style: SeriesItemType? = null,
    private val margin: Int = 0,
    private val lifecycleOwner: LifecycleOwner?,
    private val eventActions: SeriesSelectListener
) : LoadMoreAdapter<Series>(ItemDiffCallback.SERIES_CALLBACK) {

    /**
     * The result depends only on constructor values, so every row of one adapter uses the same
     * layout.
     */
    final override fun getContentViewType(position: Int) = when {
        bookCover || style != null -> R.layout.item_series
        else -> R.layout.item_series_row
    }

    final override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_series -> BindingViewHolder(
                DataBindingUtil.inflate<SeriesInfoBinding>(
                    inflater, R.layout.item_series, parent, false
                ).apply {
                    listener = eventActions
                    // One margin value goes on all four sides. Width fills the parent and height
                    // wraps the content.
                    root.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(margin, margin, margin, margin)
                    }
                    // FIT_XY stretches the cover to the view bounds without keeping its aspect
                    // ratio.
                    coverView.scaleType = ImageView.ScaleType.FIT_XY
                }
            )

            R.layout.item_series_row -> SeriesBlurbViewHolder(
                DataBindingUtil.inflate<SeriesBlurbBinding>(
                    inflater, R.layout.item_series_row, parent, false
                ).apply { listener = eventActions }
            )

            else -> throw IllegalAccessException()
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BindingViewHolder -> holder.binding.run {
                val s = getItem(position)
                series = s
                this.position = position
                // rank is 1-based; blurb rows set no rank.
                rank = position + 1

                // Three cases apply. bookCover without a style gives squareAll when a cover URL
                // exists, else squareGenreTitle. bookCover with a style wraps it with BOOK_COVER
                // or SQUARE by the same URL test. Without bookCover the style passes through
                // unchanged.
                state = style
                    .let {
                        if (bookCover && it == null)
                            if (s.bookCoverUrl != null) SeriesItemType.squareAll else SeriesItemType.squareGenreTitle
                        else if (bookCover && it != null)
                            SeriesItemType.withCover(it, if (s.bookCoverUrl != null) BannerType.BOOK_COVER else BannerType.SQUARE)
                        else it
                    }

                // The owner comes from the constructor and may be null.
                lifecycleOwner = this@SeriesRowAdapter.lifecycleOwner

                executePendingBindings()
            }

            is SeriesBlurbViewHolder -> holder.binding.run {
                val s = getItem(position)
                series = s
                this.position = position

                // Blurb rows ignore style and bookCover; only the book cover URL picks between
                // bookCoverAll and bookCoverGenre.
                state = if (s.bookCoverUrl != null)
                    SeriesItemType.bookCoverAll else SeriesItemType.bookCoverGenre
                lifecycleOwner = this@SeriesRowAdapter.lifecycleOwner

                executePendingBindings()
            }
        }
    }

}
