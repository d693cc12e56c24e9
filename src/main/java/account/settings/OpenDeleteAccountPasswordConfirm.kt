/*
 * Navigation action for the password confirmation step of account deletion. It passes the
 * password, which may be null, under the key "password".
 */
package account.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation3.ViewIds

data class OpenDeleteAccountPasswordConfirm(
    val password: String?
) : NavDirections {
    override val actionId: Int = ViewIds.open_delete_account_password_confirm
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("password", this.password)
            return result
        }

}
