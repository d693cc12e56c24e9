/*
 * Shows a row of up to three supporter avatars with a line naming the first supporter and how many
 * others there are. The constructor inflates the group layout and looks up its six child views
 * once. bindSupporters then fills the thumbnails by position and writes the text. Thumbnails and
 * masks are reached through lazily built lists over the binding, so the avatar at position i and
 * its mask share index i.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.lantania.extensions.toAmountString
import com.lantania.model.user.UserSnippet
import databinding.BookCoverContentBinding
import app.timestamps.ImageBinder
import app.support.LayoutResources
import app.support.StringResources
import support.ViewIds

class SupporterGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding: BookCoverContentBinding

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.view_supporter_group, this, false)
        addView(view)
        binding = bindViews(view)
    }

    /**
     * Ordered to match supporter positions 0 to 2; the mask list has only two entries, for
     * positions 0 and 1.
     */
    private val thumbViews: Lazy<List<ImageView>> =
        lazy { listOf(binding.imgSupporter1, binding.imgSupporter2, binding.imgSupporter3) }
    private val thumbMaskViews: Lazy<List<ImageView>> =
        lazy { listOf(binding.imgMaskSupporter1, binding.imgMaskSupporter2) }

    // Looks up the inflated child views; the id of the first missing one is reported.
    private fun bindViews(view: View): BookCoverContentBinding {
        // id is advanced before each lookup, so the thrown message names the first child view that
        // was not found.
        var id = ViewIds.img_mask_supporter1
        val imgMaskSupporter1 = ViewBindings.findChildViewById<TapasRoundedImageView>(view, id)
        if (imgMaskSupporter1 != null) {
            id = ViewIds.img_mask_supporter2
            val imgMaskSupporter2 = ViewBindings.findChildViewById<TapasRoundedImageView>(view, id)
            if (imgMaskSupporter2 != null) {
                id = ViewIds.img_supporter1
                val imgSupporter1 = ViewBindings.findChildViewById<TapasRoundedImageView>(view, id)
                if (imgSupporter1 != null) {
                    id = ViewIds.img_supporter2
                    val imgSupporter2 = ViewBindings.findChildViewById<TapasRoundedImageView>(view, id)
                    if (imgSupporter2 != null) {
                        id = ViewIds.img_supporter3
                        val imgSupporter3 = ViewBindings.findChildViewById<TapasRoundedImageView>(view, id)
                        if (imgSupporter3 != null) {
                            id = ViewIds.text_supporter
                            val textSupporter = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (textSupporter != null) {
                                return BookCoverContentBinding(
                                    view as ConstraintLayout,
                                    imgMaskSupporter1,
                                    imgMaskSupporter2,
                                    imgSupporter1,
                                    imgSupporter2,
                                    imgSupporter3,
                                    textSupporter,
                                    5
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bindSupporters(count: Int, supporters: List<UserSnippet>) {
        // Exactly three positions are handled; supporters past the third are ignored and missing
        // ones hide their thumbnail. E.g. two supporters show thumbnails 0 and 1 and hide 2.
        for (i in 0..2) {
            val supporter = supporters.getOrNull(i)
            val thumbView = thumbViewList[i]
            thumbView.isVisible = supporter != null
            // Only positions 0 and 1 have a mask view, so the third thumbnail never toggles one.
            if (i < 2) {
                thumbMaskViewList[i].isVisible = supporter != null
            }
            if (supporter != null) {
                // Loading is skipped for hidden positions, so a hidden view keeps whatever image
                // it last had until a later bind loads a new one.
                ImageBinder.loadImage(thumbView, supporter.profileImageUrl)
            }
        }
        // count, not the list size, picks the text, and any count of 1 or more needs a non-empty
        // supporters list because supporters[0] is read. E.g. count 5 formats the first
        // supporter's name with the amount string for 4, the others.
        binding.textSupporter.text = when (count) {
            0 -> ""
            1 -> supporters[0].displayName
            else -> context.getString(
                StringResources.format_supporter_group_text,
                supporters[0].displayName,
                (count - 1).toAmountString()
            )
        }
    }

    private val thumbViewList: List<ImageView> get() = thumbViews.value
    private val thumbMaskViewList: List<ImageView> get() = thumbMaskViews.value

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
