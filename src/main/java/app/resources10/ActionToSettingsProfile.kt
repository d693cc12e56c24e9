/*
 * Builds the navigation directions for the settings profile action, putting the entry Screen into
 * a new Bundle under "entryPath" on every read of arguments.
 */
package app.resources10

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.analytics.Screen
import java.io.Serializable

/**
 * Convenience class for navigating to the settings profile screen.
 *
 * @property entryPath The [Screen] that the user is coming from.
 */
data class ActionToSettingsProfile(
    val entryPath: Screen
) : NavDirections {

    override val actionId: Int = ViewIds.action_to_settings_profile

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the Screen class, not the value, so every call takes the same
            // branch. If Screen is an enum, it takes the Serializable branch, since every Java
            // enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
                result.putParcelable("entryPath", this.entryPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                result.putSerializable("entryPath", this.entryPath as Serializable)
            } else {
                // Reached only when Screen implements neither interface, in which case every read
                // of arguments fails.
                throw UnsupportedOperationException(Screen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
