/*
 * Keeps a search query row's binding for the search adapter to fill.
 */
package app.resources9

import app.binding3.SearchQueryBinding

class QueryViewHolder(
    val binding: SearchQueryBinding
) : BaseViewHolder(binding.root)
