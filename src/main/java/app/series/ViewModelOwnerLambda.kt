/*
 * Returns, from a lazily resolved owner, its ViewModelStore for even case indices 0 to 28, and for
 * any other index its default CreationExtras, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package app.series

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda(private val lazyProvider: Lazy<*>, private val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (lazyProvider.value as ViewModelStoreOwner).viewModelStore
        else -> (lazyProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
