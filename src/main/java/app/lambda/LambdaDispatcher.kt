package app.lambda

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.j0_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.s1_2
import androidx.room.r0_2
import app.banner.BigBannerViewHolder
import app.channel.ResultProducer
import app.channel.ResultScope
import app.collection2.BookCoverItemDecoration
import app.collection2.CollectionItemView
import app.collection2.CollectionSpanSizeLookup
import app.constraints.ConstraintStatus
import app.converters.StateConverter
import app.database.Continuation2
import app.databinding2.MainListBinding
import app.datastore.EditablePreferences
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiState
import app.di.UiSuccess
import app.image2.ImageLoader
import app.job.JobHandle
import app.library2.MultiActionLambda
import app.menu.chip.SwitchMenuChipData
import app.prefs.PreferenceWriter
import app.resources14.DimenIds
import app.resources14.Dimens
import app.serialization.serializeData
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
import app.sheet.CloseableHandle
import app.sort.DateTimeUnit
import app.ui.binding4.StatusRecyclerDetailBinding
import app.ui.chip.ChipState
import app.ui2.PagedListFragment
import app.work.CoroutineLauncher
import app.work.OutputData
import app.workdb.DependencyEntry
import app.workdb.DependencyStore
import app.workdb.PreferenceEntry
import app.workdb.PreferenceStore
import app.workdb.SystemIdEntry
import app.workdb.SystemIdStore
import app.workdb.WorkNameEntry
import app.workdb.WorkNameStore
import app.workdb.WorkProgressEntry
import app.workdb.WorkProgressStore
import app.workdb.WorkSpecEntry
import app.workdb.WorkSpecStore
import app.workdb.WorkTagEntry
import app.workdb.WorkTagStore
import comment.binding.CommentSheetBinding
import com.braze.storage.DataStoreProvider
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
import app.navigation2.c0_2
import okhttp3.internal.cache.DiskLruCache
import org.threeten.bp.q_2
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
     * Fixes the kind at 2, so the live data is the receiver and the paginated view is the
     * argument.
     */
    constructor(liveData: j0_2<*>, paginatedView: PaginatedView) : this(2, liveData, paginatedView)

    /**
     * Each kind expects its own receiver, argument and parameter types; a mismatch throws
     * ClassCastException at the cast, and any kind outside 0 to 23 falls through to the cache
     * branch.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 ->
                run {
                    val navController = receiver as c0_2
                    val lifecycleOwner = argument as LifecycleOwner
                    navController.i(lifecycleOwner)
                    return AdCampaignController()
                }
            1 ->
                run {
                    val fragment = receiver as BaseFilterSheetFragment
                    val emblem = argument as SwitchMenuChipData
                    val enabled = p0 as ChipState
                    fragment.viewModel.onFilterStateChanged(emblem.type, enabled)
                    return Unit
                }
            2 ->
                run {
                    val owner = receiver as j0_2<Any?>
                    // The argument must be both a TrackingViewModel and a PaginatedView, since it
                    // is cast to each in turn.
                    val paginatedView = argument as TrackingViewModel
                    val state = p0 as UiState<*>
                    // Loading status is chosen when r0_2.u accepts the state; an error is mapped
                    // by the paginated view, and every other state clears the status to NONE.
                    owner.k(if (r0_2.u(state)) StatusInfo.LOADING else if (state is UiError) (paginatedView as PaginatedView).mapError(state) else StatusInfo.NONE)
                    return Unit
                }
            3 ->
                run {
                    val recyclerDetail = receiver as StatusRecyclerDetailBinding
                    val pagedListFragment = argument as PagedListFragment
                    val state = p0 as UiState<*>
                    val recycler = recyclerDetail.recyclerView
                    // A NoSuchElementException error makes the list INVISIBLE rather than GONE, so
                    // it keeps its layout space; every other state shows it.
                    recycler.visibility = if (state is UiError && state.throwable is NoSuchElementException) android.view.View.INVISIBLE else android.view.View.VISIBLE
                    pagedListFragment.adapter.submitLoadState(state)
                    return Unit
                }
            4 ->
                run {
                    val frameRecycler = receiver as FrameRecyclerBinding
                    val fragment = argument as EpisodeListFragment
                    val episodeList = p0 as UiState<*>
                    // Paged scrolling is set up only when a successful result has an empty list.
                    if (episodeList is UiSuccess<*>) {
                        val isEmpty = (episodeList.data as List<Any?>).isEmpty()
                        if (isEmpty) {
                            frameRecycler.recyclerView.initPagedScrolling(fragment)
                        }
                    }
                    val recycler = frameRecycler.recyclerView
                    // Only plain loading hides the list; UiLoadingIndicator keeps it visible.
                    recycler.visibility = if (episodeList is UiLoading && episodeList !is UiLoadingIndicator) android.view.View.GONE else android.view.View.VISIBLE
                    val c = frameRecycler.contentBinding
                    val root = c.root
                    // The empty-state view is shown whenever the list is hidden.
                    root.visibility = if (recycler.visibility != android.view.View.VISIBLE) android.view.View.VISIBLE else android.view.View.GONE
                    fragment.itemAdapter.submitLoadState(episodeList)
                    return Unit
                }
            5 ->
                run {
                    val seriesFragment = receiver as SeriesFragment
                    val binding = argument as SeriesFragmentBinding
                    val seriesDetails = p0 as SeriesDetails
                    val bookmarked = seriesDetails.series.bookmarked
                    val toolbarBinding = seriesFragment.requireBinding() as SeriesFragmentBinding
                    val menu = toolbarBinding.toolbar.menu
                    // The menu may be null and the item may be absent, in which case the icon is
                    // left unchanged.
                    val menuItem  = menu?.findItem(ResourceIds.action_subscribe)
                    if (menuItem != null) {
                        if (bookmarked) {
                            menuItem.icon = seriesFragment.requireContext().drawable(DrawableIds.ico_subscribe)
                            val icon = menuItem.icon
                            if (icon != null) {
                                val context = seriesFragment.requireContext()
                                val color = context.getColor(ColorResources.quince)
                                val mode = android.graphics.PorterDuff.Mode.SRC_IN
                                // SRC_IN replaces the icon's colours with the solid colour while
                                // keeping its shape.
                                icon.colorFilter = android.graphics.PorterDuffColorFilter(color, mode)
                            }
                        } else {
                            menuItem.icon = seriesFragment.requireContext().drawable(DrawableIds.ico_subscribe_outline)
                            val icon = menuItem.icon
                            if (icon != null) {
                                val mode = android.graphics.PorterDuff.Mode.SRC_IN
                                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                                icon.colorFilter = android.graphics.PorterDuffColorFilter(-1, mode)
                            }
                        }
                    }
                    val headerView = binding.headerLayout
                    val keyData = seriesDetails.keyData
                    val wufHeaderVisible = seriesDetails.isWufHeaderVisible
                    val seriesHeaderBinding = headerView.binding
                    val freeTicketLayout = seriesHeaderBinding.freeTicketLayout
                    val freeTicketBindingFieldFreeTicketLayout = freeTicketLayout.binding
                    if (keyData != null) {
                        freeTicketLayout.visibility = if (keyData.totalTicketCnt > 0) android.view.View.VISIBLE else android.view.View.GONE
                        val textView = freeTicketBindingFieldFreeTicketLayout.amountText
                        val resources = freeTicketLayout.resources
                        val totalTicketCnt = keyData.totalTicketCnt
                        // The count both selects the plural form and fills the placeholder, so 3
                        // tickets gives the plural text with 3.
                        textView.setText(resources.getQuantityString(StringIds.common_free_ticket_amount, totalTicketCnt, totalTicketCnt))
                        val textView2 = freeTicketBindingFieldFreeTicketLayout.remainText
                        val resources2 = textView2.resources
                        textView2.setText(resources2.buildFreePassRemainString(keyData.totalTicketCnt, keyData.expireTicketCnt, keyData.expireTicketDate))
                        val text = textView2.text
                        // The remain line is hidden when the built string is null or empty.
                        val visibility = if (text == null || text.length == 0) android.view.View.GONE else android.view.View.VISIBLE
                        textView2.visibility = visibility
                        freeTicketLayout.visibility = if (keyData.totalTicketCnt > 0) android.view.View.VISIBLE else android.view.View.GONE
                    } else {
                        freeTicketLayout.visibility = android.view.View.GONE
                    }
                    // Refreshed on every update, including when keyData is null and the layout is
                    // hidden.
                    freeTicketLayout.refresh()
                    // The wuf layout is bound even when keyData is null.
                    seriesHeaderBinding.wufLayout.bind(keyData, wufHeaderVisible)
                    if (seriesDetails.series.isWufSale) {
                        val wufKeyData = seriesDetails.keyData
                        if (wufKeyData != null) {
                            val wufKeyTimer = wufKeyData.keyTimer
                            // A missing timer or a negative interval cancels timer 1000; when
                            // keyData is null, timer 1000 is neither started nor cancelled.
                            if (wufKeyTimer != null && wufKeyTimer.interval >= 0) {
                                // Scaled by 1000 to match the millisecond span given to timer
                                // 1001, so an interval of 90 becomes 90000.
                                val second = wufKeyTimer.interval * 1000L
                                seriesFragment.startTimer(1000L, second)
                            } else {
                                seriesFragment.cancelTimer(1000L)
                            }
                        }
                    }
                    val series = seriesDetails.series
                    val onSale = series.onSale
                    // saleSeries stays null unless the series is on sale, which leaves timer 1001
                    // untouched.
                    var saleSeries: Series? = null
                    if (onSale) {
                        saleSeries = series
                    }
                    if (saleSeries != null) {
                        val saleEndDate = saleSeries.saleEndDate
                        if (saleEndDate != null) {
                            val current = q_2.g0()
                            // While e0 holds, timer 1001 runs for the milliseconds from now to the
                            // sale end; otherwise it is cancelled. A null end date changes
                            // nothing.
                            if (saleEndDate.e0(current)) {
                                val until = current.until(saleEndDate, DateTimeUnit.MILLIS)
                                seriesFragment.startTimer(1001L, until)
                            } else {
                                seriesFragment.cancelTimer(1001L)
                            }
                        }
                    }
                    return Unit
                }
            6 ->
                run {
                    val mutableLiveData = receiver as j0_2<Any?>
                    val viewModel = argument as SeriesDetailViewModel
                    val seriesDetails = p0 as SeriesDetails
                    // The old navigation is read before k replaces the value, so the old and new
                    // sort orders can still be compared.
                    val value = mutableLiveData.d() as SeriesBottomViewState?
                    val navigation = value?.navigation
                    val navigation2 = seriesDetails.navigation
                    val newValue = mutableLiveData.d()
                    // Both branches build the same state: a missing sale type becomes FREE, and a
                    // null first-episode flag stays null instead of being negated.
                    val bottomViewState =
                        if (newValue != null) {
                            val saleType = seriesDetails.series.saleType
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
                    mutableLiveData.k(bottomViewState)
                    // A changed sort order restarts paging from the first page.
                    if (navigation != null && navigation2 != null && navigation.descOrder != navigation2.descOrder) {
                        val sort =
                            if (navigation2.descOrder) {
                                Sort.OLDEST
                            } else {
                                Sort.RECENT
                            }
                        // The pagination is reset before loading, so the next page request starts
                        // over with the new sort.
                        viewModel.onUnlockTutorial = Pagination(sort = sort)
                        viewModel.loadNextSeriesPage()
                    }
                    return Unit
                }
            7 ->
                run {
                    val lottieView = receiver as TextView
                    val likeIcon = argument as ImageView
                    val drawable = p0 as Drawable?
                    if (drawable != null) {
                        // The text view is hidden only once a drawable arrives; a null drawable
                        // leaves both views unchanged.
                        lottieView.visibility = android.view.View.GONE
                        val intrinsicWidth = drawable.intrinsicWidth.toFloat()
                        // The width cancels out, leaving density / 2: density 3.0 gives a scale of
                        // 1.5. A zero intrinsic width gives 0/0, which is NaN.
                        val f = intrinsicWidth / 2.0f * likeIcon.resources.displayMetrics.density / intrinsicWidth
                        likeIcon.scaleX = f
                        likeIcon.scaleY = f
                    }
                    return Unit
                }
            8 ->
                run {
                    val collectionFragment = receiver as CollectionFragment
                    val fragmentBinding = argument as MainListBinding
                    val bookCoverType = p0 as BookCoverType
                    val recyclerView = fragmentBinding.recyclerView
                    // A new adapter replaces the old one on every call; the grid flag is true only
                    // for GRID_VIEW.
                    collectionFragment.seriesAdapter = CollectionItemView(bookCoverType == BookCoverType.GRID_VIEW, collectionFragment.viewLifecycleOwner, collectionFragment.viewModel)
                    val recycledViewPool = collectionFragment.recycledViewPool
                    val seriesAdapter = collectionFragment.seriesAdapter
                    val mergedAdapter =
                        androidx.recyclerview.widget.n_2(
                            androidx.recyclerview.widget.m(false, androidx.recyclerview.widget.m.c.b),
                            *arrayOf<s1_2>(recycledViewPool, seriesAdapter),
                        )
                    // This column count is used both as the grid span count and by the decoration.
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
                    val paddingBottom = recyclerView.resources.getDimensionPixelSize(Dimens.default_recyclerview_bottom_padding)
                    // Relative padding sets only the bottom; start, top and end are zeroed on
                    // every call.
                    recyclerView.setPaddingRelative(
                        0,
                        0,
                        0,
                        paddingBottom,
                    )
                    return Unit
                }
            9 ->
                run {
                    val banner = receiver as CommonContent.BigBanner
                    val holder = argument as BigBannerViewHolder
                    ImageLoader.loadImage(banner.bgImageUrl, holder.backgroundImage, onLoaded = MultiActionLambda(holder, 28))
                    return Unit
                }
            10 ->
                run {
                    val commentFragment = receiver as CommentFragment
                    val commentSheetBinding = argument as CommentSheetBinding
                    val uiState = p0 as UiState<*>
                    val activity = commentFragment.requireActivity()
                    // The keyboard is hidden on every state update, not only on success.
                    activity.hideSoftInput()
                    // Pull-to-refresh is enabled only for a finished state, success or error, and
                    // is off while loading.
                    commentSheetBinding.swipeRefresh.isEnabled = uiState is UiSuccess<*> || uiState is UiError
                    commentFragment.adapter.submitLoadState(uiState)
                    return Unit
                }
            11 ->
                run {
                    val cancel = receiver as JobHandle
                    val calls = argument as ResultScope
                    val status = p0 as ConstraintStatus
                    // The handle is cancelled with no cause before the status is offered.
                    cancel.cancel(null)
                    (calls as ResultProducer).offer(status)
                    return Unit
                }
            12 ->
                run {
                    val it = receiver as PreferenceWriter
                    val self = argument as String
                    val isRight = p0 as EditablePreferences
                    // The value is stored under VALUE_KEY before update runs, so update sees it
                    // already set.
                    isRight.set(PreferenceWriter.VALUE_KEY, self)
                    it.update(isRight, self)
                    // Returns null rather than Unit.
                    return null
                }
            13 ->
                run {
                    val self2 = receiver as String
                    val error = argument as DataStoreProvider
                    val data = p0 as CorruptionException
                    // Unlike most kinds, this one returns the result of j instead of Unit.
                    return DataStoreProvider.j(self2, error, data)
                }
            14 ->
                run {
                    val receiver = receiver as Function0<*>
                    val argument = argument as Function0<*>?
                    val p0 = p0 as CloseableHandle
                    // The receiver always runs first, even when the handle is later left open.
                    receiver.invoke()
                    // Without a condition the handle is always closed.
                    var result: Boolean
                    if (argument != null) {
                        // The condition must return a Boolean; any other value throws
                        // ClassCastException.
                        result = argument.invoke() as Boolean
                    } else {
                        result = true
                    }
                    if (result) {
                        p0.close()
                    }
                    return Unit
                }
            15 ->
                run {
                    val dao = receiver as DependencyStore
                    val entry = argument as DependencyEntry
                    val connection = p0 as Continuation2
                    // Kinds 15 to 23 write only through the given connection and do not open one
                    // of their own.
                    dao.insertAdapter.insert(connection, entry)
                    return Unit
                }
            16 ->
                run {
                    val dao = receiver as PreferenceStore
                    val entry = argument as PreferenceEntry
                    val connection = p0 as Continuation2
                    dao.insertAdapter.insert(connection, entry)
                    return Unit
                }
            17 ->
                run {
                    val dao = receiver as SystemIdStore
                    val entry = argument as SystemIdEntry
                    val connection = p0 as Continuation2
                    dao.insertAdapter.insert(connection, entry)
                    return Unit
                }
            18 ->
                run {
                    val dao = receiver as WorkNameStore
                    val entry = argument as WorkNameEntry
                    val connection = p0 as Continuation2
                    dao.insertAdapter.insert(connection, entry)
                    return Unit
                }
            19 ->
                run {
                    val dao = receiver as WorkProgressStore
                    val entry = argument as WorkProgressEntry
                    val connection = p0 as Continuation2
                    dao.insertAdapter.insert(connection, entry)
                    return Unit
                }
            20 ->
                run {
                    val receiver = receiver as CoroutineLauncher
                    val label = argument as String
                    val connection = p0 as Continuation2
                    // Bind indices are 1-based: 1 is the state and 2 is the id. An id that matches
                    // no row updates nothing.
                    val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                    return try {
                        // The state is stored as the int produced by StateConverter.
                        statement.bindLong(1, StateConverter.toInt(receiver))
                        statement.bindText(2, label)
                        statement.step()
                        com.google.common.util.concurrent.g0_2.q(connection)
                    } finally {
                        // Closed in finally, so a failure in binding or step still releases the
                        // statement.
                        statement.close()
                    }
                }
            21 ->
                run {
                    val dao = receiver as WorkSpecStore
                    val entry = argument as WorkSpecEntry
                    val connection = p0 as Continuation2
                    dao.insertAdapter.insert(connection, entry)
                    return Unit
                }
            22 ->
                run {
                    val receiver = receiver as OutputData
                    val label = argument as String
                    val connection = p0 as Continuation2
                    // The output is stored as the serialized blob. An id that matches no row
                    // changes nothing.
                    val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                    try {
                        statement.bindBlob(1, serializeData(receiver))
                        statement.bindText(2, label)
                        statement.step()
                    } finally {
                        statement.close()
                    }
                    return Unit
                }
            23 ->
                run {
                    val dao = receiver as WorkTagStore
                    val entry = argument as WorkTagEntry
                    val connection = p0 as Continuation2
                    dao.insertAdapter.insert(connection, entry)
                    return Unit
                }
            else ->
                run {
                    val diskLruCache = receiver as DiskLruCache
                    val editor = argument as DiskLruCache.Editor
                    // Holding the cache's monitor means c runs without overlapping other blocks
                    // synchronized on the same cache.
                    synchronized(diskLruCache) {
                        editor.c()
                    }
                    return Unit
                }
        }
    }
}
