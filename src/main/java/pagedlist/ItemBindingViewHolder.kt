/*
 * Holds the text-pair row binding for the paged list's adapter.
 */
package pagedlist

import app.ui.binding4.TextPairBinding
import ui.viewholder.BaseViewHolder

class ItemBindingViewHolder(val binding: TextPairBinding) : BaseViewHolder(binding.root)
