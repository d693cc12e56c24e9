/*
 * Holds the top comments row, which ContentAdapter can update through a payload.
 */
package app.comic.pages

import app.databinding.TopCommentsBinding

class TopCommentsViewHolder(val binding: TopCommentsBinding) : BaseViewHolder(binding.root)
