/*
 * Keeps the library's menu list and drives the screen through LiveData for menus, paging results,
 * refresh state and navigation. The mutable menus list is the shared working copy: updateMenus
 * rebuilds it, onItemMove reorders it in place, and loadMenus and applyWufCounts read and
 * republish it. Paging runs through paginationLiveData, where loadNextPage reads skip, limit and
 * hasNext. onRefresh resets that pagination and clears the repository's menu cache before loading
 * again. Item clicks are logged as analytics events and then turned into a navigation event toward
 * the series.
 */
package com.lantania.ui.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import an.BaseViewModelOptions

import ap.SeriesItemListener
import ap.SeriesRemoveListener

import cm.EventLogger
import cm.LanguageRepository
import cm.NotificationSettingsRepository

import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.Pagination
import com.lantania.model.eventPairsOf
import com.lantania.model.library.LibraryMenu
import com.lantania.model.series.Series
import com.lantania.ui.widget.LayoutState
import com.lantania.util.Event

import dp.ItemMoveListener

import hn.BaseViewModel

import jk.TiaraClick
import jk.TiaraContent
import jk.TiaraEvent

import jl.SettingsRepository

import kotlinx.coroutines.launch

import to.LibraryToSeries

/**
 * Implements four listener interfaces, so the view can pass series clicks, drag moves,
 * pull-to-refresh and series removals straight to this model.
 */
class LibraryViewModel(
    val libraryRepository: SettingsRepository,
    val statusRepository: LanguageRepository,
    val menuRepository: SettingsRepository,
    val eventLogger: EventLogger,
    val sessionManager: NotificationSettingsRepository
) : BaseViewModel(BaseViewModelOptions(25)), SeriesItemListener, ItemMoveListener,
    SwipeRefreshLayout.OnRefreshListener, SeriesRemoveListener {

    /**
     * The working menu order, which the adapter's drag callbacks change by index. Its elements are
     * replaced by copies rather than changed, apart from the activated flag in loadMenus.
     */
    val menus = ArrayList<LibraryMenu>()
    val refreshingLiveData = MutableLiveData(false)
    val menuListLiveData = MutableLiveData<List<LibraryMenu>>()
    val actionLiveData = MutableLiveData<Any>()
    /**
     * Starts from a default Pagination(). loadNextPage does nothing unless the current value has
     * hasNext set to true.
     */
    val paginationLiveData = MutableLiveData(Pagination())
    val navigationLiveData = MutableLiveData<Event<*>>()

    init {
        MutableLiveData<Any>()
        MutableLiveData(false)
    }

    override fun onItemClick(series: Series, position: Int) {
        val type = TiaraContent(series.id.toString(), "series_id", title = series.title, seriesId = series.id.toString())
        // Adapter positions are zero-based, so the first row is logged as position 1.
        val cell = TiaraClick("updated", position = position + 1)
        logEvent(TiaraEvent(tiaraScreen.page, tiaraScreen.section, "content_click", content = type, click = cell, customProps = mapOf(CustomPropsKey.USER_ACTION to "click")))

        // The same referrer code is passed directly and as the xref event pair, and the entry path
        // names the library screen.
        navigateToDirection.k(Event(LibraryToSeries(
            "BM_NE",
            eventPairsOf(
                "entry_path" to Screen.LIBRARY.screenName,
                "xref" to "BM_NE",
            ),
            series.id,
            null,
            null
        )))
    }

    override fun onSeriesRemove(series: Series) {
        throw UnsupportedOperationException()
    }

    /**
     * The new menus come first, each copied with REORDER status. Menus from the previous list
     * whose activated flag is false are then appended after them. Example: menus [A active, B
     * inactive] and newMenus [C] give [C(REORDER), B].
     */
    fun updateMenus(newMenus: List<LibraryMenu>) {
        val activated = menus.filter { !it.activated }
        menus.clear()
        menus.addAll(newMenus.map { it.copy(status = LibraryMenu.Status.REORDER) })
        menus.addAll(activated)
    }

    /**
     * When reorder is false, the active menus are copied with NORMAL status and published as is,
     * while updateMenus stores them again as REORDER copies. When reorder is true, the saved order
     * is fetched and published through applyWufCounts, menuList stays null, and the block at the
     * end is skipped. A failed fetch publishes nothing.
     */
    suspend fun loadMenus(reorder: Boolean) {
        var menuList: ArrayList<LibraryMenu>? = null
        if (!reorder) {
            menuList = menus.filter { it.activated }
                .mapTo(ArrayList()) { it.copy(status = LibraryMenu.Status.NORMAL) }
        } else {
            libraryRepository.getLibraryMenuOrderList().onSuccess { menuIds ->
                val orderedMenus = menuIds.mapTo(ArrayList()) { menuId -> LibraryMenu(menuId) }
                // Each existing menu's activated flag is set to true only when a freshly built
                // menu with the same id exists and is itself activated. Menus missing from the
                // fetched order become inactive.
                menus.forEach { libraryMenu ->
                    libraryMenu.activated = orderedMenus.find { it.menuId == libraryMenu.menuId }?.activated == true
                }
                applyWufCounts(orderedMenus)
            }
        }
        menuList?.run {
            updateMenus(this)
            menuListLiveData.k(this)
        }
    }

    /**
     * Clears hasNext before launching the request, so repeated scroll calls cannot start a second
     * load while one is running. The loading state is shown only when cache is false. The last
     * page is flagged when the new pagination has no nextUrl, and the page is deduplicated by id
     * before it is passed on.
     */
    fun loadNextPage(cache: Boolean) {
        val pagination = paginationLiveData.value
        if (pagination?.hasNext != true) return

        if (!cache) viewState.k(LayoutState.LOADING)
        paginationLiveData.k(pagination.copy(hasNext = false))
        viewModelScope.launch {
            libraryRepository.getLibraryMenuUpdates(pagination.skip, pagination.limit).join(
                onSuccess = { menuList, newPagination ->
                    actionLiveData.k(OnSeriesLoaded(menuList.distinctById(), newPagination, newPagination.nextUrl == null))
                },
                onFail = {
                    actionLiveData.k(OnFail(it.toEvent()))
                }
            )
        }
    }

    /**
     * Both positions index the list as it stands during the move. Example: moving 0 to 2 in
     * [A,B,C] removes A to leave [B,C], then inserts it at 2 to give [B,C,A]. A position out of
     * range throws.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val item = menus[fromPosition].copy()
        menus.removeAt(fromPosition)
        menus.add(toPosition, item)
    }

    override fun onRefresh() {
        paginationLiveData.k(Pagination())
        refreshingLiveData.k(true)
        viewModelScope.launch { libraryRepository.clearMenuCache() }
        loadNextPage(true)
    }

    /**
     * If the status fetch fails, libStatus is null and the WUF count becomes 0. All other menus
     * pass through unchanged before the list is stored and published.
     */
    suspend fun applyWufCounts(menuList: ArrayList<LibraryMenu>) {
        val libStatus = statusRepository.getLibraryStatus().getOrNull()
        val updatedList = menuList.map { menu ->
            // The menu with id -103 carries the new WUF count
            if (menu.menuId == -103) {
                menu.copy(wufCount = libStatus?.wufNewCount ?: 0)
            } else {
                menu
            }
        }
        updateMenus(updatedList)
        menuListLiveData.k(updatedList)
    }
}
