/*
 * Holds the next-episode row; ContentAdapter binds its nextEpisode variable.
 */
package app.comic.pages

import app.databinding.NextEpisodeBinding

class NextEpisodeFooterViewHolder(val binding: NextEpisodeBinding) : BaseViewHolder(binding.root)
