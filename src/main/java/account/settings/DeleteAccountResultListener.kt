/*
 * Fragment result listener that starts account deletion. It shows the deleteAccount loading state,
 * then launches the view model's delete call. Mode 0 deletes without arguments, and any other mode
 * passes the password taken from the result Bundle.
 */
package account.settings

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.resources.ResourceIds
import com.lantania.ui.settings.profile.DeleteAccountFragment
import kotlinx.coroutines.launch

class DeleteAccountResultListener(
    private val fragment: DeleteAccountFragment,
    private val mode:Int
) : ((String, Bundle) -> Unit) {
    override fun invoke(requestKey: String, result: Bundle){
        when(mode){
            0->{
                val destination = ResourceIds.deleteAccount
                fragment.showLoading(destination)
                val instance= fragment.viewModel.value
                // The delete runs in viewModelScope, so it is tied to the view model rather than
                // to this listener and is cancelled only when the view model is cleared.
                instance.viewModelScope.launch {
                    instance.deleteAccount()
                }
            }
            else -> {
                fragment.showLoading(ResourceIds.deleteAccount)
                val i=fragment.viewModel.value
                // A missing "PASSWORD" entry becomes the empty string, and the delete is still
                // called with it.
                val i2=result.getString("PASSWORD") ?: ""
                i.viewModelScope.launch {
                    i.deleteAccount(i2)
                }
            }
        }
    }
}
