/*
 * Navigation to the tag destination: each read of arguments builds a fresh Bundle of the three
 * constructor values under fixed keys, with actionId taken from ViewIds.
 */
package app.series

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.browse.SeriesContentType
import java.io.Serializable

data class ActionToTag(
    val tag: String,
    val refId: String?,
    val contentType: SeriesContentType,
) : NavDirections {
    override val actionId = ViewIds.action_to_tag

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("tag", this@ActionToTag.tag)
            putString("refId", this@ActionToTag.refId)
            // Parcelable is tried first, so it wins if both apply; a type implementing neither
            // leaves contentType out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(SeriesContentType::class.java)) {
                putParcelable("contentType", this@ActionToTag.contentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SeriesContentType::class.java)) {
                putSerializable("contentType", this@ActionToTag.contentType as Serializable)
            }
        }
}
