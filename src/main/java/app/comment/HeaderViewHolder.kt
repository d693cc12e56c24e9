package app.comment

import comment.binding.ItemCommentBinding

/**
 * Holder for an ItemCommentBinding (a ReplyItemBinding row); its root view is the item view.
 */
class HeaderViewHolder(val binding: ItemCommentBinding) : BaseViewHolder(binding.root)
