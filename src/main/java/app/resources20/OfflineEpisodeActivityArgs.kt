/*
 * Wraps a single downloaded episode as activity arguments, writing it to a Bundle under "episode"
 * and reading it back with checks.
 */
package app.resources20

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.download.DownloadedEpisode
import java.io.Serializable

data class OfflineEpisodeActivityArgs(
  val episode: DownloadedEpisode
) : NavArgs {
  fun toBundle(): Bundle {
    val bundle = Bundle()
    // Written in the form fromBundle reads back through bundle.get.
    if (Parcelable::class.java.isAssignableFrom(DownloadedEpisode::class.java)) {
      bundle.putParcelable("episode", episode as Parcelable)
    } else {
      // Any class that is not Parcelable lands here, and the cast throws ClassCastException unless
      // the class is Serializable.
      bundle.putSerializable("episode", episode as Serializable)
    }
    return bundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfflineEpisodeActivityArgs {
      bundle.setClassLoader(OfflineEpisodeActivityArgs::class.java.classLoader)
      val __episode : DownloadedEpisode?
      if (bundle.containsKey("episode")) {
        // bundle.get returns whichever form was stored, so one cast covers both the Parcelable and
        // the Serializable path of toBundle.
        if (Parcelable::class.java.isAssignableFrom(DownloadedEpisode::class.java) ||
            Serializable::class.java.isAssignableFrom(DownloadedEpisode::class.java)) {
          __episode = bundle.get("episode") as DownloadedEpisode?
        } else {
          throw UnsupportedOperationException(DownloadedEpisode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Failures differ by cause: a missing key or a null value gives IllegalArgumentException,
        // while a type that is neither Parcelable nor Serializable gives
        // UnsupportedOperationException.
        if (__episode == null) {
          throw IllegalArgumentException("Argument \"episode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"episode\" is missing and does not have an android:defaultValue")
      }
      return OfflineEpisodeActivityArgs(__episode)
    }
  }
}
