package widget

import app.ui.chip.ChipState
import com.lantania.model.browse.SeriesContentType

/** The content type that a series-type switch chip selects: left comics, right novels, otherwise all. */
fun ChipState.toSeriesContentType(): SeriesContentType? = when (this) {
    ChipState.LEFT -> SeriesContentType.COMICS
    ChipState.RIGHT -> SeriesContentType.NOVELS
    else -> SeriesContentType.ALL
}
