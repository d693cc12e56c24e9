package mostviewed

/** The most viewed screen: the page (genre) it shows. */
data class MostViewedUiState(val page: Int)
