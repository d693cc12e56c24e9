/*
 * Series item that switches between a subscribed look and a follow prompt, depending on series.
 * With a series it shows the filled bookmark icon in quince, hides the follow label and loads the
 * cover. With null it clears the cover, restores the slate outline icon and shows the label.
 * Construction applies the same icon as the null state, so a new view already matches series being
 * null.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lantania.extensions.drawable
import com.lantania.model.series.Series
import com.lantania.ui.widget.databinding.SubscribeSeriesItemViewBinding
import com.lantania.util.scaling.CompressedImage

class SubscribeSeriesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs,
    0
) {

    private val binding: SubscribeSeriesItemViewBinding

    var series: Series? = null
        set(value) {
            // The comparison uses equals, so assigning an equal series does nothing and the cover
            // is not loaded again.
            if (field != value) {
                field = value
                if (value != null) {
                    with(binding) {
                        bookmark.apply {
                            setImageDrawable(
                                context.drawable(
                                    R.drawable.ico_subscribe,
                                    R.color.quince
                                )
                            )
                        }

                        follow.visibility = View.GONE

                        // Glide.with on this view ties the load to the view's lifecycle. The URL
                        // comes from CompressedImage, not from coverUrl directly.
                        Glide.with(this@SubscribeSeriesItemView)
                            .load(CompressedImage(value.coverUrl).compressedImageUrl)
                            .into(cover)
                    }
                } else {
                    binding.apply {
                        cover.setImageDrawable(null)
                        bookmark.apply {
                            setImageDrawable(
                                context.drawable(
                                    R.drawable.ico_subscribe_outline,
                                    R.color.slate
                                )
                            )
                        }
                        follow.visibility = View.VISIBLE
                    }
                }
            }
        }

    init {
        binding = SubscribeSeriesItemViewBinding.inflate(LayoutInflater.from(context), this, true)

        setBackgroundResource(R.drawable.bg_view_subscribe_series_item)
        context.obtainStyledAttributes(attrs, R.styleable.SubscribeSeriesItemView).apply {
            // The follow label's text is read as a string resource id from the android:text
            // attribute, with 0 when the attribute is absent.
            binding.follow.setText(getResourceId(R.styleable.SubscribeSeriesItemView_android_text, 0))
            // Recycled right after use, as TypedArray requires.
            recycle()
        }
        binding.bookmark.setImageDrawable(
            context.drawable(
                R.drawable.ico_subscribe_outline,
                R.color.slate
            )
        )
    }
}
