package app.norlevex.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner is only resolved on the first invoke, not at construction, and Lazy reuses it after
 * that.
 */
class ViewModelOwnerLambda(
    val source: Lazy<ViewModelStoreOwner>,
    val index: Int,
) : () -> Any {
    /**
     * For 0 to 28, even indices return the ViewModelStore and odd ones return the creation extras.
     * Any other index, negative ones included, returns the extras. The result is typed Any, so
     * callers must cast it to the type their index implies.
     */
    override fun invoke(): Any = when (index) {
        0 -> source.value.viewModelStore
        // Owners without a default factory give CreationExtras.Empty, so this branch never returns
        // null.
        1 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        2 -> source.value.viewModelStore
        3 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        4 -> source.value.viewModelStore
        5 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        6 -> source.value.viewModelStore
        7 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        8 -> source.value.viewModelStore
        9 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        10 -> source.value.viewModelStore
        11 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        12 -> source.value.viewModelStore
        13 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        14 -> source.value.viewModelStore
        15 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        16 -> source.value.viewModelStore
        17 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        18 -> source.value.viewModelStore
        19 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        20 -> source.value.viewModelStore
        21 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        22 -> source.value.viewModelStore
        23 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        24 -> source.value.viewModelStore
        25 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        26 -> source.value.viewModelStore
        27 -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
        28 -> source.value.viewModelStore
        else -> source.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
    }
}
