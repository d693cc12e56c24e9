/*
 * View holder wrapping a toggle-text binding, using its root as the item view.
 */
package app.resources17

import app.binding5.ToggleTextBinding

internal class SettingsItemViewHolder(val binding: ToggleTextBinding) : BaseViewHolder(binding.root)
