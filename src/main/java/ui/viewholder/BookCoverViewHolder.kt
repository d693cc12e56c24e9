/*
 * Binds a novel card into one of two layouts, chosen by the runtime type of the binding. For the
 * card-binding layout it passes the formatted image URLs, colour, title and badge models to the
 * container view. For the content layout it loads a blurred background and a thumbnail through
 * ImageLoader. ThumbnailLoadCallback instances then show or hide the thumbnail and tint the
 * background as each load finishes. It keeps that layout in contentBinding so that recycle can
 * later clear both image views.
 */
package ui.viewholder

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.badge.createBadgeItems
import app.badge.createBadgeUiModels
import app.collection.ui.BookCoverCardBinding
import app.collection.ui.ContentBinding
import app.image.BlurParams
import app.image2.DiskCacheStrategy
import app.image2.ImageLoader
import app.layout.BookCoverContentBinding
import app.outline.ClipOutlineProvider
import app.resources6.CommonContentListener
import app.resources6.DrawableIds
import app.resources6.IntegerResources
import app.util.CoverBinder
import com.lantania.model.layout.CommonContent
import java.lang.ref.WeakReference

abstract class BookCoverViewHolder(
    val coverHeight: Int,
    binding: ViewDataBinding,
    callback: CommonContentListener,
    lifecycleRef: WeakReference<LifecycleOwner>
) : LifecycleViewHolder(binding, lifecycleRef, callback) {
    /**
     * Set only by the content-layout branch of bindNovelCard, so a holder with the card-binding
     * layout keeps it null and recycle does nothing.
     */
    var contentBinding: BookCoverContentBinding? = null

    override fun recycle() {
        contentBinding?.apply {
            // Empties both views so that a reused holder shows no image from its previous card
            // while new loads run.
            thumbnailImageView.setImageResource(0)
            errorImage.setImageResource(0)
            ImageLoader.clear(thumbnailImageView, errorImage)
        }
    }

    /**
     * Bind [CommonContent.NovelCard]s.
     */
    fun bindNovelCard(novelCard: CommonContent.NovelCard) {
        // Stored in the shared content field, which startCollecting reads.
        content = novelCard

        when (binding) {
            is BookCoverCardBinding -> {
                binding.contentContainerLayout.apply {
                    setBgColor(novelCard.bgColor)
                    setBgImageUrl(CoverBinder.formatImageUrl(novelCard.bgImageUrl))
                    setBookCoverImageUrl(CoverBinder.formatImageUrl(novelCard.bgImageUrl))
                    setTitle(novelCard.title)
                    setTopBadgeList(createBadgeUiModels(context, novelCard.topBadgeList))
                    setBottomBadgeList(createBadgeUiModels(context, novelCard.bottomBadgeList))
                }
            }
            is ContentBinding -> {
                binding.contentView.apply {
                    contentBinding = this
                    val thumbnailImage = thumbnailImageView
                    val bgImage = errorImage
                    val badges = badgeList

                    // Hidden until the thumbnail load succeeds: callback kind 2 shows it, and kind
                    // 1 keeps it hidden on failure.
                    thumbnailImage.visibility = View.GONE
                    // The same URL also serves as the blurred background; when that load is ready,
                    // kind 0 puts a colour filter on errorImage.
                    ImageLoader.load(
                        url = CoverBinder.formatImageUrl(novelCard.bgImageUrl), target = bgImage,
                        blurParams = BlurParams(bgImage.context.applicationContext, 8, 25),
                        diskCacheStrategy = DiskCacheStrategy.RESOURCE,
                        resourceReady = ThumbnailLoadCallback(this, 0)
                    )

                    ImageLoader.load(
                        url = CoverBinder.formatImageUrl(novelCard.bgImageUrl), target = thumbnailImage,
                        placeholder = DrawableIds.image_loading_empty, error = DrawableIds.image_loading_empty,
                        loadFailed = ThumbnailLoadCallback(this, 1),
                        resourceReady = ThumbnailLoadCallback(this, 2)
                    )

                    // The height comes from coverHeight, so the holder sets the cover height
                    // rather than the loaded image.
                    thumbnailImage.updateLayoutParams {
                        height = coverHeight
                    }
                    thumbnailImage.outlineProvider = ClipOutlineProvider(0)
                    thumbnailImage.clipToOutline = true
                    topBadgeSpacer.visibility = View.GONE

                    bgImage.setBackgroundColor(novelCard.bgColor)
                    badgeListTop.setBadgeList(createBadgeItems(badgeListTop.context, novelCard.topBadgeList))

                    // Visibility is set before titleView is configured because the title's line
                    // limit reads it.
                    badges.visibility =
                        if (novelCard.bottomBadgeList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (badges.visibility == View.VISIBLE)
                        badges.setBadgeList(createBadgeItems(badges.context, novelCard.bottomBadgeList))

                    // Example: with no bottom badges the title gets 3 lines; with badges it gets
                    // the integer resource's value instead.
                    titleView.apply {
                        maxLines =
                            if (badges.visibility == View.VISIBLE) resources.getInteger(IntegerResources.main_book_cover_title_max_lines)
                            else 3
                        text = novelCard.title
                    }
                }
            }
        }
    }
}
