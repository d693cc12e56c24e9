/*
 * Keeps a section header row's binding for the search adapter to fill.
 */
package app.resources9

import app.binding3.SectionHeaderBinding

class HeaderViewHolder(
    val binding: SectionHeaderBinding
) : BaseViewHolder(binding.root)
