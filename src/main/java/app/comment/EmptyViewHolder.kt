/*
 * Row holder that binds an ItemReplyBinding and uses its root view.
 */
package app.comment

import comment.binding.ItemReplyBinding

class EmptyViewHolder(val binding: ItemReplyBinding) : BaseViewHolder(binding.root)
