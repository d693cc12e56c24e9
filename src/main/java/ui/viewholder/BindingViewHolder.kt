/*
 * Holder built from a view binding; it hands the binding's root view to the base holder.
 */
package ui.viewholder

import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder(val binding: ViewBinding) : BaseViewHolder(binding.root)
