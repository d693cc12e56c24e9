/*
 * Fetches the landing filter options through the view model's repository and reports the outcome
 * on its effect channel as a LandingFilterOptionViewState. The state is LOADED with the container,
 * or ERROR with a retry that relaunches this same fetch in viewModelScope.
 */
package app.zaltanix

import androidx.lifecycle.viewModelScope
import app.landing.LandingFilterParams
import app.landing.getFilterOption
import com.lantania.model.zaltanix.getFilterOptionKeyByValue
import com.lantania.model.layout.CategoryType
import app.ui.base2.ErrorInfo
import kotlinx.coroutines.launch

suspend fun loadFilterOptionsCoroutine(
  viewModel: LandingViewModel,
  rankingTypeKey: String,
  categoryType: CategoryType,
  genreTypeKey: String,
  bmTypeKey: String
) {
  val params = LandingFilterParams(rankingTypeKey, categoryType, genreTypeKey, bmTypeKey)
  val result = viewModel.repository.getFilterOption(params)

  result
    .onSuccess {
      // A pending genreTypeValue is looked up in the loaded genre list to set genreType, which
      // becomes null when that list is null. The value is then cleared so later loads skip this
      // step.
      if (viewModel.genreTypeValue != null) {
        viewModel.genreType.value =
          it.genreTypeList?.let { list -> list.getFilterOptionKeyByValue(viewModel.genreTypeValue) }
        viewModel.genreTypeValue = null
      }
      viewModel.effectChannel.send(
        LandingFilterOptionViewState(
          LoadState.LOADED,
          filterOptionContainer = it
        )
      )
    }
    .onFailure {
      viewModel.effectChannel.send(
        LandingFilterOptionViewState(
          LoadState.ERROR,
          filterOptionContainer = null,
          errorInfo = ErrorInfo(it, retryAction = {
            viewModel.viewModelScope.launch { loadFilterOptionsCoroutine(viewModel, rankingTypeKey, categoryType, genreTypeKey, bmTypeKey) }
          })
        )
      )
    }
}
