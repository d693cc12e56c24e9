package app.ui

/**
 * Stroke color and width are optional, and the width defaults to zero.
 */
data class Text(
    val text: String,
    val textColor: d2.u_2,
    val bgColor: d2.u_2,
    val bgStrokeColor: d2.u_2 = d2.u_2.b,
    val bgStrokeWidthDp: u3.f_2 = u3.f_2(0f)
) : GenreUiState()
