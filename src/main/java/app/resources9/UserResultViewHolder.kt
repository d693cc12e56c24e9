package app.resources9

import app.binding3.UserSeriesBinding

/**
 * Holder for user result rows. It keeps the binding for onBindViewHolder.
 */
class UserResultViewHolder(
    val binding: UserSeriesBinding
) : BaseViewHolder(binding.root)
