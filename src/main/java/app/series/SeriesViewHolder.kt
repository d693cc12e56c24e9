/*
 * Holds a SeriesButtonsBinding and hands its root view to RecyclerView.
 */
package app.series

import androidx.recyclerview.widget.RecyclerView
import app.series2.SeriesButtonsBinding

class SeriesViewHolder(val binding: SeriesButtonsBinding) : RecyclerView.ViewHolder(binding.root)
