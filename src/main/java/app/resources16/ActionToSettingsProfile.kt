/*
 * Navigation directions to the profile settings screen that pass the entry screen as a bundle
 * argument.
 */
package app.resources16

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.analytics.Screen
import java.io.Serializable

public data class ActionToSettingsProfile(
    val entryPath: Screen
) : NavDirections {
    override val actionId: Int = ViewIds.action_to_settings_profile
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is on the Screen class, not the value, so every call takes the same
            // branch. Parcelable wins if both apply, and if neither applies, reading arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
                putParcelable("entryPath", this@ActionToSettingsProfile.entryPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                putSerializable("entryPath", this@ActionToSettingsProfile.entryPath)
            } else {
                throw UnsupportedOperationException(Screen::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum.")
            }
        }
}
