/*
 * Bundles the entry screen, content type and optional genre for a genre browse; toString prints
 * them under a generic Params label.
 */
package browse

import com.lantania.analytics.Screen
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre

data class GenreBrowseParams constructor(
    val entryPath: Screen,
    val ccontentType: SeriesContentType,
    val genre: Genre?
) {
    override fun toString(): String = "Params(entryPath=$entryPath, ccontentType=$ccontentType, genre=$genre)"
}
