/*
 * Diff rules for report lists: two reports are the same row when their types match, and unchanged
 * only when they are equal as a whole.
 */
package app.report

import androidx.recyclerview.widget.DiffUtil
import com.lantania.model.app.Report

object ReportDiffCallback : DiffUtil.ItemCallback<Report>() {
    override fun areItemsTheSame(oldItem: Report, newItem: Report): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: Report, newItem: Report): Boolean {
        return oldItem == newItem
    }
}
