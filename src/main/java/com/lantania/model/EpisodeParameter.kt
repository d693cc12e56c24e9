/*
 * Bundles a Series with an Episode so both travel as one value.
 */
package com.lantania.model

import com.lantania.model.series.Episode
import com.lantania.model.series.Series

data class EpisodeParameter(val series: Series, val episode: Episode)
