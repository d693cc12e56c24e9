/*
 * One footer row; as a data class, its equality compares all four fields.
 */
package app.comic.pages

import com.lantania.model.series.NextEpisode

data class Footer(
    val subscribed: Boolean,
    val completed: Boolean,
    val offline: Boolean,
    val nextEpisode: NextEpisode?
) : UiContent()
