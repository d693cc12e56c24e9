/*
 * Navigation action to the delete-account screen. It carries the screen the user came from as its
 * only argument, stored under the key "entryPath".
 */
package account.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import com.lantania.analytics.Screen
import java.io.Serializable

data class ActionToDeleteAccount(val entryPath: Screen) : NavDirections {
    override val actionId: Int = ViewIds.action_to_delete_account
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared Screen class, not at the value, so every instance
            // takes the same branch. If Screen is neither Parcelable nor Serializable, reading
            // arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
                result.putParcelable("entryPath", this.entryPath as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                result.putSerializable("entryPath", this.entryPath)
            } else {
                throw UnsupportedOperationException(Screen::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
