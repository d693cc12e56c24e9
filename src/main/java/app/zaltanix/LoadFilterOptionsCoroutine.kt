package app.zaltanix

import androidx.lifecycle.viewModelScope
import app.landing.LandingFilterParams
import com.lantania.model.zaltanix.getFilterOptionKeyByValue
import com.lantania.model.layout.CategoryType
import app.ui.base2.ErrorInfo
import kotlinx.coroutines.launch

suspend fun loadFilterOptionsCoroutine(
  viewModel: LandingViewModel,
  rankingTypeKey: String?,
  categoryType: CategoryType,
  genreTypeKey: String?,
  bmTypeKey: String?
) {
  val params = LandingFilterParams(
    rankingTypeKey = rankingTypeKey,
    categoryType = categoryType,
    genreTypeKey = genreTypeKey,
    bmTypeKey = bmTypeKey
  )
  val result = viewModel.repository.loadFilterOptions(params)

  result
    .onSuccess {
      // The pending genre value can only be mapped to a key once the genre list has loaded. It is
      // cleared afterwards so it applies to a single load. If the list is null, the key becomes
      // null.
      if (viewModel.tempGenreType != null) {
        viewModel.genreTypeKey.value =
          it.genreTypeList?.let { list -> getFilterOptionKeyByValue(list, viewModel.tempGenreType) }
        viewModel.tempGenreType = null
      }
      viewModel.reduce(
        LandingFilterOptionViewState(
          LoadState.LOADED,
          filterOptions = it
        )
      )
    }
    .onFailure {
      viewModel.reduce(
        LandingFilterOptionViewState(
          LoadState.ERROR,
          filterOptions = null,
          error = ErrorInfo(it, retryAction = {
            viewModel.viewModelScope.launch { loadFilterOptionsCoroutine(viewModel, rankingTypeKey, categoryType, genreTypeKey, bmTypeKey) }
          })
        )
      )
    }
}
