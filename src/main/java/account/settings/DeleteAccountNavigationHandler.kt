/*
 * Observer callback for the delete-account fragment, where mode decides how the emitted value is
 * handled. Mode 0 casts the value to ToastMessage and shows it, and any other mode casts it to
 * NavDirections and navigates. A value of the wrong type for the mode fails the cast with
 * ClassCastException.
 */
package account.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation3.ViewIds
import app.resources.ResourceIds
import com.bumptech.glide.NavigationUtils
import com.lantania.analytics.Screen
import com.lantania.ui.base.BaseActivity
import com.lantania.ui.settings.profile.DeleteAccountFragment
import fragments.TextBinder
import listeners.ToastMessage

class DeleteAccountNavigationHandler(
    private val fragment: DeleteAccountFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) : Unit {
        when(mode){
            0 -> fragment.showToast(t as ToastMessage)

            else ->     (t as NavDirections).run {
                // Opened from the profile: leave the activity and land on the more tab instead
                if (this == ActionOnlyNavDirections(ViewIds.action_to_more) && fragment.sharedViewModel.value.entryPath == Screen.PROFILE) {
                    (fragment.activity as? BaseActivity)?.apply {
                        navCommand.destination = ResourceIds.dest_more_home
                        finish()
                    }
                } else {
                    // Any other direction goes through the fragment's nav controller. So does the
                    // more-tab action when the entry path is not PROFILE.
                    NavigationUtils.navigateSafely(TextBinder.findNavController(fragment), this)
                }
            }
        }
    }

}
