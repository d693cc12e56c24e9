/*
 * Reads the required DownloadedSeries argument for the downloaded-episode screen back out of a
 * navigation Bundle. fromBundle checks three things in order: that the "series" key exists, that
 * the type can be bundled, and that the stored value is not null. It throws on the first check
 * that fails and otherwise wraps the value.
 */
package app.library.downloaded

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lantania.model.download.DownloadedSeries
import java.io.Serializable

public data class DownloadedEpisodeFragmentArgs(
  public val series: DownloadedSeries,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DownloadedEpisodeFragmentArgs {
      // The class loader is set before reading so that a Parcelable or Serializable value can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(DownloadedEpisodeFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("series")) {
        throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(DownloadedSeries::class.java) &&
        !Serializable::class.java.isAssignableFrom(DownloadedSeries::class.java)
      ) {
        throw UnsupportedOperationException(DownloadedSeries::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      val series = bundle.get("series") as DownloadedSeries?
      if (series == null) {
        throw IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.")
      }
      return DownloadedEpisodeFragmentArgs(series)
    }
  }
}
