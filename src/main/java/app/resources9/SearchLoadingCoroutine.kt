/*
 * Runs SearchViewModel's search work: typed queries feed page loads, and the home screen is either
 * loaded or has its recent searches cleared.
 */
package app.resources9

import app.notification.params.ActionParams
import app.notification.params.ActionType
import com.lantania.model.search.SearchHome
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

internal object SearchLoadingCoroutine {

     suspend fun observeQueryInput(
        viewModel: SearchViewModel
    ) {
        with(viewModel) {
            // A query passes only after MIN_KEY_PRESS_INTERVAL ms without newer input, and
            // collectLatest cancels a running load when a newer query arrives.
            queryInput
                .debounce { MIN_KEY_PRESS_INTERVAL }
                .collectLatest { loadSearchPage(it) }
        }
    }

    suspend fun loadHome(viewModel: SearchViewModel) {
        with(viewModel) {
            // A failed load yields an empty SearchHome.
            homeState.value = searchRepository.execute(None).fold(
                onSuccess = { it },
                onFailure = { SearchHome() }
            )
        }
    }

    suspend fun clearHome(viewModel: SearchViewModel) {
        with(viewModel) {
            novelRepository.execute(ActionParams(ActionType.CLEAR, null)).onSuccess {
                // If homeState is null it stays null.
                homeState.value = homeState.value?.copy(recentSearches = it)
            }
        }
    }

}
