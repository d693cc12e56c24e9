/*
 * Binds one big banner: a title shown as an image or as text over a gradient tinted from the
 * banner's bgColor, a character pane that plays a movie when a URL is given or shows a still image
 * otherwise, and an optional promotion video. Every bind first resets the inherited character,
 * media and frame states, then sets them from the URLs the item carries. As a result, no state
 * from an item bound earlier carries over.
 */
package app.resources6

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.collection.ui.PromotionBinding
import app.util.AppUtils
import app.badge.createBadgeItems
import androidx.core.graphics.ColorUtils
import com.lantania.R.drawable as DrawableIds
import com.lantania.model.layout.CommonContent
import app.image2.ImageFileFormat as ImageFormat
import image.loadCoil
import paging.ListItem
import ui.viewholder.CharacterPlayState
import ui.viewholder.FrameState
import ui.viewholder.PromotionPlayState
import ui.viewholder.VideoContentViewHolder
import video.NetworkRequestController
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner

class BigBannerViewHolder(
    parent: ViewGroup,
    lifecycleRef: WeakReference<LifecycleOwner>,
    callback: CommonContentListener
) : VideoContentViewHolder(inflateBinding(parent), lifecycleRef, callback) {

    /**
     * Starts in the same states that bindBanner resets to, with promotion disabled until a bind
     * finds a promotion title.
     */
    init {
        mediaState = PromotionPlayState.Init
        characterState = CharacterPlayState.Init
        frameState = FrameState.FrameClosed
        promotionDisabled = true
    }

    override fun bind(item: ListItem, position: Int) {
        bindBanner(item as CommonContent.BigBanner)
    }

    fun bindBanner(item: CommonContent.BigBanner) {
        content = item
        val binding = binding as PromotionBinding
        // The gradient stays hidden until onTitleShown runs: after the title image loads or fails,
        // or at once when the title is text.
        binding.gradientView.visibility = View.GONE
        characterState = CharacterPlayState.Init
        mediaState = PromotionPlayState.Init
        frameState = FrameState.FrameClosed
        // Content alpha and error image alpha return to fully opaque on each bind.
        setContentAlpha(1f)
        binding.errorImage.alpha = 1f
        setPromotionAlpha(-1f)

        val titleImageAvailable = !item.titleImageUrl.isNullOrEmpty()
        // Runs once the title is shown, either as the loaded image or as text
        val onTitleShown: (Any?) -> Unit = {
            binding.gradientView.visibility = View.VISIBLE
        }

        // Exactly one of backgroundImage and characterName is visible, chosen by whether
        // titleImageUrl is non-empty.
        binding.backgroundImage.isVisible = titleImageAvailable
        if (titleImageAvailable) {
            loadCoil(
                item.titleImageUrl,
                binding.backgroundImage,
                placeholder = DrawableIds.image_loading_empty,
                error = DrawableIds.image_loading_empty,
                onSuccess = onTitleShown,
                onError = onTitleShown
            )
        }

        binding.characterName.isVisible = !titleImageAvailable
        if (!titleImageAvailable) {
            binding.characterName.text = item.title
            onTitleShown(null)
        }

        // Bottom-to-top fade of bgColor: opaque at the bottom, alpha 204 (80%) in the middle,
        // transparent at the top.
        binding.gradientView.background =
            GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    ColorUtils.setAlphaComponent(item.bgColor, 255),
                    ColorUtils.setAlphaComponent(item.bgColor, 204),
                    ColorUtils.setAlphaComponent(item.bgColor, 0)
                )
            )

        // One drawable built from background10 is set on both promotionGradient and
        // leftGradientView.
        val c = ResourcesCompat.getColor(binding.leftGradientView.resources, ColorResources.background10, null)
        binding.promotionGradient.background =
            GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(
                    ColorUtils.setAlphaComponent(c, 255),
                    ColorUtils.setAlphaComponent(c, 204),
                    ColorUtils.setAlphaComponent(c, 0)
                )
            ).also { binding.leftGradientView.background = it }
        binding.errorImage.setBackgroundColor(item.bgColor)

        binding.titleView.text = item.subInfo
        binding.titleView.visibility = if (!item.subInfo.isNullOrEmpty()) View.VISIBLE else View.GONE

        with(binding.badgeList) {
            setBadgeList(createBadgeItems(context, item.bottomBadgeList))
            // Visible only if setBadgeList added at least one child for the bottom badges.
            visibility = if (childCount > 0) View.VISIBLE else View.GONE
        }

        with(binding.sideBySideView) {
            this.showImage()

            // A movie URL gives a first-frame still, a NetworkRequestController and
            // prepareVideo(false); otherwise the state records that there is no video, and the
            // character image is loaded as WEBP.
            if (!item.characterMovieUrl.isNullOrEmpty()) {
                characterState = CharacterPlayState.Init
                loadCoil(
                    item.characterMovieFirstFrame,
                    imageView,
                    placeholder = DrawableIds.image_loading_empty,
                    error = DrawableIds.image_loading_empty
                )
                videoControlListener =
                    NetworkRequestController(binding.sideBySideView, item, this@BigBannerViewHolder)
                prepareVideo(false)
            } else {
                characterState = CharacterPlayState.NoVideoResource
                loadCoil(
                    item.characterImageUrl,
                    imageView,
                    format = ImageFormat.WEBP,
                    placeholder = DrawableIds.image_loading_empty,
                    error = DrawableIds.image_loading_empty
                )
            }
        }

        // A null or empty promotion title disables promotion.
        promotionDisabled = item.promotionVideoTitle.isNullOrEmpty()
        binding.promotionDescription.text = item.promotionVideoTitle
        binding.promotionTitle.text = item.promotionVideoDescription

        // promotion
        with(binding.promotionVideo) {
            // Without a promotion URL the video view is hidden and mediaState records that there is
            // no resource.
            val isVideoAvailable = !item.promotionVideoUrl.isNullOrEmpty()
            this.isVisible = isVideoAvailable

            if (isVideoAvailable) {
                scaleType = 1
                onVideoStartedListener = this@BigBannerViewHolder::onPromotionVideoStart
                onVideoEndedListener = this@BigBannerViewHolder::onPromotionVideoEnd
            } else {
                mediaState = PromotionPlayState.NoVideoResource
            }
        }

        // total container
        with(binding.root) {
            AppUtils.clipToRoundedOutline(this, 16f)
            // Clicks anywhere on the card go to onContentClick with this banner.
            setOnClickListener { callback.onContentClick(item) }
        }
    }

    companion object {
        private fun inflateBinding(parent: ViewGroup): PromotionBinding {
            return PromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
