/*
 * Wraps a switch-row binding; the adapter sets its toggle from the row's STATE value.
 */
package app.resources17

import app.binding5.AbstractSwitchRowBinding

class SwitchViewHolder(
    val binding: AbstractSwitchRowBinding
) : BaseViewHolder(binding.root)
