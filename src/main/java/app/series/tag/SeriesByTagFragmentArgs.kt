/*
 * Parses the tag series fragment's arguments from a Bundle: tag is required and must not be null,
 * refId may be absent or null, and contentType defaults to ALL. Unlike the activity's args, it has
 * no toBundle.
 */
package app.series.tag

import android.os.Bundle
import android.os.Parcelable
import com.lantania.model.browse.SeriesContentType
import java.io.Serializable
import androidx.navigation.NavArgs

data class SeriesByTagFragmentArgs(
    val tag: String,
    val refId: String?,
    val contentType: SeriesContentType = SeriesContentType.ALL
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesByTagFragmentArgs {
            // The class loader lets the Bundle unmarshal the stored contentType with the app's
            // classes.
            bundle.classLoader = SeriesByTagFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("tag")) {
                throw IllegalArgumentException(
                    "Required argument \"tag\" is missing and does not have an " +
                        "android:defaultValue",
                )
            }
            val tag = bundle.getString("tag")
                ?: throw IllegalArgumentException(
                    "Argument \"tag\" is marked as non-null but was passed a null" +
                        " value.",
                )
            val refId: String?
            if (bundle.containsKey("refId")) {
                // A stored null and a missing key both leave refId null.
                refId = bundle.getString("refId")
            } else {
                refId = null
            }
            val contentType: SeriesContentType
            if (bundle.containsKey("contentType")) {
                if (!Parcelable::class.java.isAssignableFrom(SeriesContentType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SeriesContentType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SeriesContentType::class.java
                            .name + " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
                // A present key holding null throws IllegalArgumentException, while a missing key
                // takes the else branch and gives ALL. A value of another type fails the cast.
                contentType = bundle.get("contentType") as SeriesContentType?
                    ?: throw IllegalArgumentException(
                        "Argument \"contentType\" is marked as non-null but was passed" +
                            " a null value.",
                    )
            } else {
                contentType = SeriesContentType.ALL
            }
            // Example: tag "a", refId "r" and no contentType give tag a, refId r and contentType
            // ALL.
            return SeriesByTagFragmentArgs(tag, refId, contentType)
        }
    }
}
