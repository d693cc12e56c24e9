package app.recommendation

/**
 * Immutable view state; a change is made by building a new instance (copy).
 */
data class FavoriteGenreViewState(
    val loading: Boolean,
    val selected: Boolean,
)
