/*
 * Drives a paged landing list through actions: Idle, Reload and FilterOptionsChanged become either
 * a LoadLandingList action or a direct repository fetch, and LoadLandingList performs the fetch.
 * getParams builds the request from the current state's subtype, together with the selected
 * category and a refresh flag. Filter choices, category and the dataLoaded flag are restored from
 * SavedStateHandle. loadZaltaNix writes dataLoaded back after every fetch, and Reload events that
 * carry filter options publish them on filterOptions.
 */
package com.lantania.ui.zaltanix

import androidx.lifecycle.SavedStateHandle

import com.lantania.analytics.Screen
import com.lantania.model.MenuGroup
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.CommonContent

import kotlinx.coroutines.flow.MutableStateFlow

import landingdomain.BannerParams
import landingdomain.CollectionParams
import landingdomain.DailyParams
import landingdomain.ZaltaNixParams
import landingdomain.ZaltaNixRepository
import landingdomain.NovelParams
import landingdomain.RankingParams
import landingdomain.SeriesParams

import landingui.BannerContent
import landingui.CollectionContent
import landingui.DailyContent
import landingui.HideLoading
import landingui.ZaltaNixState
import landingui.NovelContent
import landingui.RankingContent
import landingui.SeriesContent
import landingui.ShowLoading
import landingui.ShowLoadingFooter

import mvi.Action
import mvi.FilterOptionsChanged
import mvi.Idle
import mvi.LoadLandingList
import mvi.MviViewModel
import mvi.Reload

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

import results.toAction

class ZaltaNixViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: ZaltaNixRepository
) : MviViewModel<ZaltaNixState>(0) {

    init {
        // Both menu groups currently resolve to the same screen.
        val screen = if (savedStateHandle.get<MenuGroup>("saved_state_menu_group_key") == MenuGroup.COMMUNITY) {
            Screen.AUTH
        } else {
            Screen.AUTH
        }
        val menuGroup = savedStateHandle.get<MenuGroup>("saved_state_menu_group_key")
    }

    /**
     * Starts false when nothing is saved, which makes the first Idle request a refresh;
     * loadZaltaNix keeps it in step with the saved handle.
     */
    var dataLoaded: Boolean = savedStateHandle.get<Boolean>("saved_state_data_loaded") ?: false

    /**
     * A saved list must not be empty, because categoryType reads its first entry; without a saved
     * list COMIC comes first, so categoryType defaults to COMIC.
     */
    val categoryTypes: List<CategoryType> =
        savedStateHandle.get<List<CategoryType>>("saved_state_category_type_list")
            ?: listOf(CategoryType.COMIC, CategoryType.NOVEL)

    var categoryType: CategoryType =
        savedStateHandle.get<CategoryType>("saved_state_category_type") ?: categoryTypes[0]

    /**
     * Stays null until a Reload event carries a FilterOptionContainer; later Reloads without one
     * leave the last value in place.
     */
    val filterOptions: MutableStateFlow<CommonContent.FilterOptionContainer?> = MutableStateFlow(null)

    var genreType: String? = savedStateHandle["saved_state_genre_type_key"]

    val rankingType: String? = savedStateHandle["saved_state_ranking_type_key"]

    var bmType: String? = savedStateHandle["saved_state_bm_type_key"]

    var sortOption: String? = savedStateHandle["saved_state_sort_option_key"]

    // Falls back to today's short weekday name, e.g. "MON".
    var dailyType: String = savedStateHandle.get<String>("saved_state_daily_type_key") ?: LocalDate.now()
        .dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US).toUpperCase(Locale.US)

    init {
        val performanceTraceRequired = savedStateHandle.get<Boolean>("performance_trace_required")
    }

    /**
     * Copies the paging fields of the current content state into the matching params type, while
     * categoryType and refresh come from the caller rather than the state. Banner and daily params
     * carry all filters; collection, ranking and series params drop bmType, and novel params also
     * drop sortOption. The when has no else, so a new ZaltaNixState subtype needs a branch here.
     */
    fun getParams(
        state: ZaltaNixState,
        categoryType: CategoryType,
        refresh: Boolean
    ): ZaltaNixParams = when (state) {
        is BannerContent -> BannerParams(
            state.cursor,
            categoryType,
            state.genreType,
            state.bmType,
            state.sortOption,
            state.hasNext,
            refresh,
            state.loadingMore,
            state.landingType
        )
        is CollectionContent -> CollectionParams(
            state.cursor,
            categoryType,
            state.genreType,
            state.sortOption,
            state.hasNext,
            refresh,
            state.loadingMore,
            state.landingType
        )
        is DailyContent -> DailyParams(
            state.cursor,
            categoryType,
            state.genreType,
            state.bmType,
            state.sortOption,
            state.hasNext,
            refresh,
            state.loadingMore,
            state.landingType
        )
        is NovelContent -> NovelParams(
            state.cursor,
            categoryType,
            state.genreType,
            state.hasNext,
            refresh,
            state.loadingMore,
            state.landingType
        )
        is RankingContent -> RankingParams(
            state.cursor,
            categoryType,
            state.genreType,
            state.sortOption,
            state.hasNext,
            refresh,
            state.loadingMore,
            state.landingType
        )
        is SeriesContent -> SeriesParams(
            state.cursor,
            categoryType,
            state.genreType,
            state.sortOption,
            state.hasNext,
            refresh,
            state.loadingMore,
            state.landingType
        )
    }

    override suspend fun handleAction(action: Action, old: ZaltaNixState): Action = when (action) {
        // refresh is !dataLoaded: true before any successful fetch or after a failed one, false
        // once a fetch has succeeded.
        Idle -> LoadLandingList(getParams(old, categoryType, !dataLoaded))
        is LoadLandingList -> loadZaltaNix(action.params as ZaltaNixParams)
        is Reload -> {
            // A stale state that is not already fetching gets a new LoadLandingList with refresh
            // forced to true instead of a fetch in this step; otherwise the fetch runs at once.
            if (old.isStale && !old.isFetching) LoadLandingList(
                getParams(
                    old,
                    categoryType,
                    true
                )
            )
            else loadZaltaNix(
                getParams(
                    old,
                    categoryType,
                    !dataLoaded
                )
            )
        }
        is FilterOptionsChanged -> {
            // Takes the same path as Reload.
            if (old.isStale && !old.isFetching) LoadLandingList(
                getParams(
                    old,
                    categoryType,
                    true
                )
            )
            else loadZaltaNix(
                getParams(
                    old,
                    categoryType,
                    !dataLoaded
                )
            )
        }
    }

    /**
     * For a LoadLandingList on a stale state that is not fetching, ShowLoadingFooter is emitted
     * first and then ShowLoading.
     */
    override suspend fun handleEvent(action: Action, old: ZaltaNixState) = when (action) {
        is LoadLandingList -> {
            if (old.isStale && !old.isFetching) {
                emitEffect(ShowLoadingFooter)
            }
            emitEffect(ShowLoading)
        }
        is Reload -> {
            // The safe cast skips Reloads whose content is not a filter container and leaves
            // filterOptions unchanged; HideLoading is emitted either way.
            val container = action.content as? CommonContent.FilterOptionContainer
            if (container != null) {
                filterOptions.value = container
            }
            emitEffect(HideLoading)
        }
        is FilterOptionsChanged, Idle -> Unit
    }

    /**
     * Success sets dataLoaded and failure clears it, in both the field and the saved handle, so
     * after a failure the next Idle or non-stale Reload asks for a refresh again; the result then
     * becomes the next action.
     */
    suspend fun loadZaltaNix(params: ZaltaNixParams): Action {
        val result = repository.getZaltaNix(params)
        result.onSuccess {
            savedStateHandle["saved_state_data_loaded"] = true
            dataLoaded = true
        }
        result.onFailure {
            savedStateHandle["saved_state_data_loaded"] = false
            dataLoaded = false
        }
        return result.toAction()
    }
}
