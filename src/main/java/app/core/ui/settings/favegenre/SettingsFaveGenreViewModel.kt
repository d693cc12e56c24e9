package app.core.ui.settings.favegenre

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.base.BaseViewModel
import com.lantania.model.genre.FavoriteGenre
import domain.genre.params.GenreParams
import kotlinx.coroutines.launch
import recommendation.FavoriteGenreUseCase

/**
 * The settings favourite-genre page: [genres] are the genres with the user's picks (the server's
 * favorite-genres list, [genreUseCase]); a tap on a genre adds or removes it on the server
 * ([favoriteUseCase]) and on success flips its pick in [genres]. Failures go to toastMessage.
 */
class SettingsFaveGenreViewModel(
    private val genreUseCase: FavoriteGenreUseCase,
    private val favoriteUseCase: FavoriteGenreUseCase,
) : BaseViewModel() {

    val genres = MutableLiveData<List<FavoriteGenre>>()

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            genreUseCase(Unit).onSuccess { genres.value = it as List<FavoriteGenre> }
                .onFailure { handleException(it) }
        }
    }

    fun onGenreClick(genre: FavoriteGenre) {
        val selected = !genre.selected
        viewModelScope.launch {
            favoriteUseCase(GenreParams(genre.id, selected)).onSuccess {
                genres.value = genres.value?.map { if (it.id == genre.id) it.copy(selected = selected) else it }
            }.onFailure { handleException(it) }
        }
    }
}
