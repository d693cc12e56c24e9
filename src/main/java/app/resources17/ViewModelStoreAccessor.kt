/*
 * Lazily supplies either the view-model store or the default creation extras of a lazily held
 * owner, chosen by kind; reading holder.value resolves the owner on the first call.
 */
package app.resources17

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelStoreAccessor(
    val holder: Lazy<ViewModelStoreOwner>,
    val kind: Int,
) : () -> Any {
    
    override fun invoke(): Any {
        // Every even kind from 0 through 22 returns the same viewModelStore of the owner.
        return when (kind) {
            0     ->
                holder.value.viewModelStore
            
            2     ->
                holder.value.viewModelStore
            
            4     ->
                holder.value.viewModelStore
            
            6     ->
                holder.value.viewModelStore
            
            8     ->
                holder.value.viewModelStore
            
            10    ->
                holder.value.viewModelStore
            
            12    ->
                holder.value.viewModelStore
            
            14    ->
                holder.value.viewModelStore
            
            16    ->
                holder.value.viewModelStore
            
            18    ->
                holder.value.viewModelStore
            
            20    ->
                holder.value.viewModelStore
            
            22    ->
                holder.value.viewModelStore
            
            else  -> {
                // Any other kind, such as 3 or 24, returns the owner's default extras if it
                // implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
                // otherwise.
                val value = holder.value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
