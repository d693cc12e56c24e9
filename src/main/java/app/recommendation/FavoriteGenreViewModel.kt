package app.recommendation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.scope.CoroutineConfig
import app.ui.base2.TrackingViewModel
import com.lantania.model.genre.FavoriteGenre
import recommendation.FavoriteGenreUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteGenreViewModel(
    private val genreUseCase: FavoriteGenreUseCase,
    private val favoriteUseCase: FavoriteGenreUseCase,
    private val searchUseCase: FavoriteGenreUseCase,
    private val saveUseCase: FavoriteGenreUseCase,
) : TrackingViewModel() {
    var isInitialized = false
    var isLoaded = false

    private val genres = MutableLiveData<List<FavoriteGenre>>()
    val state =
        MediatorLiveData<Any?>().apply {
            value = FavoriteGenreViewState(loading = false, selected = false)

            // Each new genres list recomputes the selected flag.
            addSource(genres, GenreStateUpdater(this, 0))
        }

    init {
        // Genres start loading as soon as the view model is created.
        onReload()
    }

    override fun onReload() {
        viewModelScope.launch {
            // loading is cleared after the fetch on success and failure alike, because onSuccess
            // and onFailure never return early.
            state.value = (state.value as FavoriteGenreViewState?)?.copy(loading = true)
            withContext(CoroutineConfig.ioDispatcher) {
                genreUseCase(Unit)
            }.onSuccess { genres.value = it as List<FavoriteGenre> }
                .onFailure { handleError(it) }
            state.value = (state.value as FavoriteGenreViewState?)?.copy(loading = false)
        }
    }

    fun loadFavoriteGenres() {
        viewModelScope.launch {
            state.value = (state.value as FavoriteGenreViewState?)?.copy(loading = true)
            withContext(CoroutineConfig.ioDispatcher) {
                favoriteUseCase(Unit)
            }.onSuccess { genres.value = it as List<FavoriteGenre> }
                .onFailure { handleError(it) }
            // Both flags are set even when the fetch failed, so they mean an attempt finished, not
            // that data arrived.
            isInitialized = true
            isLoaded = true
            state.value = (state.value as FavoriteGenreViewState?)?.copy(loading = false)
        }
    }

}
