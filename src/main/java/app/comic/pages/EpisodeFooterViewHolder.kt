/*
 * Keeps the episode footer binding so its views can be bound.
 */
package app.comic.pages

import app.databinding.EpisodeFooterBinding

class EpisodeFooterViewHolder(val binding: EpisodeFooterBinding) : BaseViewHolder(binding.root)
