/*
 * On a preview episode result, pops the top queued series from the fragment's view model, pins it,
 * and refreshes the featured series.
 */
package com.lantania.ui.recommendation

import android.os.Bundle

class PreviewEpisodeResultHandler(private val receiver: SeriesRecommendationFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(key: String, bundle: Bundle) {
        with(receiver.viewModel) {
            if (pendingSeries.isNotEmpty()) {
                pinSeries(pendingSeries.pop(), true)
                updateFeaturedSeries()
            }
        }
    }
}
