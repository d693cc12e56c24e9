package app.comment

import comment.binding.ReplyItemBinding

/**
 * Holder for a ReplyItemBinding; its root view is the item view.
 */
class HeaderViewHolder(val binding: ReplyItemBinding) : BaseViewHolder(binding.root)
