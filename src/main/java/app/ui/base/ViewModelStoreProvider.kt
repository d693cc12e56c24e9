package app.ui.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        ownerProvider.value.let {
            // For example, kind 4 returns the store, while kind 5 or 30 returns the extras.
            return when {
                // Even kinds up to 28 ask for the store, all others for the creation extras
                kind in 0..28 && kind % 2 == 0 -> it.viewModelStore
                else -> (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
