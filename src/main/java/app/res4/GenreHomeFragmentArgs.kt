/*
 * Rebuilds a genre home screen's navigation arguments from either a Bundle or a SavedStateHandle.
 * Both factories apply the same defaults for absent keys: genreId -1, contentType COMICS,
 * browseType PREMIUM and screenName null. In either path, an enum key that is present but holds
 * null throws IllegalArgumentException instead of falling back.
 */
package app.res4

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import java.io.Serializable

data class GenreHomeFragmentArgs(
    val genreId: Long,
    val contentType: SeriesContentType,
    val browseType: SeriesBrowseType,
    val screenName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenreHomeFragmentArgs {
            // Set before any read so that Parcelable or Serializable values stored in the bundle
            // are rebuilt with this class's class loader.
            bundle.setClassLoader(GenreHomeFragmentArgs::class.java.classLoader)
            // A missing key yields -1, so a caller cannot tell an explicit -1 from no id at all.
            val genreId = if (bundle.containsKey("genreId")) bundle.getLong("genreId") else -1L
            val contentType = if (bundle.containsKey("contentType")) {
                // Checked only when the key exists: a type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException before any read, and a stored
                // null throws IllegalArgumentException after the cast.
                if (!Parcelable::class.java.isAssignableFrom(SeriesContentType::class.java) && !Serializable::class.java.isAssignableFrom(SeriesContentType::class.java))
                    throw UnsupportedOperationException(SeriesContentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                (bundle.get("contentType") as SeriesContentType?) ?: throw IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.")
            } else {
                SeriesContentType.COMICS
            }
            val browseType = if (bundle.containsKey("browseType")) {
                // Mirrors the contentType checks, with PREMIUM as the fallback for an absent key.
                if (!Parcelable::class.java.isAssignableFrom(SeriesBrowseType::class.java) && !Serializable::class.java.isAssignableFrom(SeriesBrowseType::class.java))
                    throw UnsupportedOperationException(SeriesBrowseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                (bundle.get("browseType") as SeriesBrowseType?) ?: throw IllegalArgumentException("Argument \"browseType\" is marked as non-null but was passed a null value.")
            } else {
                SeriesBrowseType.PREMIUM
            }
            // Unlike the enums, a present key holding null is accepted and simply stays null.
            val screenName = if (bundle.containsKey("screenName")) bundle.getString("screenName") else null
            return GenreHomeFragmentArgs(genreId, contentType, browseType, screenName)
        }

        /**
         * The same arguments read from a view model's SavedStateHandle, with fromBundle's defaults
         * for missing keys; a key that is present but holds null throws as there.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenreHomeFragmentArgs {
            val genreId = if (savedStateHandle.contains("genreId")) {
                // Here a stored null genreId throws, whereas fromBundle reads it with getLong,
                // which returns a primitive and never null.
                savedStateHandle.get<Long>("genreId") ?: throw IllegalArgumentException("Argument \"genreId\" of type long does not support null values")
            } else {
                -1L
            }
            val contentType = if (savedStateHandle.contains("contentType")) {
                savedStateHandle.get<SeriesContentType>("contentType") ?: throw IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value")
            } else {
                SeriesContentType.COMICS
            }
            val browseType = if (savedStateHandle.contains("browseType")) {
                savedStateHandle.get<SeriesBrowseType>("browseType") ?: throw IllegalArgumentException("Argument \"browseType\" is marked as non-null but was passed a null value")
            } else {
                SeriesBrowseType.PREMIUM
            }
            // A present key whose value is null gives null, the same result as an absent key.
            val screenName = if (savedStateHandle.contains("screenName")) savedStateHandle.get<String>("screenName") else null
            return GenreHomeFragmentArgs(genreId, contentType, browseType, screenName)
        }
    }
}
