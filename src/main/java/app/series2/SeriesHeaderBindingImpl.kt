/*
 * Binds a series object to the views of a series detail header and turns taps on those views into
 * view-model actions. The constructor maps 16 inflated views into the base binding, creates one
 * click listener per tappable view, and calls invalidateAll, so the first executeBindings pass
 * both fills the views and attaches the listeners. executeBindings reads and clears dirtyFlags
 * under a lock, derives display values from the series, then writes them to the views. Taps arrive
 * in onIndexChanged, which posts events to the SeriesDetailViewModel's dialogEvent or asks it to
 * refresh.
 */
package app.series2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.series.ActionToProfile
import app.series.ActionToSeries
import app.series.ActionToSeriesCover
import app.series.BannerType
import app.series.ColorResources
import app.series.ResourceIds
import app.series.SeriesDetailViewModel
import app.series.StringResources
import app.analytics2.AnalyticsProvider
import app.image.BlurParams
import app.image2.ImageLoader
import app.tasks2.SuspendTaskLambda
import app.ui.util.AndroidUtils
import app.analytics.TrackingParams
import app.util.AppUtils
import com.lantania.analytics.Screen
import com.lantania.model.eventParamsOf
import com.lantania.model.eventPairsOf
import com.lantania.model.genre.Genre
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.model.series.SeriesLanguageLink
import com.lantania.model.user.User
import com.lantania.ui.widget.SeriesBackgroundImageView
import com.lantania.ui.widget.SeriesCoverView
import com.lantania.ui.widget.SeriesFreeTicketLayout
import com.lantania.ui.widget.SeriesGenreView
import com.lantania.ui.widget.SeriesLanguageView
import com.lantania.ui.widget.SeriesStatView
import com.lantania.ui.widget.SeriesWufLayout
import com.lantania.ui.widget.EngagementType as StatType
import com.lantania.ui.widget.StringListTextView
import com.lantania.util.Event
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import cover.CoverBinder
import index.IndexClickListener
import stats.bindStatCount
import text.TextBinder
import ui.callback.IndexCallback

/**
 * Slot numbers in the bindings array decide which view fills each base-binding property; slots 11
 * to 15 are the ones registered in sViewsWithIds.
 */
class SeriesHeaderBindingImpl private constructor(
    root: View,
    bindings: Array<Any?>,
) : SeriesHeaderBinding(
    null,
    root,
    bindings[5] as SeriesLanguageView,
    bindings[1] as SeriesBackgroundImageView,
    bindings[2] as SeriesCoverView,
    bindings[3] as AppCompatTextView,
    bindings[0] as ConstraintLayout,
    bindings[14] as SeriesFreeTicketLayout,
    bindings[15] as SeriesWufLayout,
    bindings[7] as StringListTextView,
    bindings[4] as SeriesGenreView,
    bindings[9] as SeriesStatView,
    bindings[10] as SeriesStatView,
    bindings[8] as SeriesStatView,
    bindings[6] as AppCompatTextView,
    bindings[11] as View,
), IndexCallback {

    /**
     * mapBindings collects 16 views from root into an array whose indices must match the casts in
     * the primary constructor; a view of another type fails there with ClassCastException.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 16, null, sViewsWithIds))

    /**
     * Bit set of pending work; it starts at -1 but init replaces it with 0x4 through invalidateAll
     * before any pass runs. Bit 0x4 requests listener attachment, and either 0x2 or 0x4 requests a
     * full data pass.
     */
    var dirtyFlags = -1L
    /**
     * Each listener is built with this object as its IndexCallback and an index that selects a
     * branch of onIndexChanged; each field's number matches its index.
     */
    val mCallback6: IndexClickListener
    val mCallback2: IndexClickListener
    val mCallback5: IndexClickListener
    val mCallback1: IndexClickListener
    val mCallback4: IndexClickListener
    val mCallback3: IndexClickListener

    /**
     * Dispatches a tap by index; every branch does nothing when no view model is set, and
     * otherwise casts it to SeriesDetailViewModel.
     */
    override fun onIndexChanged(position: Int) {
        when (position) {
            // Cover tap opens the cover viewer for the view model's current series, passing
            // whether it has a book cover; with no current series no event is posted.
            1 -> {
                val vm = viewModel
                if (vm != null) {
                    val viewModel = vm as SeriesDetailViewModel
                    val series: Series? = viewModel.onSeriesClick.value?.series
                    series?.run {
                        viewModel.dialogEvent.value =
                            Event(
                                ActionToSeriesCover(
                                    coverUrl,
                                    bookCoverUrl != null
                                )
                            )
                    }
                }
            }

            // Language tap needs both the bound series with a language link (for the target id)
            // and the view model's current series with a link (for the tracked language code); if
            // either is missing, nothing is logged or opened.
            2 -> {
                val vm = viewModel
                val series = series
                if (vm != null && series != null) {
                    val languageLink = series.languageLink
                    if (languageLink != null) {
                        val seriesId = languageLink.seriesId
                        val viewModel = vm as SeriesDetailViewModel
                        val currentSeries = viewModel.onSeriesClick.value?.series
                        val currentLanguageLink = currentSeries?.languageLink
                        if (currentLanguageLink != null) {
                            val params = eventParamsOf(
                                Pair("linked_series", currentLanguageLink.languageCode)
                            )
                            val trackingParams = TrackingParams(
                                "Series",
                                params,
                                null,
                                platforms = listOf(AnalyticsProvider.GA)
                            )
                            // The tracking call runs in a coroutine, so the navigation event below
                            // is posted without waiting for it to finish.
                            GlobalScope.launch(
                                block = SuspendTaskLambda(viewModel, trackingParams, null, 17)
                            )
                            val eventPairs = eventPairsOf(
                                Pair("entry_path", Screen.SERIES.screenName),
                                Pair("xref", "LK_LAN")
                            )
                            // Example: a bound link with seriesId 42 posts ActionToSeries(42,
                            // null, pairs) carrying the entry_path and xref pairs.
                            viewModel.dialogEvent.value = Event(ActionToSeries(seriesId, null, eventPairs))
                        }
                    }
                }
            }

            // Creator tap opens only the first creator's profile; a null or empty creator list
            // posts nothing.
            3 -> {
                val vm = viewModel
                if (vm != null) {
                    val viewModel = vm as SeriesDetailViewModel
                    val creators: List<User>? =
                        viewModel.onSeriesClick.value?.series?.creators
                    if (creators?.isNotEmpty() == true) {
                        viewModel.dialogEvent.value = Event(ActionToProfile(creators[0].id))
                    }
                }
            }

            // Taps on any of the three stat views only ask the view model to refresh its state.
            4, 5, 6 -> {
                val vm = viewModel
                if (vm != null) {
                    (vm as SeriesDetailViewModel).refreshUiState()
                }
            }
        }
    }

    override fun executeBindings() {
        // Reading and clearing the flags in one locked step means a change flagged during this
        // pass is kept for the next pass instead of being lost.
        var dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val series = series
        // Mask 6 covers bits 0x2 and 0x4, so invalidateAll alone also triggers a full data pass.
        val seriesChanged = (dirty and 6L) != 0L
        var hasBackgroundUrl = false
        var hasBookCover = false
        var hasLanguageLink = false
        var books = false
        var onSale = false
        // These defaults are what the views receive when series is null: zero counts, null texts
        // and stat types, and false switches.
        var likeCnt = 0
        var subscribeCnt = 0
        var viewCnt = 0
        var descriptionTextText: String? = null
        var subscribeType: StatType? = null
        var likeType: StatType? = null
        var viewType: StatType? = null
        var genreAbbr: String? = null
        var creatorNames: List<String>? = null
        var languageDisplayName: String? = null
        var title: String? = null
        var backgroundUrl: String? = null
        var rgbHex: String? = null
        var coverUrl: String? = null
        var saleType: SaleType? = null
        var timerInterval: Int? = null
        if (seriesChanged) {
            var genre: Genre? = null
            var bookCoverUrl: String? = null
            var discountRate = 0
            var languageLink: SeriesLanguageLink? = null
            if (series != null) {
                creatorNames = series.creatorNames
                likeCnt = series.likeCnt
                backgroundUrl = series.backgroundUrl
                genre = series.genre
                saleType = series.saleType
                subscribeCnt = series.subscribeCnt
                bookCoverUrl = series.bookCoverUrl
                coverUrl = series.coverUrl
                discountRate = series.discountRate
                languageLink = series.languageLink
                onSale = series.onSale
                viewCnt = series.viewCnt
                timerInterval = series.timerInterval
                title = series.title
                rgbHex = series.rgbHex
            }
            val hasSeries = series != null
            dirty = dirty or if (hasSeries) 5376L else 2688L
            hasBackgroundUrl = backgroundUrl != null
            hasBookCover = bookCoverUrl != null
            // The sale label is formatted even without a series, using discountRate 0; it is only
            // shown when onSale is true.
            descriptionTextText = descriptionText.resources.getString(
                StringResources.format_sale_label,
                discountRate
            )
            hasLanguageLink = languageLink != null
            subscribeType = if (hasSeries) StatType.SUBSCRIBE else null
            likeType = if (hasSeries) StatType.LIKE else null
            viewType = if (hasSeries) StatType.VIEW else null
            // Exactly one of 0x10 and 0x8 and exactly one of 0x40 and 0x20 is set, so the ratio
            // and URL steps below evaluate only the branch that will be used.
            dirty = dirty or if (hasBackgroundUrl) 0x10L else 0x8L
            dirty = dirty or if (hasBookCover) 0x40L else 0x20L
            if (genre != null) {
                genreAbbr = genre.abbr
                books = genre.books
            }
            if (languageLink != null) {
                languageDisplayName = languageLink.languageDisplayName
            }
        }
        // Example: a series with bookCoverUrl set gets bit 0x40 and the book-cover ratio; without
        // one, bit 0x20 selects the square ratio instead.
        val bookCoverRatio = if ((dirty and 0x40L) != 0L) BannerType.BOOK_COVER.getRatio() else 0f
        var thumbUrl: String? = null
        // The thumbnail URL is read only when there is no background URL, as the fallback for
        // imageUrl.
        if ((dirty and 0x8L) != 0L) {
            thumbUrl = series?.thumb?.fileUrl
        }
        val squareRatio = if ((dirty and 0x20L) != 0L) BannerType.SQUARE.getRatio() else 0f
        var imageUrl: String? = null
        var coverRatio = 0f
        if (seriesChanged) {
            imageUrl = if (hasBackgroundUrl) backgroundUrl else thumbUrl
            coverRatio = if (hasBookCover) bookCoverRatio else squareRatio
        }
        if (seriesChanged) {
            TextBinder.setText(languageView, languageDisplayName)
            AppUtils.setVisibleOrGone(languageView, hasLanguageLink)
            val backgroundImage = backgroundImage
            // the tag marks a background image that has already been loaded
            if (backgroundImage.tag == null && imageUrl != null) {
                // Once the view is tagged, later passes skip the load even when imageUrl changes.
                backgroundImage.tag = imageUrl
                // rgbHex must be a string Color.parseColor accepts; without one the placeholder
                // uses the gray800 color resource.
                val color = if (rgbHex != null) {
                    Color.parseColor(rgbHex)
                } else {
                    backgroundImage.context.getColor(ColorResources.gray800)
                }
                // The same solid placeholder is shown while loading and on error, so the header
                // keeps the series color either way.
                val placeholder = ColorDrawable(color)
                ImageLoader.load2(
                    imageUrl,
                    backgroundImage,
                    blurParams = BlurParams(backgroundImage.context.applicationContext, 16, 3),
                    loadingResId = 0,
                    loadingDrawable = placeholder,
                    errorResId = 0,
                    errorDrawable = placeholder
                )
            }
            // The cover is bound with the ratio picked above, so book covers and square covers are
            // sized differently.
            CoverBinder.bindCover(
                coverView,
                coverRatio,
                coverUrl,
                null,
                saleType,
                null,
                null,
                timerInterval
            )
            AppUtils.setVisibleOrGone(descriptionText, onSale)
            TextBinder.setText(descriptionText, descriptionTextText)
            genresText.strings = creatorNames
            TextBinder.setText(genreView, genreAbbr)
            genreView.setNovelGenre(books)
            // The stat type is null when there is no series, paired with a zero count.
            bindStatCount(statViewOne, likeType, likeCnt)
            bindStatCount(statViewTwo, subscribeType, subscribeCnt)
            bindStatCount(statViewThree, viewType, viewCnt)
            TextBinder.setText(titleText, title)
        }
        // Listeners do not depend on the series, so they are attached only on passes that include
        // bit 0x4, such as the first one.
        if ((dirty and 4L) != 0L) {
            AppUtils.setOnClick(languageView, mCallback2)
            AppUtils.setOnClick(coverView, mCallback1)
            AppUtils.setOnClick(genresText, mCallback3)
            AppUtils.setOnClick(statViewOne, mCallback5)
            AppUtils.setOnClick(statViewTwo, mCallback6)
            AppUtils.setOnClick(statViewThree, mCallback4)
        }
    }

    /**
     * Any remaining bit, including one set while a pass is running, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replacing rather than OR-ing the flags drops other pending bits, but 0x4 alone already
     * forces both the full data pass and the listener pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * No layout variables are accepted here; every id reports false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    init {
        // views not kept by the base binding are only checked for their type
        bindings[12] as Barrier
        bindings[13] as Space
        languageView.setTag(null)
        // Clearing this tag lets the null-tag check in executeBindings load the background image
        // on the first pass.
        backgroundImage.setTag(null)
        coverView.setTag(null)
        descriptionText.setTag(null)
        headerLayout.setTag(null)
        genresText.setTag(null)
        genreView.setTag(null)
        statViewOne.setTag(null)
        statViewTwo.setTag(null)
        statViewThree.setTag(null)
        titleText.setTag(null)
        setRootTag(root)
        mCallback6 = IndexClickListener(this, 6, 2)
        mCallback2 = IndexClickListener(this, 2, 2)
        mCallback5 = IndexClickListener(this, 5, 2)
        mCallback1 = IndexClickListener(this, 1, 2)
        mCallback4 = IndexClickListener(this, 4, 2)
        mCallback3 = IndexClickListener(this, 3, 2)
        // Called last so the first pass finds every view and listener ready.
        invalidateAll()
    }

    companion object {
        /**
         * Maps view ids to bindings slots 11 to 15 for mapBindings; the slot numbers must match
         * the casts in the constructor and init.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(ResourceIds.view_background, 11)
            sViewsWithIds.put(ResourceIds.barrier, 12)
            sViewsWithIds.put(ResourceIds.space, 13)
            sViewsWithIds.put(ResourceIds.layout_series_free_ticket, 14)
            sViewsWithIds.put(ResourceIds.layout_series_wuf, 15)
        }
    }
}
