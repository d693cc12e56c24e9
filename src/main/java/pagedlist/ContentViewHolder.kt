/*
 * Holds the transaction row binding for the paged list's adapter.
 */
package pagedlist

import app.ui.binding4.InkTransactionItemBinding
import ui.viewholder.BaseViewHolder

class ContentViewHolder(val binding: InkTransactionItemBinding) : BaseViewHolder(binding.root)
