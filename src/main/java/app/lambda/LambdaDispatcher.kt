/*
 * Routes one callback type to ten different UI reactions, picked by an integer kind fixed at
 * construction, so a single class can be handed to observers and listeners that expect a function
 * of one argument. Each instance captures two values, a receiver and an argument, and invoke casts
 * them and the incoming value to the types the chosen kind expects before acting on them. Four
 * kinds react to a UiState by setting a view's visibility, a LiveData status or an adapter's load
 * state. The others rebuild a collection list, refresh a series screen's toolbar, ticket header
 * and countdown timers, recompute a bottom bar state, scale an icon or load a banner image.
 * Nothing is kept between calls beyond the three constructor values.
 */
package app.lambda

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData as j0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources6.BigBannerViewHolder
import app.collection2.BookCoverItemDecoration
import app.collection2.CollectionItemView
import app.collection2.CollectionSpanSizeLookup
import app.databinding2.MainListBinding
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiState
import app.di.UiSuccess
import app.image2.ImageLoader
import app.collection.ui.PromotionBinding
import app.library2.MultiActionLambda
import app.menu.chip.FilterChipType
import app.menu.chip.SwitchMenuChipData
import app.resources14.DimenIds
import com.lantania.R.dimen as Dimens
import app.series.ColorResources
import app.series.DispatchingThunk
import app.series.DrawableIds
import app.series.EpisodeListFragment
import app.series.ResourceIds
import app.series.SeriesBottomViewState
import app.series.SeriesDetailViewModel
import app.series.StringIds
import app.series2.FrameRecyclerBinding
import app.series2.SeriesFragmentBinding
import app.ui.binding4.StatusRecyclerDetailBinding
import app.ui.chip.ChipState
import app.ui2.PagedListFragment
import comment.binding.CommentSheetBinding
import com.lantania.data.Sort
import com.lantania.extensions.buildFreePassRemainString
import com.lantania.extensions.drawable
import com.lantania.extensions.hideSoftInput
import com.lantania.extensions.init
import com.lantania.extensions.initDecoration
import com.lantania.extensions.initPagedScrolling
import com.lantania.model.Pagination
import com.lantania.model.layout.BookCoverType
import com.lantania.model.layout.CommonContent
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.ui.collection.CollectionFragment
import com.lantania.ui.comment.CommentFragment
import com.lantania.ui.series.SeriesFragment
import com.lantania.ui.widget.StatusInfo
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import app.ui.base2.BaseFilterSheetFragment
import app.ui.base2.PaginatedView
import app.ui.base2.TrackingViewModel

/**
 * Single-argument callback whose behaviour is selected by [kind]; [receiver] and [argument]
 * are the values captured for the selected behaviour.
 */
class LambdaDispatcher(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Shorthand for kind 2: the LiveData becomes the receiver and the PaginatedView the argument,
     * so invoke can turn each UiState into a StatusInfo for that LiveData.
     */
    constructor(liveData: j0_2<*>, paginatedView: PaginatedView) : this(2, liveData, paginatedView)

    /**
     * Each branch casts receiver, argument and p0 to the types its kind expects, so a value of the
     * wrong type throws ClassCastException at the cast rather than later; every handled kind
     * returns Unit, so the result carries no information.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Kind 1: the receiver is the filter sheet fragment, the argument is the chip that was
            // toggled, and p0 is the chip's new ChipState.
            1 ->
                run {
                    val fragment = receiver as BaseFilterSheetFragment<*>
                    // FilterChipType.valueOf throws IllegalArgumentException if the chip type's
                    // name matches no FilterChipType constant.
                    val chipData = argument as SwitchMenuChipData
                    val enabled = p0 as ChipState
                    // The chip's SwitchChipType and the view model's FilterChipType hold the same three constants.
                    fragment.viewModel.onFilterStateChanged(FilterChipType.valueOf(chipData.type.name), enabled)
                    return Unit
                }
            // Kind 2: loading gives LOADING, an error gives whatever mapError returns for it, and
            // success or any other state resets the status to NONE.
            2 ->
                run {
                    // The status is written with a plain value assignment, so this kind must run
                    // on the main thread, as LiveData.setValue requires.
                    val owner = receiver as j0_2<Any?>
                    val paginatedView = argument as TrackingViewModel
                    val state = p0 as UiState<*>
                    owner.value = (if (state is UiLoading<*>) StatusInfo.LOADING else if (state is UiError) (paginatedView as PaginatedView).mapError(state) else StatusInfo.NONE)
                    return Unit
                }
            // Kind 3 drives a detail list from a UiState and forwards that state to the fragment's
            // adapter.
            3 ->
                run {
                    val recyclerDetail = receiver as StatusRecyclerDetailBinding
                    val pagedListFragment = argument as PagedListFragment
                    val state = p0 as UiState<*>
                    val recycler = recyclerDetail.recyclerView
                    // INVISIBLE hides the list but keeps its layout space; only an error whose
                    // throwable is a NoSuchElementException hides it, and every other state, other
                    // errors included, shows it.
                    recycler.visibility = if (state is UiError && state.throwable is NoSuchElementException) android.view.View.INVISIBLE else android.view.View.VISIBLE
                    // The state is forwarded for every case, after the visibility has been set.
                    pagedListFragment.adapter.submitLoadState(state)
                    return Unit
                }
            // Kind 4 drives an episode list together with the empty-state view held in
            // contentBinding.
            4 ->
                run {
                    val frameRecycler = receiver as FrameRecyclerBinding
                    val fragment = argument as EpisodeListFragment
                    val episodeList = p0 as UiState<*>
                    // Only a successful load with an empty list calls initPagedScrolling again
                    // with the fragment; a non-empty success or any other state skips it.
                    if (episodeList is UiSuccess<*>) {
                        val isEmpty = (episodeList.data as List<Any?>).isEmpty()
                        if (isEmpty) {
                            frameRecycler.recyclerView.initPagedScrolling(fragment)
                        }
                    }
                    val recycler = frameRecycler.recyclerView
                    // Only a loading state that is not a UiLoadingIndicator hides the list with
                    // GONE; success, error and UiLoadingIndicator states keep it visible.
                    recycler.visibility = if (episodeList is UiLoading && episodeList !is UiLoadingIndicator) android.view.View.GONE else android.view.View.VISIBLE
                    val c = frameRecycler.contentBinding
                    val root = c.root
                    // The empty-state view is shown whenever the list is hidden.
                    root.visibility = if (recycler.visibility != android.view.View.VISIBLE) android.view.View.VISIBLE else android.view.View.GONE
                    // The footer adapter receives every state, whichever branch was taken above.
                    fragment.footerAdapter.submitLoadState(episodeList)
                    return Unit
                }
            // Kind 5 refreshes the series screen from new SeriesDetails: the subscribe icon, the
            // free ticket header, the sale header and two countdown timers keyed 1000 and 1001.
            5 ->
                run {
                    val seriesFragment = receiver as SeriesFragment
                    val binding = argument as SeriesFragmentBinding
                    val seriesDetails = p0 as SeriesDetails
                    val bookmarked = seriesDetails.series.bookmarked
                    val toolbarBinding = binding
                    val menu = toolbarBinding.toolbar.menu
                    val menuItem  = menu?.findItem(ResourceIds.action_subscribe)
                    // The menu or the subscribe item may be null; then only the icon update is
                    // skipped and the header and timer steps still run.
                    if (menuItem != null) {
                        if (bookmarked) {
                            menuItem.icon = seriesFragment.requireContext().drawable(DrawableIds.ico_subscribe)
                            val icon = menuItem.icon
                            if (icon != null) {
                                val context = seriesFragment.requireContext()
                                val color = context.getColor(ColorResources.quince)
                                val mode = android.graphics.PorterDuff.Mode.SRC_IN
                                // SRC_IN replaces the colour of every drawn pixel of the icon with
                                // the given colour while keeping the icon's alpha.
                                icon.colorFilter = android.graphics.PorterDuffColorFilter(color, mode)
                            }
                        } else {
                            menuItem.icon = seriesFragment.requireContext().drawable(DrawableIds.ico_subscribe_outline)
                            val icon = menuItem.icon
                            if (icon != null) {
                                val mode = android.graphics.PorterDuff.Mode.SRC_IN
                                icon.colorFilter = android.graphics.PorterDuffColorFilter(-1, mode)
                            }
                        }
                    }
                    val headerView = binding.headerLayout
                    val keyData = seriesDetails.keyData
                    val wufHeaderVisible = seriesDetails.isWufHeaderVisible()
                    val seriesHeaderBinding = headerView.binding
                    val freeTicketLayout = seriesHeaderBinding.freeTicketLayout
                    val freeTicketBindingFieldFreeTicketLayout = freeTicketLayout.binding
                    if (keyData != null) {
                        // The ticket layout is shown only when totalTicketCnt is above zero, e.g.
                        // 0 tickets hide it although its texts are still filled in.
                        freeTicketLayout.visibility = if (keyData.totalTicketCnt > 0) android.view.View.VISIBLE else android.view.View.GONE
                        val textView = freeTicketBindingFieldFreeTicketLayout.amountText
                        val resources = freeTicketLayout.resources
                        val totalTicketCnt = keyData.totalTicketCnt
                        // getQuantityString gets totalTicketCnt twice, once to pick the plural
                        // form and once as the format argument, e.g. 3 picks the plural form for 3
                        // and writes 3 into the text.
                        textView.setText(resources.getQuantityString(StringIds.common_free_ticket_amount, totalTicketCnt, totalTicketCnt))
                        val textView2 = freeTicketBindingFieldFreeTicketLayout.remainText
                        val resources2 = textView2.resources
                        textView2.setText(buildFreePassRemainString(resources2, keyData.totalTicketCnt, keyData.expireTicketCnt, keyData.expireTicketDate))
                        val text = textView2.text
                        // The remain line hides itself when the built string is null or empty, so
                        // the amount text can show on its own.
                        val visibility = if (text == null || text.length == 0) android.view.View.GONE else android.view.View.VISIBLE
                        textView2.visibility = visibility
                        freeTicketLayout.visibility = if (keyData.totalTicketCnt > 0) android.view.View.VISIBLE else android.view.View.GONE
                    } else {
                        freeTicketLayout.visibility = android.view.View.GONE
                    }
                    // Called on both branches, once the layout's visibility is final for this
                    // update.
                    freeTicketLayout.correctAppBarOffset()
                    // applyKey receives keyData even when it is null, together with the header
                    // flag computed above.
                    seriesHeaderBinding.wufLayout.applyKey(keyData, wufHeaderVisible)
                    if (seriesDetails.series.isWufSale) {
                        val wufKeyData = seriesDetails.keyData
                        if (wufKeyData != null) {
                            val wufKeyTimer = wufKeyData.keyTimer
                            // A missing timer or a negative interval cancels timer 1000; otherwise
                            // the interval is multiplied by 1000, e.g. 45 gives 45000. When
                            // keyData is null neither call is made.
                            if (wufKeyTimer != null && wufKeyTimer.interval >= 0) {
                                val second = wufKeyTimer.interval * 1000L
                                seriesFragment.startTimer(1000L, second)
                            } else {
                                seriesFragment.cancelTimer(1000L)
                            }
                        }
                    }
                    val series = seriesDetails.series
                    val onSale = series.onSale
                    var saleSeries: Series? = null
                    // saleSeries is non-null only when the series is on sale, so timer 1001 is
                    // left untouched for a series that is not on sale.
                    if (onSale) {
                        saleSeries = series
                    }
                    if (saleSeries != null) {
                        val saleEndDate = saleSeries.saleEndDate
                        if (saleEndDate != null) {
                            val current = OffsetDateTime.now()
                            // An end in the future starts timer 1001 with the milliseconds left,
                            // e.g. an end two minutes ahead gives 120000; an end that is now or
                            // past cancels it; a null end does neither.
                            if (saleEndDate.isAfter(current)) {
                                val until = current.until(saleEndDate, ChronoUnit.MILLIS)
                                seriesFragment.startTimer(1001L, until)
                            } else {
                                seriesFragment.cancelTimer(1001L)
                            }
                        }
                    }
                    return Unit
                }
            // Kind 6 rebuilds the SeriesBottomViewState from new details and compares the old and
            // new navigation to detect a changed sort order.
            6 ->
                run {
                    val mutableLiveData = receiver as j0_2<Any?>
                    val viewModel = argument as SeriesDetailViewModel
                    val seriesDetails = p0 as SeriesDetails
                    // The old navigation has to be read before the LiveData value is replaced
                    // below, or the comparison would see the new value on both sides.
                    val value = mutableLiveData.value as SeriesBottomViewState?
                    val navigation = value?.navigation
                    val navigation2 = seriesDetails.navigation
                    val newValue = mutableLiveData.value
                    val bottomViewState =
                        if (newValue != null) {
                            val saleType = seriesDetails.series.saleType
                            // A missing sale type falls back to FREE, and isFirstEpisodeFree is
                            // negated with null kept as null, e.g. true becomes false.
                            val i = saleType ?: SaleType.FREE
                            val type = seriesDetails.series.type
                            val firstEpisodeFree = seriesDetails.series.isFirstEpisodeFree
                            val _boolean = firstEpisodeFree?.let { !it }
                            SeriesBottomViewState(i, type, _boolean, navigation2)
                        } else {
                            val saleType = seriesDetails.series.saleType
                            SeriesBottomViewState(
                                saleType ?: SaleType.FREE,
                                seriesDetails.series.type,
                                seriesDetails.series.isFirstEpisodeFree?.let { !it },
                                navigation2,
                            )
                        }
                    mutableLiveData.value = bottomViewState
                    // A changed sort order restarts paging from the first page.
                    if (navigation != null && navigation2 != null && navigation.descOrder != navigation2.descOrder) {
                        // descOrder true selects RECENT, false selects OLDEST.
                        val sort =
                            if (navigation2.descOrder) {
                                Sort.RECENT
                            } else {
                                Sort.OLDEST
                            }
                        // The Pagination holding only the new sort is stored before
                        // loadNextSeriesPage is called. On the first update, when there is no
                        // previous navigation, or when either side is null, no reload happens.
                        viewModel.onUnlockTutorial = Pagination(sort = sort)
                        viewModel.loadNextSeriesPage()
                    }
                    return Unit
                }
            // Kind 7 reacts to a loaded drawable: the text label is hidden and the like icon is
            // scaled; a null drawable leaves both views as they were.
            7 ->
                run {
                    val textView = receiver as TextView
                    val likeIcon = argument as ImageView
                    val drawable = p0 as Drawable?
                    if (drawable != null) {
                        textView.visibility = android.view.View.GONE
                        val intrinsicWidth = drawable.intrinsicWidth.toFloat()
                        // The intrinsic width cancels out, so the scale is half the display
                        // density, e.g. density 3.0 gives 1.5 and density 2.0 gives 1.0.
                        val scale = intrinsicWidth / 2.0f * likeIcon.resources.displayMetrics.density / intrinsicWidth
                        likeIcon.scaleX = scale
                        likeIcon.scaleY = scale
                    }
                    return Unit
                }
            // Kind 8 rebuilds the collection list for each book cover type it receives: a new
            // series adapter, a merged adapter, a layout manager, a decoration and the bottom
            // padding.
            8 ->
                run {
                    val collectionFragment = receiver as CollectionFragment
                    val fragmentBinding = argument as MainListBinding
                    val bookCoverType = p0 as BookCoverType
                    val recyclerView = fragmentBinding.recyclerView
                    // A new CollectionItemView replaces the fragment's previous series adapter and
                    // is told whether the type is GRID_VIEW.
                    collectionFragment.seriesAdapter = CollectionItemView(bookCoverType == BookCoverType.GRID_VIEW, collectionFragment.viewLifecycleOwner, collectionFragment.viewModel)
                    val headerAdapter = collectionFragment.headerAdapter
                    val seriesAdapter = collectionFragment.seriesAdapter
                    // With view types not isolated, the header and series adapters share one view
                    // type space, so their view type numbers must not clash; no stable ids are
                    // used.
                    val mergedAdapter =
                        ConcatAdapter(
                            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS).build(),
                            headerAdapter, seriesAdapter,
                        )
                    // The same column count sets both the grid's span count and the decoration, so
                    // the two stay in step.
                    val integer = recyclerView.resources.getInteger(DimenIds.big_item_list_column_num)
                    val layoutManager =
                        if (bookCoverType == BookCoverType.LIST_VIEW) {
                            LinearLayoutManager(collectionFragment.requireContext())
                        } else {
                            GridLayoutManager(collectionFragment.requireContext(), integer).also { gridLayoutManager ->
                                gridLayoutManager.spanSizeLookup = CollectionSpanSizeLookup(mergedAdapter, collectionFragment)
                            }
                        }
                    recyclerView.layoutManager = layoutManager
                    recyclerView.init(mergedAdapter)
                    recyclerView.initPagedScrolling(collectionFragment)
                    recyclerView.initDecoration(
                        BookCoverItemDecoration(
                            bookCoverType,
                            collectionFragment.resources.getDimensionPixelSize(Dimens.default_side_spacing),
                            collectionFragment.resources.getDimensionPixelSize(Dimens.default_recyclerview_top_padding),
                            integer,
                            DispatchingThunk(collectionFragment, 14),
                        ),
                    )
                    // Start, top and end padding are set to 0 and only the bottom keeps a
                    // dimension, replacing any padding the layout defined.
                    val paddingBottom = recyclerView.resources.getDimensionPixelSize(Dimens.default_recyclerview_bottom_padding)
                    recyclerView.setPaddingRelative(
                        0,
                        0,
                        0,
                        paddingBottom,
                    )
                    return Unit
                }
            // Kind 9 loads the banner's background image into the holder's view; on success the
            // loaded value is passed to a MultiActionLambda built from the holder and kind 28.
            9 ->
                run {
                    val banner = receiver as CommonContent.BigBanner
                    val holder = argument as BigBannerViewHolder
                    ImageLoader.load2(banner.bgImageUrl, (holder.binding as PromotionBinding).backgroundImage, onSuccess = { MultiActionLambda(holder, 28)(it) })
                    return Unit
                }
            // Kind 10 updates the comment sheet for each UiState, hiding the soft keyboard every
            // time.
            10 ->
                run {
                    val commentFragment = receiver as CommentFragment
                    val commentSheetBinding = argument as CommentSheetBinding
                    val uiState = p0 as UiState<*>
                    val activity = commentFragment.requireActivity()
                    activity.hideSoftInput()
                    // Swipe to refresh is enabled only for a success or an error, so it stays
                    // disabled while loading and for any other state.
                    commentSheetBinding.swipeRefresh.isEnabled = uiState is UiSuccess<*> || uiState is UiError
                    commentFragment.adapter.submitLoadState(uiState)
                    return Unit
                }
            // Kind 0 (a navigation host's lifecycle effect), 11 to 23 and the fall-through kind (WorkManager's
            // constraint tracker and Room DAO writes, DataStore preference updates, the Braze data store,
            // OkHttp's disk cache) were pieces of outside libraries that call those libraries' internal
            // classes, which no served version has: they are not kept here; the app builds kinds 1 to 10.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
