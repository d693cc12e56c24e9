/*
 * Wraps a title binding; the adapter fills its title from the row's UiMode.
 */
package app.resources17

import app.binding5.AbstractTitleBinding

class ThemeViewHolder(
    val binding: AbstractTitleBinding
) : BaseViewHolder(binding.root)
