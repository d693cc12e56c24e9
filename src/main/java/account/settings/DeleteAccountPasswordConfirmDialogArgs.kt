/*
 * Reads the delete-account password dialog's navigation argument from a Bundle, and a missing
 * "password" key yields null.
 */
package account.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeleteAccountPasswordConfirmDialogArgs(
  val password: String?
) : NavArgs {

  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): account.settings.DeleteAccountPasswordConfirmDialogArgs {
      // The class loader is set on the bundle before anything is read from it.
      bundle.setClassLoader(account.settings.DeleteAccountPasswordConfirmDialogArgs::class.java.classLoader)
      val __password: String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
      } else {
        __password = null
      }
      return account.settings.DeleteAccountPasswordConfirmDialogArgs(__password)
    }
  }
}
