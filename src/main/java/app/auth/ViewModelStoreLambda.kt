/*
 * A no-argument function whose result is chosen by caseIndex and read from the owner held in a
 * LazyHolder. Even indices 0 through 28 return that owner's ViewModelStore. Every other index
 * returns the owner's default CreationExtras, or CreationExtras.Empty if the owner has no default
 * factory. This covers odd indices, indices above 28 and negative ones. Pairs of instances can
 * therefore act as the store producer and extras producer needed to look up a ViewModel.
 */
package app.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.serialization.marker.LazyHolder
import kotlin.jvm.internal.Lambda

/**
 * caseIndex is fixed at construction, so each instance always returns the same kind of value.
 */
class ViewModelStoreLambda(lazyOwner: LazyHolder, @JvmField val caseIndex: Int) : Lambda<Any>(0),
    kotlin.jvm.functions.Function0<Any> {
    /**
     * Held as Any and cast back to LazyHolder on each call; its value is read every time invoke
     * runs and must be a ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    @JvmField
    val lazyOwner: Any = lazyOwner

    /**
     * For example, caseIndex 4 returns a ViewModelStore, while 5, 30 and -1 all return
     * CreationExtras.
     */
    public override fun invoke(): Any = when (caseIndex) {
        // Every even case up to 28 reads the store from the owner as it is at call time.
        0 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty instead of
        // null, so odd cases never return null.
        1 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        // Same store lookup as case 0.
        2 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        3 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        // Same store lookup as case 0.
        4 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        5 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        6 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        7 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        8 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        // Same extras lookup as case 1: the owner's default extras when it implements the factory
        // interface.
        9 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        10 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        11 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        12 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        13 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        14 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        15 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        // Same store lookup as case 0.
        16 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        17 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        18 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        19 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        20 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        21 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        22 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        // Same extras lookup as case 1.
        23 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        24 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        25 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        26 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        27 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        // The last explicit store case; any higher even index reaches the else branch and returns
        // CreationExtras instead.
        28 -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner).viewModelStore
        }
        else -> {
            ((lazyOwner as LazyHolder).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
