package app.recommendation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.scope.CoroutineConfig
import app.ui.base2.TrackingViewModel
import com.lantania.model.genre.FavoriteGenre
import com.lantania.model.genre.Keyword
import domain.genre.params.GenreKeywordParams
import domain.genre.params.GenreParams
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

    val genres = MutableLiveData<List<FavoriteGenre>>()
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
                genreUseCase(Unit)
            }.onSuccess { genres.value = it as List<FavoriteGenre> }
                .onFailure { handleError(it) }
            // Both flags are set even when the fetch failed, so they mean an attempt finished, not
            // that data arrived.
            isInitialized = true
            isLoaded = true
            state.value = (state.value as FavoriteGenreViewState?)?.copy(loading = false)
        }
    }

    /**
     * The recommendations step came back without a favourite series (its restart). With genres
     * selected the user stays here to change them, [onMessage] listing the current picks; returns
     * whether any genre is selected (when none is, the caller closes the screen).
     */
    fun onDone(onMessage: (Any) -> Unit): Boolean {
        val selected = genres.value.orEmpty().filter { it.selected }
        if (selected.isNotEmpty()) onMessage(selected.joinToString { it.name })
        return selected.isNotEmpty()
    }

    /**
     * Adds [keyword] of genre [genreId] to the favourites, or removes it when it is selected
     * (searchUseCase: the keyword use case), and on success flips its selection in [genres].
     */
    suspend fun selectKeyword(genreId: Long, keyword: Keyword) {
        val selected = !keyword.selected
        withContext(CoroutineConfig.ioDispatcher) {
            searchUseCase(GenreKeywordParams(genreId, keyword.id, selected))
        }.onSuccess {
            genres.value = genres.value?.map { genre ->
                if (genre.id != genreId) genre
                else genre.copy(keywords = genre.keywords.map { if (it.id == keyword.id) it.copy(selected = selected) else it })
            }
        }.onFailure { handleError(it) }
    }

    /**
     * Adds [genre] to the favourites, or removes it when it is selected (favoriteUseCase: the
     * genre use case), and on success flips its selection in [genres].
     */
    suspend fun selectGenre(genre: FavoriteGenre?) {
        if (genre == null) return
        val selected = !genre.selected
        withContext(CoroutineConfig.ioDispatcher) {
            favoriteUseCase(GenreParams(genre.id, selected))
        }.onSuccess {
            genres.value = genres.value?.map { if (it.id == genre.id) it.copy(selected = selected) else it }
        }.onFailure { handleError(it) }
    }
}
