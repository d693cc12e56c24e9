/*
 * Keeps the content description binding so its views can be bound.
 */
package app.comic.pages

import app.databinding.ItemContentDescriptionBinding

class EpisodeDescriptionViewHolder(val binding: ItemContentDescriptionBinding) : BaseViewHolder(binding.root)
