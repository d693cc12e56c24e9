/*
 * A view holder that keeps its SupportTransactionBinding, whose root is the item view.
 */
package app.ui2

import app.ui.binding4.SupportTransactionBinding
import ui.viewholder.BaseViewHolder

class PageViewHolder(val binding: SupportTransactionBinding) : BaseViewHolder(binding.root)
