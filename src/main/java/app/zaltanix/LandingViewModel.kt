/*
 * Drives the landing filter screen. Filter values and the selected position are read from the
 * saved state handle. loadLanding starts a coroutine that loads filter options, and reduce merges
 * each new view state into the previous one.
 */
package app.zaltanix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.landing.ZaltaNixUseCase
import com.lantania.model.layout.CategoryType
import kotlinx.coroutines.launch
import app.ui.base2.StateProvider
import app.ui.base2.StatefulViewModel

class LandingViewModel(
    val repository: ZaltaNixUseCase,
    val savedStateHandle: SavedStateHandle
) : StatefulViewModel<StateProvider>(
    LandingFilterOptionViewState(LoadState.LOADING)
) {
    /**
     * Restores the selected position after recreation; -1 means no position was saved.
     */
    var selectPosition : Int = savedStateHandle.get<Int>("landing_select_position") ?: -1

    val genreType = savedStateHandle.getLiveData<String>("genreType")
    var genreTypeValue : String ? = savedStateHandle["genreTypeValue"]
    val bmType = savedStateHandle.getLiveData<String>("bmType")
    val sortOption= savedStateHandle.getLiveData<String>("sortOption")

    /**
     * Only the filter options carry over when the new state lacks them. uiState and errorInfo
     * always come from current, so a null error clears the old one. Both arguments must be
     * LandingFilterOptionViewState, or the casts throw.
     */
    override fun reduce(previous: StateProvider, current: StateProvider): StateProvider {
        val previous = previous as LandingFilterOptionViewState
        val current = current as LandingFilterOptionViewState

        return LandingFilterOptionViewState(
            uiState = current.uiState,
            filterOptionContainer = current.filterOptionContainer?: previous.filterOptionContainer,
            errorInfo = current.errorInfo
        )
    }

    fun loadLanding(
        landingType: String,
        categoryType: CategoryType,
        sortOption: String,
        bmType: String
    ) {

        viewModelScope.launch {
            loadFilterOptionsCoroutine(
                this@LandingViewModel,
                landingType,
                categoryType,
                sortOption,
                bmType
            )
        }
    }
}
