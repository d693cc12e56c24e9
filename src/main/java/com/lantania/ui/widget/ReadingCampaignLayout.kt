/*
 * Shows one inbox message as a reading-campaign row. The message setter fills the title, genre
 * label, like count, claim button and cover from the message's series, and it hides the whole row
 * when there is no series. When the message has no image URL, the setter rewrites the
 * ConstraintSet: the cover sits at the start, the read button at the end, and the title and genre
 * are stacked and centered between them. Otherwise the stat view takes the title's place. Click
 * listeners for the cover and the claim button are set once, in init.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.databinding.DataBindingUtil

import common.DrawableIds
import app.binding4.SeriesItemBinding
import app.image2.ImageLoader
import resource.DimenRes
import app.resource.LayoutRes
import resource.StringResources
import app.resource.ViewIds

import com.lantania.extensions.drawable
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.inbox.InboxMessage

import org.threeten.bp.OffsetDateTime

class ReadingCampaignLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent true, so the campaign views become children of this
     * ConstraintLayout and the ConstraintSet below can address them by id.
     */
    private val binding: SeriesItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.layout_reading_campaign, this, true)

    var message: InboxMessage? = null
        set(value) {
            // Assigning a message that is equal by equals returns before any view work, so
            // rebinding the same message does not reload the image.
            if (field == value) return

            field = value
            // A null message or a message without a series collapses the row to GONE.
            visibility = if (value?.series != null) View.VISIBLE else View.GONE
            if (visibility == View.GONE || value == null) return

            // Cannot throw, because the row only gets past the check above as VISIBLE when series
            // was non-null.
            val series = value.series!!
            val thumbUrl = value.imgUrl
            val expires = value.expirationDate
            val titleText = binding.titleText
            val statView = binding.statView

            titleText.text = series.title
            binding.genreView.apply {
                val genreAbbr = series.genre?.abbr ?: ""
                val isBooks = series.genre?.books ?: false
                // An empty or missing abbreviation makes the label INVISIBLE rather than GONE, so
                // it still holds its space in the layout.
                if (genreAbbr.isEmpty()) {
                    visibility = View.INVISIBLE
                } else {
                    // Books genres get the novel icon and all others get the comic icon, drawn at
                    // the start of the label.
                    @DrawableRes val drawable = if (isBooks) DrawableIds.ico_novel_14 else DrawableIds.ico_comic_14
                    setCompoundDrawablesRelativeWithIntrinsicBounds(context.drawable(drawable), null, null, null)
                    text = genreAbbr
                }
            }
            statView.setStatValue(series.likeCnt)

            // Starts from a clone of the current constraints, so only the links changed in the
            // no-image branch differ; with an image URL, applyTo writes the cloned set back as it
            // was.
            ConstraintSet().apply {
                clone(this@ReadingCampaignLayout)
                if (thumbUrl == null) {
                    val dp12px = resources.getDimensionPixelSize(DimenRes.margin_start_reading_campaign_text)
                    val dp16px = resources.getDimensionPixelSize(DimenRes.margin_end_reading_campaign_text)
                    val dp5px = resources.getDimensionPixelSize(DimenRes.margin_top_reading_campaign_genre_view)
                    constrainWidth(
                        ViewIds.cover,
                        resources.getDimensionPixelSize(DimenRes.default_inbox_thumb_size)
                    )
                    connect(ViewIds.cover, TOP, PARENT_ID, TOP)
                    connect(ViewIds.cover, BOTTOM, PARENT_ID, BOTTOM)
                    connect(ViewIds.cover, START, PARENT_ID, START)
                    // The ratio is width:height, so a cover 40px wide is laid out 60px tall when
                    // its height is left to the constraints.
                    setDimensionRatio(ViewIds.cover, "1:1.5")
                    setVerticalWeight(ViewIds.cover, 0f)
                    connect(ViewIds.btn_read, TOP, PARENT_ID, TOP)
                    connect(ViewIds.btn_read, BOTTOM, PARENT_ID, BOTTOM)
                    connect(ViewIds.btn_read, END, PARENT_ID, END)

                    // Title and genre label form a packed vertical chain from parent top to parent
                    // bottom, so the pair stays together and is centered vertically.
                    val chain = intArrayOf(ViewIds.title, ViewIds.genre_view)
                    setVerticalChainStyle(chain[0], CHAIN_PACKED)
                    connect(chain[0], TOP, PARENT_ID, TOP, 0)
                    connect(chain[1], TOP, chain[0], BOTTOM, 0)
                    connect(chain[0], BOTTOM, chain[1], TOP, 0)
                    connect(chain[1], BOTTOM, PARENT_ID, BOTTOM, 0)

                    // Each connect replaces any earlier link on the same anchor, so these calls
                    // keep the chain but add the start and end margins and a dp5px gap above the
                    // genre label.
                    connect(ViewIds.title, TOP, PARENT_ID, TOP)
                    connect(ViewIds.title, BOTTOM, ViewIds.genre_view, TOP)
                    connect(ViewIds.title, START, ViewIds.cover, END, dp12px)
                    connect(ViewIds.title, END, ViewIds.btn_read, START, dp16px)
                    connect(ViewIds.genre_view, TOP, ViewIds.title, BOTTOM, dp5px)
                    connect(ViewIds.genre_view, BOTTOM, PARENT_ID, BOTTOM)
                    connect(ViewIds.genre_view, START, ViewIds.cover, END, dp12px)
                }
            }.applyTo(this)

            // Align/Adjust text, button, and image as 'thumb' present
            val thumbVisibility = if (thumbUrl == null) View.VISIBLE else View.GONE
            titleText.visibility = thumbVisibility
            // The stat view is shown exactly when the title is hidden.
            statView.visibility = if (thumbUrl == null) View.GONE else View.VISIBLE

            binding.claimButton.apply {
                // A message with an image URL counts as an event, and its button reads read_now;
                // otherwise it reads read.
                val isEvent = thumbUrl != null
                // A null expiration date never counts as expired, so the button stays NORMAL.
                if (expires?.isBefore(OffsetDateTime.now()) == true) {
                    state = ClaimStatus.EXPIRED
                } else {
                    state = ClaimStatus.NORMAL
                    val textRes = if (isEvent) StringResources.read_now else StringResources.read
                    text = resources.getString(textRes)
                }
            }

            // The cover source falls back in this order: message image URL, series book cover,
            // then series thumb file URL.
            ImageLoader.load(thumbUrl ?: series.bookCoverUrl ?: series.thumb?.fileUrl, binding.coverImage)

            visibility = View.VISIBLE
        }

    @JvmField
    var eventActions: EmptyListener? = null

    init {
        // The cover and the claim button each get a debounced CampaignClickListener built from
        // this layout, with 0 for the cover and 1 for the claim button.
        binding.coverImage.setOnDebounceClickListener(CampaignClickListener(this, 0))
        binding.claimButton.setOnDebounceClickListener(CampaignClickListener(this, 1))
    }
}
