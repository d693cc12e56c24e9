/*
 * Row holder that binds a CommentItemBinding and uses its root view.
 */
package app.comment

import comment.binding.CommentItemBinding

class FooterViewHolder(val binding: CommentItemBinding) : BaseViewHolder(binding.root)
