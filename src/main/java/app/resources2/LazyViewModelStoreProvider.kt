/*
 * Supplies view-model plumbing from an owner that is resolved lazily. Each invoke reads
 * viewModelLazy.value, so the first call runs the Lazy's initializer and later calls reuse its
 * value. The value is cast to ViewModelStoreOwner, and kind chooses between returning that owner's
 * ViewModelStore and its default CreationExtras. As a zero-argument Lambda, an instance can be
 * passed wherever a () -> Any? producer is taken. Nothing is cached here; the store or extras are
 * read fresh from the owner on every call.
 */
package app.resources2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even kinds return the owner's view model store, odd kinds its default creation extras.
class LazyViewModelStoreProvider(
    @JvmField val viewModelLazy: Lazy<*>,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds 0, 2, …, 28 return the store and kinds 1, 3, …, 27 return the extras. Every kind
     * outside 0..28 reaches the else and returns the extras, so kind 30 or -2 gives extras even
     * though it is even.
     */
    override fun invoke(): Any {
        when (kind) {
            // If the lazy value is not a ViewModelStoreOwner, this cast throws ClassCastException.
            // An exception from the Lazy's initializer also propagates from here.
            0 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            // An owner that does not implement HasDefaultViewModelProviderFactory gets
            // CreationExtras.Empty instead of null, so these branches never return null.
            1 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            2 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            3 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            4 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            5 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            6 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            7 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            8 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            9 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            10 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            11 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            12 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            13 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            14 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            15 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            16 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            17 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            18 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            19 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            20 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            21 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            22 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            23 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            24 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            25 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            26 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            27 -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
            // 28 is the last kind mapped to the store. The else below covers 29 and every other
            // unlisted kind, negatives included.
            28 -> return (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            else -> return ((viewModelLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.let {
                it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
        }
    }
}
