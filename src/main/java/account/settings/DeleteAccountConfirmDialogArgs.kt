/*
 * Rebuilds the delete-account confirm dialog's arguments from a Bundle. It reads the same keys
 * that OpenDeleteAccountConfirm writes.
 */
package account.settings

import android.os.Bundle
import androidx.navigation.NavArgs
import app.auth.AppUtils

data class DeleteAccountConfirmDialogArgs(
    val isError: Boolean,
    val description: String?
) : NavArgs {

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DeleteAccountConfirmDialogArgs {
            // A missing key falls back to a default: isError becomes false and description becomes
            // null.
            var isError: Boolean = false
            if (AppUtils.bundleContainsKey(bundle, "bundle", DeleteAccountConfirmDialogArgs::class.java, "isError")) {
                isError = bundle.getBoolean("isError")
            }
            var description: String? = null
            if (bundle.containsKey("description")) {
                description = bundle.getString("description")
            }
            return DeleteAccountConfirmDialogArgs(isError, description)
        }
    }
}
