/*
 * Holds the DownloadedSeriesBinding of one downloaded series row, so LibraryItemAdapter can reach
 * its views.
 */
package app.library.downloaded

import androidx.recyclerview.widget.RecyclerView
import app.series.databinding.DownloadedSeriesBinding
import app.viewholder.HasBinding

class DownloadedSeriesViewHolder(val binding: DownloadedSeriesBinding) : RecyclerView.ViewHolder(binding.root), HasBinding
