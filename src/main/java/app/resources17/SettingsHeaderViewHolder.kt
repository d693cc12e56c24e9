package app.resources17

import app.binding5.ContentTextBindingImpl

/**
 * Holds the text binding so a header row can be bound through it.
 */
internal class SettingsHeaderViewHolder(val binding: ContentTextBindingImpl) : BaseViewHolder(binding.root)
