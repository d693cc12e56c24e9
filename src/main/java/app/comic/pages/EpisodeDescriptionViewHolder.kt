package app.comic.pages

import app.databinding.EpisodeDescriptionBinding2

/**
 * Holder for the episode description row, exposing its binding.
 */
class EpisodeDescriptionViewHolder(val binding: EpisodeDescriptionBinding2) : BaseViewHolder(binding.root)
