/*
 * Backs the library's updated screen: it keeps LiveData for the menu shortcuts, the paged updated
 * series, pagination and the refresh spinner, and it turns taps into analytics events and
 * navigation requests on dialogEvent. Menus flow from the local preference source or from menuList
 * through loadMenus, which syncs activated flags, adds the status count and rebuilds menuList via
 * reorderMenus before publishing to menus. saveActivatedMenus sends the activated ids to the
 * remote source and then reloads from menuList. Series pages come from loadNextPage; onRefresh
 * resets pagination, reloads local menus and fetches again.
 */
package app.resources2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import app.coroutines.RepositoryUseCase
import app.analytics2.AnalyticsEventSource
import com.lantania.extensions.toCustomProps
import com.lantania.model.PagedData
import app.params2.SeriesPageParamsUnchecked
import app.coroutines.DispatchingUseCase
import app.coroutines.SeriesActionUseCase
import app.library2.ItemSource
import app.params.PreferenceTask
import app.params2.LibraryMenuParams
import app.scope.CoroutineConfig
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.Pagination
import com.lantania.model.eventPairsOf
import com.lantania.model.library.LibraryMenu
import com.lantania.model.series.Series
import com.lantania.ui.widget.LayoutStatus
import com.lantania.util.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import library2.LibraryMenuListener
import androidx.navigation.ActionOnlyNavDirections
import com.lantania.R
import library2.OnMenuMovedListener
import app.ui.base2.TrackingViewModel

class LibraryUpdatedViewModel(
    private val menuLocalSource: PreferenceTask,
    private val statusRepository: SeriesActionUseCase,
    private val menuRemoteSource: PreferenceTask,
    private val seriesRepository: DispatchingUseCase,
    private val collectionRepository: RepositoryUseCase
) : TrackingViewModel(0),
    LibraryMenuListener,
    ItemSource,
    SwipeRefreshLayout.OnRefreshListener,
    OnMenuMovedListener {

    @JvmField
    val isRefreshing = MutableLiveData(false)
    /**
     * menus is what observers see; menuList is the working copy that onItemMoved and reorderMenus
     * change in place.
     */
    val menus = MutableLiveData<List<LibraryMenu>>()
    // true while the pull-to-refresh is to be disabled (LibraryFragment observes it).
    val refreshRequests = MutableLiveData<Event<Boolean>>()
    val pagination = MutableLiveData(Pagination())
    val series = MutableLiveData<List<Series>>()
    val continueReading = MutableLiveData<List<Series>>()

    /** The screen that the clicks are reported from: the library. */
    val tracker: AnalyticsEventSource = ScreenIndex(0)

    val menuList = ArrayList<LibraryMenu>()

    /**
     * ordNum is one-based, so position 0 is reported as 1. After tracking, the series screen is
     * requested through dialogEvent with the same xref in its event pairs.
     */
    override fun onSeriesSelected(series: Series, position: Int) {
        trackEvent(
            TiaraActionEvent(
                eventMeta = EventMeta(
                    id = series.id.toString(),
                    type = "series_id",
                    series = series.title,
                    seriesId = series.id.toString()
                ),
                click = TiaraClickData(layer1 = "updated", ordNum = position + 1),
                section = tracker.label,
                page = tracker.description,
                name = "content_click",
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps()
            )
        )
        dialogEvent.value = Event(
            ActionToSeriesDirections(
                id = series.id,
                xref = "BM_NE",
                eventPairs = eventPairsOf(
                    "entry_path" to Screen.LIBRARY.screenName,
                    "xref" to "BM_NE"
                ),
                helixId = null,
                pushType = null
            )
        )
    }

    /** Opens the tapped menu's list through the library graph's actions (LibraryFragment navigates dialogEvent). */
    override fun onMenuClick(menu: LibraryMenu) {
        // Any menu id not listed here falls back to the updated list's action.
        val actionId = when (menu.menuId) {
            LibraryMenu.MENU_RECENT -> R.id.action_to_library_recent
            LibraryMenu.MENU_SUBSCRIBED -> R.id.action_to_library_subscribed
            LibraryMenu.MENU_FREE_EP -> R.id.action_to_library_free_episodes
            LibraryMenu.MENU_WFF -> R.id.action_to_library_wait_for_free
            LibraryMenu.MENU_COMMENT -> R.id.action_to_library_comments
            LibraryMenu.MENU_LIKED -> R.id.action_to_library_liked
            LibraryMenu.MENU_DOWNLOADED -> R.id.action_to_library_downloaded_series
            else -> R.id.action_to_library_updated
        }
        dialogEvent.value = Event(ActionOnlyNavDirections(actionId))
    }

    override fun onSeriesSelected(series: Series) {
        // This overload always throws; the list must call the one that takes a position.
        throw UnsupportedOperationException()
    }

    /**
     * toPosition indexes the list after removal: [A, B, C] moved from 0 to 2 becomes [B, C] and
     * then [B, C, A].
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val from = menuList[fromPosition].copy()
        menuList.removeAt(fromPosition)
        menuList.add(toPosition, from)
    }

    /**
     * Replaces the activated menus with the given ones in reorder status,
     * keeping the inactive menus after them
     *
     * @param menus the menus to put at the start of the menu list
     */
    private fun reorderMenus(menus: List<LibraryMenu>) {
        with(menuList) {
            // The inactive menus are captured before clear() empties the list. With menuList [A
            // on, B off] and menus [A], the result is [A in REORDER, B].
            val inactiveMenus = filterNot { it.activated }
            clear()
            addAll(menus.map {
                it.copy(menuStatus = LibraryMenu.Status.REORDER)
            })
            addAll(inactiveMenus)
        }
    }

    /**
     * Loads the menus either from the menu source or from the current menu list
     *
     * @param fetchFromLocal whether to fetch the menus from [menuLocalSource] instead of the current menu list
     */
    suspend fun loadMenus(fetchFromLocal: Boolean) {
        // When reading from menuList, only activated menus are kept, and each is reset to NORMAL
        // status.
        val dbMenus = (if (!fetchFromLocal) {
            menuList.filter { it.activated }.map {
                it.copy(menuStatus = LibraryMenu.Status.NORMAL)
            }
        } else {
            // A failed read gives null, which skips every later step. Otherwise each id must be a
            // Number, and each menu already in menuList takes its activated flag from the local
            // menu with the same id, so menus missing from the local list become inactive.
            val menuIds =
                withContext(CoroutineConfig.ioDispatcher) { menuLocalSource.T(Unit) }
                    .getOrNull() as List<*>?

            menuIds?.map { LibraryMenu((it as Number).toInt()) }?.let { localMenus ->
                menuList.forEach { menu ->
                    menu.activated = localMenus.firstOrNull {
                        it.menuId == menu.menuId
                    }?.activated == true
                }
                localMenus.also {
                    updateMenusWithStatus(ArrayList(it))
                }
            }
        })?.let {
            // menuList is rebuilt before menus is published, so observers that read menuList see
            // the new order.
            reorderMenus(it)
            menus.value = it
        }
    }

    /**
     * Applies the library menu settings saved on this device (LibraryFragment, once per view).
     */
    suspend fun observeSettings() {
        loadMenus(fetchFromLocal = true)
    }

    /**
     * Ids are sent in menuList order, so a reorder made through onItemMoved is what gets saved.
     * The reload from menuList runs after that call, in the same coroutine.
     */
    fun saveActivatedMenus() {
        viewModelScope.launch {
            menuRemoteSource.T(
                LibraryMenuParams(
                    ArrayList(menuList
                        .filter { it.activated }
                        .map { it.menuId })
                )
            )
            loadMenus(false)
        }
    }

    private suspend fun updateMenusWithStatus(menus: ArrayList<LibraryMenu>) {
        val status = withContext(CoroutineConfig.ioDispatcher) {
            // If the status call fails, status is null and the count falls back to 0.
            statusRepository.getStatus()
        }.getOrNull()
        menus.map {
            // only the menu with id -103 carries the WUF new count
            if (it.menuId == -103) {
                it.copy(newCount = status?.wufNewCount ?: 0)
            } else {
                it
            }
        }.let {
            reorderMenus(it)
            this.menus.value = it
        }
    }

    /**
     * Marks an updated series as read (a row swiped on the library home's updated list).
     */
    suspend fun sendSeriesRead(series: Series) {
        // The repository's result is not checked here.
        collectionRepository(series.id)
    }

    fun loadNextPage(isRefresh: Boolean) {
        // A null pagination, or one without a next page, makes this a no-op.
        pagination.value?.let { page ->
            if (page.hasNext) {
                if (!isRefresh) {
                    // A refresh skips the loading layout, since isRefreshing drives the spinner
                    // instead.
                    status.value = LayoutStatus.LOADING
                }
                // hasNext is cleared before the request, so repeated calls return early while a
                // page loads. It stays false until a successful result replaces pagination or
                // onRefresh resets it.
                pagination.value = page.copy(hasNext = false)
                viewModelScope.launch {
                    seriesRepository(SeriesPageParamsUnchecked(null, page))
                        .onSuccess { data ->
                            val result = data as PagedData<*>
                            // The first page (a refresh or a resume) replaces the list; later pages append.
                            series.value = (if (page.page == 1) emptyList<Series>() else series.value.orEmpty()) + result.data.filterIsInstance<Series>()
                            pagination.value = result.pagination
                        }
                        .onFailure { handleError(it) }
                    // Cleared after success and failure alike.
                    isRefreshing.value = false
                }
            }
        }
    }

    override fun onRefresh() {
        // Pagination is reset before loadNextPage reads it, so the request uses a fresh Pagination
        // instead of the last page.
        pagination.value = Pagination()
        isRefreshing.value = true
        // The menu reload runs in its own coroutine, alongside the page request.
        viewModelScope.launch {
            loadMenus(fetchFromLocal = true)
        }
        loadNextPage(isRefresh = true)
    }


}
