/*
 * Holds a row's SeriesInfoBinding and hands its root view to RecyclerView as the item view.
 */
package app.action

import androidx.recyclerview.widget.RecyclerView
import app.series.databinding.SeriesInfoBinding
import app.viewholder.HasBinding

class RecentItemViewHolder(
    val binding: SeriesInfoBinding,
) :
    RecyclerView.ViewHolder(binding.root),
    HasBinding
