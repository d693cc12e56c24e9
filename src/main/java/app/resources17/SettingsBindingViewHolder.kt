/*
 * View holder wrapping an input-field binding, using its root as the item view.
 */
package app.resources17

import app.binding5.AbstractInputFieldBinding

internal class SettingsBindingViewHolder(val binding: AbstractInputFieldBinding) : BaseViewHolder(binding.root)
