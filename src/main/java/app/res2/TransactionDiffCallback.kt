/*
 * Matches and compares the rows of a mixed list of ink balances, transactions and holder rows for
 * list diffing. sameItem decides which old and new rows are one row, then sameContents decides
 * whether that row changed.
 */
package app.res2

import androidx.recyclerview.widget.DiffItemCallback
import app.hilt.FragmentComponentHolder
import pagedlist.PagedItem
import app.ui2.EmptyHolder
import com.lantania.model.purchase.InkBalance
import com.lantania.model.user.InkTransaction
import com.lantania.model.user.SeriesTransaction
import com.lantania.model.user.SupportTransaction

object TransactionDiffCallback : DiffItemCallback<Any>() {
    // Compares the contents of two list entries.
    override fun sameContents(oldItem: Any, newItem: Any): Boolean {
        // Model rows compare by full equality, and pairs of any other or mixed types count as
        // unchanged.
        return when {
            oldItem is InkBalance && newItem is InkBalance -> oldItem == newItem
            oldItem is InkTransaction && newItem is InkTransaction -> oldItem == newItem
            oldItem is SeriesTransaction && newItem is SeriesTransaction -> oldItem == newItem
            oldItem is SupportTransaction && newItem is SupportTransaction -> oldItem == newItem
            else -> true
        }
    }

    // Decides whether two list entries stand for the same item.
    override fun sameItem(oldItem: Any, newItem: Any): Boolean {
        return when {
            // Holder rows and the balance have no key, so any two rows of one kind match.
            oldItem is PagedItem && newItem is PagedItem -> true
            oldItem is FragmentComponentHolder && newItem is FragmentComponentHolder -> true
            oldItem is EmptyHolder && newItem is EmptyHolder -> true
            oldItem is InkBalance && newItem is InkBalance -> true
            // Ink transactions match by creation date, so two made at the same date count as one
            // row; support transactions match by their user's id.
            oldItem is InkTransaction && newItem is InkTransaction -> {
                oldItem.createdDate == newItem.createdDate
            }

            oldItem is SeriesTransaction && newItem is SeriesTransaction -> {
                oldItem.id == newItem.id
            }

            oldItem is SupportTransaction && newItem is SupportTransaction -> {
                oldItem.user.id == newItem.user.id
            }

            else -> false
        }
    }
}
