/*
 * Holds the tag series activity's arguments and converts them to and from a Bundle under the keys
 * tag, refId and contentType. toBundle writes all three keys. fromBundle requires a non-null tag,
 * reads refId as null when it is absent, and falls back to ALL when contentType is absent.
 */
package app.series.tag

import android.os.Bundle
import android.os.Parcelable
import com.lantania.model.browse.SeriesContentType
import java.io.Serializable
import androidx.navigation.NavArgs

data class SeriesByTagActivityArgs(
    val tag: String,
    val refId: String?,
    val contentType: SeriesContentType = SeriesContentType.ALL
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("tag", tag)
        bundle.putString("refId", refId)
        bundle.putSerializable("contentType", contentType)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesByTagActivityArgs {
            // Setting the class loader lets the Bundle unmarshal stored values with the app's
            // classes.
            bundle.classLoader = SeriesByTagActivityArgs::class.java.classLoader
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
            refId = if (bundle.containsKey("refId")) {
                // getString also returns null for a stored null, so refId is null whether the key
                // is missing or set to null.
                bundle.getString("refId")
            } else {
                null
            }
            val contentType = if (bundle.containsKey("contentType")) {
                if (Parcelable::class.java.isAssignableFrom(SeriesContentType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SeriesContentType::class.java)
                ) {
                    // A key that is present but holds null throws, unlike a missing key, which
                    // gives ALL. A value of another type fails the cast with ClassCastException.
                    bundle.get("contentType") as SeriesContentType?
                        ?: throw IllegalArgumentException(
                            "Argument \"contentType\" is marked as non-null but was passed" +
                                " a null value.",
                        )
                } else {
                    throw UnsupportedOperationException(
                        SeriesContentType::class.java
                            .name + " must implement Parcelable or Serializable or must be an" +
                            " Enum.",
                    )
                }
            } else {
                SeriesContentType.ALL
            }
            // Example: a Bundle holding only tag "drama" yields tag drama, refId null and
            // contentType ALL.
            return SeriesByTagActivityArgs(tag, refId, contentType)
        }
    }
}
