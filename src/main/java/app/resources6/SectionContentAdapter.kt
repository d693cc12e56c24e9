/*
 * Turns a list of CommonContent items into RecyclerView rows for the section screens.
 * getItemViewType maps each item's class to a SectionViewType ordinal, and createItemViewHolder
 * turns that ordinal back into a holder: it inflates the layout, then either builds a view binding
 * by hand from required children or sizes the row from the parent's width. Holders receive the
 * shared callback and ownerRef, and BigBannerContainerHolder instances also share columnSpans.
 * getSpanSize and the is* predicates classify a position by the class of getItem, so they answer
 * for whatever list the base adapter currently holds. getVisibleBigBannerContainers walks the
 * layout manager's visible range to collect banner container holders.
 */
package app.resources6

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantania.R.dimen
import com.lantania.R.id
import com.lantania.R.layout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBindings
import app.collection.ui.BookCoverCardBinding
import app.collection.ui.ComicCardViewBinding
import app.collection.ui.ConstraintTextBinding
import app.collection.ui.EventCardBinding
import app.collection.ui.FitWidthImageBinding
import app.collection.ui.LineBannerBinding
import app.collection.ui.PromotionBannerBinding
import app.collection.ui.SectionTitleBinding
import app.collection.ui.SectionTitleLinkBinding
import app.collection.ui.SectionTitleRankingMiddleBinding
import app.collection.ui.SectionTitleRankingTopBinding
import app.collection.ui.SectionTitleShortInfoBinding
import com.lantania.model.layout.CommonContent
import com.lantania.ui.widget.FitWidthImageView
import kotlin.math.ceil
import ui.viewholder.BaseViewHolder
import util.AppServiceLocator
import java.lang.ref.WeakReference

/**
 * spanCount is the number of equal columns that narrow cards share. getSpanSize divides GRID_SPANS
 * by it, and the card size formulas in createItemViewHolder subtract per-column and per-gap
 * spacing using it. recyclerView and lifecycle go to the base adapter, and recyclerView is also
 * where ownerRef's owner is looked up.
 */
class SectionContentAdapter(
    recyclerView: RecyclerView,
    lifecycle: Lifecycle,
    val spanCount: Int,
    val callback: CommonContentListener
) : LifecycleListAdapter(recyclerView, lifecycle) {
    /**
     * One SparseIntArray is created with the adapter and handed to every BigBannerContainerHolder
     * it creates, so all of those holders read and write the same map for as long as the adapter
     * lives.
     */
    val columnSpans = SparseIntArray()

    /**
     * The holders collect on the owner of the list's view tree (the fragment's view lifecycle),
     * looked up once; the adapter's own lifecycleRef holds only the Lifecycle.
     */
    private val ownerRef = WeakReference<LifecycleOwner>(recyclerView.findViewTreeLifecycleOwner())

    /**
     * Builds a holder for a view type produced by getItemViewType; both methods key on
     * SectionViewType ordinals, so they must list the same enum constants. Hand-bound branches
     * follow one pattern: look up each required child in turn, keep its id in viewId, and throw
     * NullPointerException naming the first one missing. Any ordinal not handled here throws
     * IllegalArgumentException.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            SectionViewType.SECTION_TITLE_EMPTY_TYPE.ordinal -> {
                SectionTitleEmptyViewHolder(parent, layout.section_title_empty_view_holder)
            }
            SectionViewType.SECTION_TITLE_TYPE.ordinal -> {
                // Inflated with attachToRoot false, so the view gets layout params from the parent
                // but is left for the RecyclerView to attach.
                val view = LayoutInflater.from(parent.context).inflate(layout.section_title_view_holder, parent, false)
                // viewId is overwritten before each lookup, so when the chain stops, the throw
                // below names exactly the id whose lookup returned null; when the description is
                // missing, the title is never looked up.
                var viewId = id.sectionTitleDescriptionTextView
                val descriptionView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                if (descriptionView != null) {
                    viewId = id.sectionTitleTextView
                    val titleView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                    if (titleView != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element has
                        // to be one or this cast throws ClassCastException.
                        return SectionTitleBinder(SectionTitleBinding(view as ConstraintLayout, descriptionView, titleView))
                    }
                }
                // Reached only when a required child is missing, since every successful path
                // returns early from inside the nested ifs.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            SectionViewType.SECTION_TITLE_LINK_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(layout.section_title_link_view_holder, parent, false)
                // Lookup order is link button, then description, then title; the first one missing
                // is the id reported in the exception below.
                var viewId = id.sectionLinkButton
                val linkButton = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatImageButton?
                if (linkButton != null) {
                    viewId = id.sectionTitleDescriptionTextView
                    val descriptionView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                    if (descriptionView != null) {
                        viewId = id.sectionTitleTextView
                        val titleView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                        if (titleView != null) {
                            val binding = SectionTitleLinkBinding(view as ConstraintLayout, linkButton, descriptionView, titleView)
                            return SectionTitleLinkViewHolder(binding, ownerRef, callback)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            SectionViewType.SECTION_TITLE_DESC_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(layout.section_title_short_info_view_holder, parent, false)
                var viewId = id.sectionDescTextView
                val descriptionView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                if (descriptionView != null) {
                    viewId = id.sectionTitleTextView
                    val titleView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                    if (titleView != null) {
                        return ShortInfoBinder(SectionTitleShortInfoBinding(view as ConstraintLayout, descriptionView, titleView))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            SectionViewType.SECTION_TITLE_RANKING_TOP_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(layout.section_title_ranking_top_view_holder, parent, false)
                var viewId = id.sectionDateTimeTextView
                val dateTimeView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                if (dateTimeView != null) {
                    viewId = id.section_ranking_comic_button
                    val comicButton = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatButton?
                    if (comicButton != null) {
                        viewId = id.section_ranking_novel_button
                        val novelButton = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatButton?
                        if (novelButton != null) {
                            // This binding's constructor takes the two buttons and the date view
                            // first and the root last, the reverse of the argument order used by
                            // the title bindings.
                            val binding = SectionTitleRankingTopBinding(comicButton, novelButton, dateTimeView, view as ConstraintLayout)
                            return RankingTopBinder(binding, ownerRef, callback)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            SectionViewType.SECTION_TITLE_RANKING_MIDDLE_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(layout.section_title_ranking_middle_view_holder, parent, false)
                var viewId = id.section_ranking_comic_button
                val comicButton = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatButton?
                if (comicButton != null) {
                    viewId = id.section_ranking_novel_button
                    val novelButton = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatButton?
                    if (novelButton != null) {
                        viewId = id.sectionTitleTextView
                        val titleView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                        if (titleView != null) {
                            val binding = SectionTitleRankingMiddleBinding(comicButton, novelButton, titleView, view as ConstraintLayout)
                            return SectionTitleRankingMiddleViewHolder(binding, ownerRef, callback)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            SectionViewType.SECTION_TITLE_RANKING_FOR_LANDING.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(layout.section_title_ranking_for_landing_view_holder, parent, false)
                // With a single required child, an elvis throw replaces the nested-if pattern, and
                // viewId can be a val because it never changes.
                val viewId = id.sectionDateTimeTextView
                val dateTimeView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
                SectionTitleRankingLandingViewHolder(ConstraintTextBinding(view as ConstraintLayout, dateTimeView), ownerRef, callback)
            }
            SectionViewType.CARD_VIEW_TYPE.ordinal -> {
                // DataBindingUtil.inflate returns the layout's generated binding, so no manual
                // child lookup is needed here; the layout must be a data binding layout for
                // ComicCardViewBinding.
                val binding = DataBindingUtil.inflate<ComicCardViewBinding>(
                    LayoutInflater.from(parent.context), layout.common_content_view_holder, parent, false
                )
                ComicCardListViewHolder(1, binding, callback, ownerRef)
            }
            SectionViewType.CARD_VIEW_CONTAINER_TYPE.ordinal -> {
                // getDimension returns pixels, truncated here by toInt; minWidth then caps the
                // usable width at that maximum on wide screens.
                val mainContentMaxWidth = parent.context.resources.getDimension(dimen.main_content_max_width).toInt()
                val minWidth = minOf(parent.width, mainContentMaxWidth)
                // Subtracts 4dp per gap between columns, 22dp of outer margin and 20dp per column,
                // then divides by the column count. With parent width 1080 below the maximum,
                // density 3 and spanCount 3: (1080 - 24 - 66 - 180) / 3 = 270.
                val width = (minWidth - 4 * AppServiceLocator.getDensity() * (spanCount - 1) - 22 * AppServiceLocator.getDensity() - 20 * AppServiceLocator.getDensity() * spanCount) / spanCount
                // The card height is one and a half times the card width, so 270 gives 405.
                val cardViewHeight = (width * 1.5f).toInt()
                // The card height goes to the holder, while the row's own height is set from a
                // separate, wider item width computed below.
                CardContainerViewHolder(parent, cardViewHeight, ownerRef, callback).apply {
                    // Twice the rounded-up item width, plus 4dp
                    val itemWidth = ceil((minWidth - 4 * AppServiceLocator.getDensity() * (spanCount - 1) - 11 * AppServiceLocator.getDensity() * 2) / spanCount)
                    // With the same numbers, itemWidth is ceil((1080 - 24 - 66) / 3) = 330, so the
                    // row height is toPx(4) + 660.
                    val itemHeight = AppServiceLocator.toPx(4) + (itemWidth * 2).toInt()
                    (itemView.layoutParams as ViewGroup.LayoutParams).apply {
                        height = itemHeight
                        // Assigning layoutParams back makes the view request a new layout, so the
                        // height change takes effect.
                        itemView.layoutParams = this
                    }
                    // requireViewById throws IllegalArgumentException when the holder's layout has
                    // no recyclerView child.
                    val recyclerView = itemView.requireViewById<View>(id.recyclerView)
                    (recyclerView.layoutParams as ViewGroup.LayoutParams).apply {
                        // The inner list gets minWidth, the same capped width the card sizes were
                        // computed from, so its columns line up with those sizes.
                        this.width = minWidth
                        recyclerView.layoutParams = this
                    }
                }
            }
            // Forces the banner row to wrap its content in height, whatever height the holder's
            // own layout declared.
            SectionViewType.BIG_BANNER_TYPE.ordinal -> BigBannerViewHolder(parent, ownerRef, callback ).apply {
                (itemView.layoutParams as ViewGroup.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    itemView.layoutParams = this
                }
            }
            SectionViewType.BIG_BANNER_CONTAINER_TYPE.ordinal -> {
                // Receives the shared columnSpans, so every banner container holder works on the
                // same map.
                BigBannerContainerHolder(parent, ownerRef, callback, columnSpans).apply {
                    val mainContentMaxWidth = parent.context.resources.getDimension(dimen.main_content_max_width).toInt()
                    val minWidth = minOf(parent.width, mainContentMaxWidth)

                    // findViewById returns null when the layout has no viewPager; let then skips
                    // the resize instead of throwing.
                    this.itemView.findViewById<ViewGroup>(id.viewPager)?.let { viewPager ->
                        (viewPager.layoutParams as ViewGroup.LayoutParams).apply {
                            // Removes the same 22dp of margin as the card formulas; with minWidth
                            // 1080 at density 3 the pager is 1080 - 66 = 1014 pixels wide.
                            this.width = minWidth - (11 * AppServiceLocator.getDensity() * 2).toInt()
                            viewPager.layoutParams = this
                        }
                    }
                }
            }
            SectionViewType.BOOK_COVER_VIEW_TYPE.ordinal -> {
                val mainContentMaxWidth = parent.context.resources.getDimension(dimen.main_content_max_width).toInt()
                val minWidth = minOf(parent.width, mainContentMaxWidth)
                val width = (minWidth - 4 * AppServiceLocator.getDensity() * (spanCount - 1) - 22 * AppServiceLocator.getDensity() - 20 * AppServiceLocator.getDensity() * spanCount) / spanCount
                // Uses the same width formula as the card container but multiplies by a Double 1.5
                // instead of a Float; with the numbers above the height is again 405.
                val cardViewHeight = (width * 1.5).toInt()
                val binding = DataBindingUtil.inflate<BookCoverCardBinding>(
                    LayoutInflater.from(parent.context), layout.common_content_book_cover_view_holder, parent, false
                )
                NovelCardItemHolder(cardViewHeight, binding, callback, ownerRef)
            }
            SectionViewType.EVENT_VIEW_TYPE.ordinal -> {
                val binding = DataBindingUtil.inflate<EventCardBinding>(
                    LayoutInflater.from(parent.context), layout.common_content_event_view_holder, parent, false
                )
                EventCardViewHolder(0, binding, callback, ownerRef)
            }
            SectionViewType.LINE_BANNER_TYPE.ordinal -> {
                // Three required children are checked, and reported when missing, in the order
                // subtitle, thumbnail, title.
                val view = LayoutInflater.from(parent.context).inflate(layout.line_banner_view_holder, parent, false)
                var viewId = id.subtitleTextView
                val subtitleView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                if (subtitleView != null) {
                    viewId = id.thumbnailImageView
                    val thumbnailView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatImageView?
                    if (thumbnailView != null) {
                        viewId = id.titleTextView
                        val titleView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                        if (titleView != null) {
                            val binding = LineBannerBinding(view as ConstraintLayout, subtitleView, thumbnailView, titleView)
                            return LineBannerViewHolder(binding, ownerRef, callback)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            SectionViewType.PROMOTION_BANNER_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(layout.promotion_banner_view_holder, parent, false)
                var viewId = id.promotionBannerArrowImageView
                // The arrow image must exist for the holder to be built, but only the thumbnail
                // and title go into PromotionBannerBinding.
                if (ViewBindings.findChildViewById<View>(view, viewId) as AppCompatImageView? != null) {
                    viewId = id.thumbnailImageView
                    val thumbnailView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatImageView?
                    if (thumbnailView != null) {
                        viewId = id.titleTextView
                        val titleView = ViewBindings.findChildViewById<View>(view, viewId) as AppCompatTextView?
                        if (titleView != null) {
                            val binding = PromotionBannerBinding(view as ConstraintLayout, thumbnailView, titleView)
                            return PromotionBannerViewHolder(binding, ownerRef, callback)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            // These two holders build their own views from parent and take no ownerRef;
            // MoreLoadViewHolder also takes no callback.
            SectionViewType.LAYOUT_REF_TYPE.ordinal -> LayoutRefViewHolder(parent, callback)
            SectionViewType.MORE_LOAD_VIEW_TYPE.ordinal -> MoreLoadViewHolder(parent)
            SectionViewType.IMAGE_BANNER_TYPE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(layout.image_banner_view_holder, parent, false)
                val viewId = id.thumbnailImageView
                // The thumbnail must be a FitWidthImageView; a child of another class fails the
                // cast with ClassCastException rather than the missing-view NullPointerException.
                val thumbnailView = ViewBindings.findChildViewById<View>(view, viewId) as FitWidthImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
                ImageBannerViewHolder(FitWidthImageBinding(view as ConstraintLayout, thumbnailView), ownerRef, callback)
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Maps each item class to its SectionViewType ordinal. The ordinal is only a key shared with
     * createItemViewHolder, so adding a content class needs an entry in both methods. An item of
     * any other class throws IllegalArgumentException, and getItem is called a second time only to
     * build the message.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CommonContent.SectionTitleEmpty -> SectionViewType.SECTION_TITLE_EMPTY_TYPE.ordinal
            is CommonContent.SectionTitle -> SectionViewType.SECTION_TITLE_TYPE.ordinal
            is CommonContent.SectionTitleLink -> SectionViewType.SECTION_TITLE_LINK_TYPE.ordinal
            is CommonContent.SectionTitleShortInfo -> SectionViewType.SECTION_TITLE_DESC_TYPE.ordinal
            is CommonContent.SectionTitleRankingTop -> SectionViewType.SECTION_TITLE_RANKING_TOP_TYPE.ordinal
            is CommonContent.SectionTitleRankingMiddle -> SectionViewType.SECTION_TITLE_RANKING_MIDDLE_TYPE.ordinal
            is CommonContent.SectionTitleRankingForLanding -> SectionViewType.SECTION_TITLE_RANKING_FOR_LANDING.ordinal
            is CommonContent.ComicCard -> SectionViewType.CARD_VIEW_TYPE.ordinal
            is CommonContent.CardContainer -> SectionViewType.CARD_VIEW_CONTAINER_TYPE.ordinal
            is CommonContent.BigBanner -> SectionViewType.BIG_BANNER_TYPE.ordinal
            is CommonContent.BigBannerContainer -> SectionViewType.BIG_BANNER_CONTAINER_TYPE.ordinal
            is CommonContent.NovelCard -> SectionViewType.BOOK_COVER_VIEW_TYPE.ordinal
            is CommonContent.EventCard -> SectionViewType.EVENT_VIEW_TYPE.ordinal
            is CommonContent.LineBanner -> SectionViewType.LINE_BANNER_TYPE.ordinal
            is CommonContent.PromotionBanner -> SectionViewType.PROMOTION_BANNER_TYPE.ordinal
            is CommonContent.LayoutRefContainer -> SectionViewType.LAYOUT_REF_TYPE.ordinal
            is CommonContent.MoreLoad -> SectionViewType.MORE_LOAD_VIEW_TYPE.ordinal
            is CommonContent.ImageBanner -> SectionViewType.IMAGE_BANNER_TYPE.ordinal
            else -> throw IllegalArgumentException("Unknown viewType: ${getItem(position)}")
        }
    }

    /**
     * Span size of the item in the 12-span grid of the section lists: wide items take the whole
     * row, the others one of [spanCount] equal columns (12 / 3 = 4 for three columns).
     */
    fun getSpanSize(position: Int): Int = if (isWideItem(position)) GRID_SPANS else GRID_SPANS / spanCount

    /**
     * Collects banner container holders for every position from the first to the last visible one,
     * inclusive. Returns an empty list when the RecyclerView reference is cleared or its layout
     * manager is not an ExGridLayoutManager. Positions whose holder is absent or of another type
     * are skipped.
     */
    fun getVisibleBigBannerContainers(): List<BigBannerContainerHolder> {
        val layoutManager = recyclerViewRef.get()?.layoutManager as? ExGridLayoutManager
        layoutManager ?: return emptyList()

        var startOffset = layoutManager.findFirstVisibleItemPosition()
        val lastOffset = layoutManager.findLastVisibleItemPosition()
        val currentViewHolders = mutableListOf<BigBannerContainerHolder>()
        for (i in startOffset..lastOffset) {
            // recyclerViewRef is read on each pass, so if the reference is cleared mid-loop, later
            // positions yield null and add nothing.
            val viewHolder = recyclerViewRef.get()?.findViewHolderForAdapterPosition(i)
            if (viewHolder != null && viewHolder is BigBannerContainerHolder) {
                currentViewHolders.add(viewHolder)
            }
        }
        return currentViewHolders
    }

    /**
     * Only the three card types are narrow; every other item, including containers, banners and
     * titles, is wide. With spanCount 3, a NovelCard gets span 4 and a LineBanner span 12.
     */
    fun isWideItem(position: Int): Boolean {
        return when (getItem(position)) {
            is CommonContent.ComicCard, is CommonContent.EventCard, is CommonContent.NovelCard -> {
                false
            }
            else -> true
        }
    }

    /**
     * Returns false for the six titled section headers. SectionTitleEmpty is not among them, so,
     * like any content item, it counts as not a section title.
     */
    fun isNotSectionTitle(position: Int): Boolean {
        return when (getItem(position)) {
            is CommonContent.SectionTitle -> false
            is CommonContent.SectionTitleLink -> false
            is CommonContent.SectionTitleShortInfo -> false
            is CommonContent.SectionTitleRankingTop -> false
            is CommonContent.SectionTitleRankingMiddle -> false
            is CommonContent.SectionTitleRankingForLanding -> false
            else -> true
        }
    }

    /**
     * Uses a different set from isNotSectionTitle: CardContainer and SectionTitleEmpty count as
     * headers here, while SectionTitleRankingForLanding does not.
     */
    fun isSectionHeader(position: Int): Boolean {
        return when (getItem(position)) {
            is CommonContent.CardContainer -> true
            is CommonContent.SectionTitleEmpty -> true
            is CommonContent.SectionTitle -> true
            is CommonContent.SectionTitleLink -> true
            is CommonContent.SectionTitleRankingTop -> true
            is CommonContent.SectionTitleRankingMiddle -> true
            is CommonContent.SectionTitleShortInfo -> true
            else -> false
        }
    }

    /**
     * Returns false only for the four plain title types; the three ranking titles return true, as
     * do all content items.
     */
    fun isNotHeaderTitle(position: Int): Boolean {
        return when (getItem(position)) {
            is CommonContent.SectionTitleEmpty -> false
            is CommonContent.SectionTitle -> false
            is CommonContent.SectionTitleLink -> false
            is CommonContent.SectionTitleShortInfo -> false
            else -> true
        }
    }

    /**
     * Holds GRID_SPANS, the total span count that getSpanSize divides among the columns.
     */
    companion object {
        /** The section lists' grid spans (SectionFragment, ZaltaNixFragment, SubTabLandingFragment). */
        const val GRID_SPANS = 12
    }
}
