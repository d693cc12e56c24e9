/*
 * Builds the navigation action that takes one downloaded episode to the offline episode screen.
 * The episode goes into the Bundle under the "episode" key, as a Parcelable when DownloadedEpisode
 * implements Parcelable and otherwise as a Serializable.
 */
package app.library.downloaded

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.model.download.DownloadedEpisode
import java.io.Serializable

public data class ActionToOfflineEpisode(
  public val episode: DownloadedEpisode,
) : NavDirections {
  @get:IdRes
  public override val actionId: Int = ViewIds.action_to_offline_episode

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DownloadedEpisode::class.java)) {
        result.putParcelable("episode", this.episode as Parcelable)
        return result
      }
      // This is reached only when DownloadedEpisode is not Parcelable. A class that is neither
      // Parcelable nor Serializable fails when arguments is read, not when the action is built.
      if (!Serializable::class.java.isAssignableFrom(DownloadedEpisode::class.java)) {
        throw UnsupportedOperationException(DownloadedEpisode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putSerializable("episode", this.episode as Serializable)
      return result
    }
}
