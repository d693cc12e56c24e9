/*
 * Reads the offline episode screen's single required argument out of a navigation Bundle. A
 * missing key or a null episode throws IllegalArgumentException.
 */
package app.episode.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.download.DownloadedEpisode
import java.io.Serializable

data class OfflineEpisodeFragmentArgs(
    val episode: DownloadedEpisode
) : NavArgs {
    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineEpisodeFragmentArgs {
            // The bundle needs this class loader to unmarshal a DownloadedEpisode stored in it.
            bundle.setClassLoader(OfflineEpisodeFragmentArgs::class.java.classLoader)
            val __episode : DownloadedEpisode?
            if (bundle.containsKey("episode")) {
                // A DownloadedEpisode that is neither Parcelable nor Serializable cannot be read
                // from a bundle, so that case throws UnsupportedOperationException instead.
                if (Parcelable::class.java.isAssignableFrom(DownloadedEpisode::class.java) ||
                        Serializable::class.java.isAssignableFrom(DownloadedEpisode::class.java)) {
                    __episode = bundle.get("episode") as DownloadedEpisode?
                } else {
                    throw UnsupportedOperationException(DownloadedEpisode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__episode == null) {
                    throw IllegalArgumentException("Argument \"episode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"episode\" is missing and does not have an android:defaultValue")
            }
            return OfflineEpisodeFragmentArgs(__episode)
        }
    }
}
