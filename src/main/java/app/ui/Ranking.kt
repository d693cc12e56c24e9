package app.ui

/**
 * GenreUiState variant for ranked items; rankVariation is carried as text.
 */
data class Ranking(
    val rankNum: Int,
    val rankVariation: String,
    val variantColor: d2.u_2,
    val bgColor: d2.u_2,
    val style: ScrollDirection
) : GenreUiState()
