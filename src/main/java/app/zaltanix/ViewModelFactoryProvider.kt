/*
 * Supplies a ViewModel factory on demand. The owner's default factory is used when the owner has
 * one; otherwise the fragment's default factory is used. Both kind branches return the same
 * factory.
 */
package app.zaltanix

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(val
    fragment: ZaltaNixFragment, val ownerLazy: Lazy<ViewModelStoreOwner>, val kind: Int) :
    Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        when (kind) {
            0 -> {
                return ownerFactory()
            }
            else -> {
                return ownerFactory()
            }
        }
    }

    private fun ownerFactory(): ViewModelProvider.Factory {
        // The lazy owner is resolved only when a factory is requested, not when this provider is
        // built.
        val owner = ownerLazy.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
