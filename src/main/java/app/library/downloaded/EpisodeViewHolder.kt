/*
 * View holder for one downloaded-episode row: it keeps the item binding and passes the binding's
 * root view to BaseDownloadViewHolder.
 */
package app.library.downloaded

import app.series.databinding.DownloadedEpisodeItemBinding
import app.viewholder.HasBinding

class EpisodeViewHolder(
  public val binding: DownloadedEpisodeItemBinding,
) : BaseDownloadViewHolder(binding.root), HasBinding
