/*
 * Navigation action that opens the delete-account confirm dialog. It writes isError and
 * description under the keys that DeleteAccountConfirmDialogArgs.fromBundle reads back.
 */
package account.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

data class OpenDeleteAccountConfirm(
    val isError: Boolean,
    val description: String?
) : NavDirections {
    override val actionId: Int = ViewIds.open_delete_account_confirm
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isError", this.isError)

            // The key is written even when description is null. fromBundle then finds the key and
            // reads back null.
            result.putString("description", this.description)
            return result
        }

}
