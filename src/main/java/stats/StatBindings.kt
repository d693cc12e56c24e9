package stats

import com.lantania.ui.widget.EngagementType
import com.lantania.ui.widget.SeriesStatView

/**
 * Binding adapter of the series header's stat views: the type first (it picks the icon; a null
 * type keeps the view's own), then the count, which renders the text.
 */
fun bindStatCount(view: SeriesStatView, type: EngagementType?, count: Int) {
    if (type != null) view.type = type
    view.value = count
}
