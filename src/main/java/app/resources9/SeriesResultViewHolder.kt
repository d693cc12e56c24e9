package app.resources9

import app.binding3.SeriesInfoBinding

/**
 * Holder for series result rows. It keeps the binding for onBindViewHolder.
 */
class SeriesResultViewHolder(
    val binding: SeriesInfoBinding
) : BaseViewHolder(binding.root)
