/*
 * Loads landing lists for a landing key and keeps the user's filter choices across process death.
 * At construction the filter fields are read from SavedStateHandle, and each setter writes back to
 * it. processAction steps through the states: an empty state becomes a load request, and a load
 * request runs the use case. A filter change or a failure either asks for a fresh load or loads
 * again directly. toCommonParams turns the key into the request type for its list kind.
 * processEvent then emits reset, screen-tracking or ignored events and keeps the filter options
 * from successful loads.
 */
package app.zaltanix

import androidx.lifecycle.SavedStateHandle
import com.lantania.analytics.Screen
import com.lantania.model.MenuGroup
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.CommonContent
import kotlinx.coroutines.flow.MutableStateFlow
import app.landing.DailyParams
import app.landing.FreeParams
import app.landing.GenreParams
import app.landing.ZaltaNixLoadUseCase
import app.landing.ZaltaNixRequest
import app.landing.NewParams
import app.landing.OriginalParams
import app.landing.RankingParams
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import app.ui.base2.BaseActionViewModel
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.FilterChanged
import app.ui.base2.Loading as LoadRequest
import app.ui.base2.ValueHolder
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

class ZaltaNixViewModel(
    val savedStateHandle: SavedStateHandle,
    private val zaltaNixUseCase: ZaltaNixLoadUseCase
) : BaseActionViewModel<LandingKey>() {

    init {
        val menuGroup: MenuGroup? = savedStateHandle["saved_state_menu_group_key"]
        // Both branches resolve to the same screen; the value is not used further.
        val screen: Screen =
            if (menuGroup == MenuGroup.COMMUNITY) Screen.AUTH else Screen.AUTH
    }

    /**
     * Restored from saved state so that the first request after a restore knows whether data was
     * already fetched; it is passed to toCommonParams inverted, as skipCheckData.
     */
    var dataLoaded: Boolean = savedStateHandle.get<Boolean>("saved_state_data_loaded") ?: false
    /**
     * If a list was saved, it must not be empty, because categoryType falls back to element 0 when
     * no category was saved.
     */
    val categoryTypeList: List<CategoryType> =
        savedStateHandle.get<List<CategoryType>>("saved_state_category_type_list") ?: listOf(CategoryType.COMIC, CategoryType.NOVEL)
    var categoryType: CategoryType =
        savedStateHandle.get<CategoryType>("saved_state_category_type") ?: categoryTypeList[0]
    val filterOptions = MutableStateFlow<CommonContent.FilterOptionContainer?>(null)

    /**
     * Each setter writes SavedStateHandle before the backing field so the choice survives process
     * death; rankingType has no setter and stays as it was restored.
     */
    var genreType: String? = savedStateHandle["saved_state_genre_type_key"]
        set(value) {
            savedStateHandle["saved_state_genre_type_key"] = value
            field = value
        }

    val rankingType: String? = savedStateHandle["saved_state_ranking_type_key"]

    var bmType: String? = savedStateHandle["saved_state_bm_type_key"]
        set(value) {
            savedStateHandle["saved_state_bm_type_key"] = value
            field = value
        }

    var sortOption: String? = savedStateHandle["saved_state_sort_option_key"]
        set(value) {
            savedStateHandle["saved_state_sort_option_key"] = value
            field = value
        }

    // Falls back to today's short weekday name in upper case.
    var dailyType: String = savedStateHandle.get<String>("saved_state_daily_type_key")
        ?: LocalDate.now().dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US).uppercase(Locale.US)
        set(value) {
            // Only assignment persists dailyType. The computed default, for example "WED" from the
            // Locale.US short name "Wed" on a Wednesday, is not saved, so a restore on a later day
            // computes a new one.
            savedStateHandle["saved_state_daily_type_key"] = value
            field = value
        }

    init {
        val performanceTraceRequired: Boolean? = savedStateHandle["performance_trace_required"]
    }

    /**
     * The branch order matters: EMPTY is checked before the type tests, and any holder that
     * matches no branch throws.
     */
    override suspend fun processAction(action: ValueHolder, event: LandingKey): ValueHolder {
        return when {
            // The first pass only builds a request; skipCheckData is !dataLoaded, so it stays true
            // until a load has succeeded.
            action == EmptyUiState.EMPTY -> LoadRequest(
                param = toCommonParams(event, categoryType, !dataLoaded)
            )

            action is LoadRequest -> {
                // The command must be a ZaltaNixRequest, or the cast throws ClassCastException.
                loadZaltaNix(params = action.param as ZaltaNixRequest)
            }

            // For a key whose isEnabled is true and isVisible is false, this returns a LoadRequest
            // with skipCheckData true, so processEvent emits ResetListEvent before the load runs.
            // For example, ShowLandingRankingList(isClearLoad = true, isMoreLoad = false) takes
            // this path. Any other key loads at once.
            action is FilterChanged -> {
                if (event.isEnabled() && !event.isVisible())
                    LoadRequest(
                        param = toCommonParams(event, categoryType, true)
                    )
                else
                    loadZaltaNix(
                        params = toCommonParams(event, categoryType, !dataLoaded)
                    )
            }

            // A failure follows the same rule as a filter change, so a retry either resets and
            // reloads or loads again directly.
            action is Failure<*> -> {
                if (event.isEnabled() && !event.isVisible())
                    LoadRequest(
                        param = toCommonParams(event, categoryType, true)
                    )
                else
                    loadZaltaNix(
                        params = toCommonParams(event, categoryType, !dataLoaded)
                    )
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The result's isSuccess and exceptionOrNull are mutually exclusive, so exactly one branch
     * runs: success stores true and failure stores false, in both the field and saved state,
     * before the result is folded into FilterChanged or Failure.
     */
    suspend fun loadZaltaNix(params: ZaltaNixRequest): ValueHolder = zaltaNixUseCase(params)
        .also { result ->
            if (result.isSuccess) {
                savedStateHandle["saved_state_data_loaded"] = true
                dataLoaded = true
            }

            if(result.exceptionOrNull() != null){
                savedStateHandle["saved_state_data_loaded"] = false
                dataLoaded = false
            }
        }.fold(
            // The loader answers the items with the filter options that came with them.
            onSuccess = { (it as Pair<*, *>).let { (items, container) -> FilterChanged(items, container) } },
            onFailure = { Failure(it, null, null) }
        )

    /**
     * Only events are emitted here; nothing is returned and nothing is loaded.
     */
    override suspend fun processEvent(action: ValueHolder, event: LandingKey) {
        when (action) {
            is LoadRequest -> {
                // For clear-load keys the reset is emitted before the screen-tracking event.
                if(event.isEnabled() && !event.isVisible())emitEvent(ResetListEvent)
                emitEvent(TrackScreenEvent)
            }

            is FilterChanged -> {
                // A container that is null or of another type leaves the previous filter options
                // in place.
                val container = action.container as? CommonContent.FilterOptionContainer
                if (container != null) filterOptions.value = container
                emitEvent(IgnoredEvent)
            }

            // Empty and failure holders need no event; they are listed so that only unexpected
            // types reach the throwing else.
            EmptyUiState.EMPTY, is Failure<*> -> {

            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * toCommonParams maps each key type to its own params class and forwards only the filters that
     * kind uses. For example, RankingParams takes genreType and rankingType but neither bmType nor
     * sortOption. categoryType and skipCheckData come from the caller, and any other key type
     * throws.
     */
    companion object {

        // Builds the request parameters for the given landing key.
        fun toCommonParams(key: LandingKey, categoryType: CategoryType, skipCheckData: Boolean): ZaltaNixRequest = when (key) {
            is ShowLandingDailyList -> DailyParams(
                key.subtabId,
                categoryType,
                key.genreType,
                key.dailyType,
                key.bmType,
                key.isMoreLoad,
                skipCheckData,
                key.isTablet,
                key.key
            )

            is ShowLandingFreeList -> FreeParams(
                key.subtabId,
                categoryType,
                key.genreType,
                key.sortOption,
                key.isMoreLoad,
                skipCheckData,
                key.isTablet,
                key.key
            )

            is ShowLandingGenreList -> GenreParams(
                key.subtabId,
                categoryType,
                key.genreType,
                key.bmType,
                key.sortOption,
                key.isMoreLoad,
                skipCheckData,
                key.isTablet,
                key.key
            )

            is ShowLandingNewList -> NewParams(
                key.subtabId,
                categoryType,
                key.genreType,
                key.isMoreLoad,
                skipCheckData,
                key.isTablet,
                key.key
            )

            is ShowLandingOriginalList -> OriginalParams(
                key.subtabId,
                categoryType,
                key.bmType,
                key.sortOption,
                key.isMoreLoad,
                skipCheckData,
                key.isTablet,
                key.key
            )

            is ShowLandingRankingList -> RankingParams(
                key.subtabId,
                categoryType,
                key.genreType,
                key.rankingType,
                key.isMoreLoad,
                skipCheckData,
                key.isTablet,
                key.key
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
