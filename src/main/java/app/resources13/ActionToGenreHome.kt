/*
 * Describes one navigation to the genre home destination, carrying a content type, a browse type
 * and an optional screen name. arguments packs them into a Bundle, choosing at run time how each
 * type can be stored. equals, hashCode and toString work on the same three values.
 */
package app.resources13

import android.os.Bundle
import android.os.Parcelable
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import java.io.Serializable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds as NavigationIds

class ActionToGenreHome(
    public val contentType: SeriesContentType,
    public val browseType: SeriesBrowseType,
    public val screenName: String?
) : NavDirections {
    override val actionId: Int = NavigationIds.action_to_genre_home

    override val arguments: Bundle
        get() {
            val resultBundle = Bundle()
            // The check is made on the declared class, not on the value. A type implementing
            // Parcelable goes in with putParcelable, and one implementing only Serializable goes
            // in with putSerializable. A type implementing neither leaves its key out of the
            // Bundle entirely, so a reader must cope with the key being absent.
            val isParcelable = Parcelable::class.java.isAssignableFrom(SeriesContentType::class.java)
            if (isParcelable) {
                resultBundle.putParcelable("contentType", contentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SeriesContentType::class.java)) {
                resultBundle.putSerializable("contentType", contentType as Serializable)
            }

            val isBrowseTypeParcelable = Parcelable::class.java.isAssignableFrom(SeriesBrowseType::class.java)
            if (isBrowseTypeParcelable) {
                resultBundle.putParcelable("browseType", browseType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SeriesBrowseType::class.java)) {
                resultBundle.putSerializable("browseType", browseType as Serializable)
            }

            resultBundle.putString("screenName", screenName)
            return resultBundle
        }

    override fun equals(other: Any?): Boolean {
        val isSame = this === other
        if (isSame != false) {
            return true
        }

        val actionToGenreHome = other as? ActionToGenreHome
        if (actionToGenreHome == null) {
            return false
        }

        val contentTypeMatch = contentType == actionToGenreHome.contentType
        if (!contentTypeMatch) return false

        val browseTypeMatch = browseType == actionToGenreHome.browseType
        if (!browseTypeMatch) return false

        val screenNameMatch = screenName == actionToGenreHome.screenName
        if (!screenNameMatch) return false

        return true
    }

    /**
     * Same 31-based mix as a data class: with a content hash of 1, a browse hash of 2 and a null
     * screen name, (1*31 + 2)*31 + 0 gives 1023.
     */
    override fun hashCode(): Int {
        val contentTypeHash = contentType.hashCode() * 31
        val browseTypeHash = (browseType.hashCode() + contentTypeHash) * 31
        return browseTypeHash + (screenName?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // %s prints a null screen name as the text null.
        val interpolatedString = "ActionToGenreHome(contentType=%s, browseType=%s, screenName=%s)".format(contentType, browseType, screenName)
        return interpolatedString
    }
}
