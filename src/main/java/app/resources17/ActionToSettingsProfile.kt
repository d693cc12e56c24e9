/*
 * Navigation to the profile settings screen, carrying the screen the user came from; the arguments
 * getter builds a new Bundle on each read and stores entryPath under the key "entryPath".
 */
package app.resources17

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lantania.analytics.Screen
import java.io.Serializable

data class ActionToSettingsProfile(
    val entryPath: Screen
) : NavDirections {
    override val actionId: Int = app.navigation3.ViewIds.action_to_settings_profile

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable, and a type implementing neither makes the getter throw.
            if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
                result.putParcelable("entryPath", this.entryPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                result.putSerializable("entryPath", this.entryPath as Serializable)
            } else {
                throw UnsupportedOperationException(Screen::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
