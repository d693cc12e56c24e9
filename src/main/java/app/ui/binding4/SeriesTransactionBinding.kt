/*
 * Binds one series transaction to a card showing a thumbnail, a title, unlock progress and a
 * completed badge, and turns a page change into a navigation event. The private constructor takes
 * its views from the array that mapBindings returns for six views. It then calls invalidateAll,
 * which leaves 0x4 pending, so the first executeBindings both fills the views from transaction and
 * attaches clickListener to the card. A pass with bit 0x2 but not 0x4 refreshes the views without
 * attaching the listener again. onPageChanged, the PageChangeListener callback, reads viewModel
 * and transaction and posts an ActionToSeries event to the view model's dialogEvent.
 */
package app.ui.binding4

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import text.TextBinder
import app.callback4.PageChangeListener
import app.hilt.TransactionViewModel
import app.res2.ActionToSeries
import app.res2.StringResources
import app.timestamps.ImageBinder
import app.util.AppUtils
import com.google.android.material.card.MaterialCardView
import com.lantania.analytics.Screen
import com.lantania.extensions.toAmountString
import com.lantania.model.Image
import com.lantania.model.user.SeriesTransaction
import com.lantania.ui.widget.TapasRoundedImageView
import com.lantania.util.Event
import com.lantania.model.eventPairsOf
import listeners2.ClickListener
import androidx.databinding.DataBindingBase

class SeriesTransactionBinding private constructor(root: View, os: Array<Any?>) :
    DataBindingBase(null, root, 0),
    PageChangeListener {
    @JvmField
    var transaction: SeriesTransaction? = null
    @JvmField
    var viewModel: TransactionViewModel? = null
    @JvmField
    val completedBadge: AppCompatTextView
    @JvmField
    val progressBar: ProgressBar
    @JvmField
    val thumbnailView: TapasRoundedImageView
    @JvmField
    val titleView: AppCompatTextView
    @JvmField
    val progressText: AppCompatTextView
    /**
     * Set to -1 in init, then replaced by 0x4 through invalidateAll. executeBindings uses mask 0x6
     * for the data views and 0x4 alone for the click listener.
     */
    @JvmField
    var dirtyFlags: Long = 0
    @JvmField
    val card: MaterialCardView
    @JvmField
    val clickListener: ClickListener

    /**
     * Six views are mapped into fixed slots, which init reads as: 0 card, 1 thumbnail, 2 title, 3
     * badge, 4 progress bar, 5 progress text.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 6, null, null))

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val transaction = transaction
        val itemTitle: String?
        val completedBadgeVisibility: Boolean
        val progressBarVisibility: Boolean
        val thumbnailViewThumbUrl: String?
        val progressBarMax: Int
        val progressBarProgress: Int
        val progressTextContextResStringsFormatSeriesUnlockProgress: String?
        if (dirtyFlags and 0x6L != 0L) {
            // With no transaction, every count falls back to 0 and completed to false. The bar
            // then shows 0 of 0 and stays flagged visible while the badge does not.
            val useTransactions = transaction?.completed ?: false
            val itemUnlockedEpCnt = transaction?.unlockedEpCnt ?: 0
            itemTitle = transaction?.title
            val itemFreeEpCnt = transaction?.freeEpCnt ?: 0
            val itemThumb: Image? = transaction?.thumb
            val itemTotalEpCnt = transaction?.totalEpCnt ?: 0
            // A completed series shows the badge in place of the progress bar; the two flags are
            // always opposite.
            completedBadgeVisibility = useTransactions
            progressBarVisibility = !useTransactions
            // Free episodes count as progress. For example, 3 unlocked plus 2 free out of 10 total
            // gives progress 5 and max 10, and the text is formatted from the amount strings of 5
            // and 10.
            progressBarProgress = itemUnlockedEpCnt + itemFreeEpCnt
            thumbnailViewThumbUrl = itemThumb?.fileUrl
            progressBarMax = itemTotalEpCnt
            progressTextContextResStringsFormatSeriesUnlockProgress =
                progressText.resources.getString(
                    StringResources.format_series_unlock_progress,
                    progressBarProgress.toAmountString(),
                    itemTotalEpCnt.toAmountString()
                )
        } else {
            // These defaults only satisfy definite assignment. The apply block uses the same 0x6
            // mask, so they never reach the views.
            itemTitle = null
            completedBadgeVisibility = false
            progressBarVisibility = false
            thumbnailViewThumbUrl = null
            progressBarMax = 0
            progressBarProgress = 0
            progressTextContextResStringsFormatSeriesUnlockProgress = null
        }
        if (dirtyFlags and 0x6L != 0L) {
            AppUtils.setVisibleOrInvisible(completedBadge, completedBadgeVisibility)
            AppUtils.setVisibleOrInvisible(progressBar, progressBarVisibility)
            // max is set before progress because ProgressBar clamps progress to its current max;
            // the reverse order could cut progress to the previous maximum.
            progressBar.max = progressBarMax
            progressBar.progress = progressBarProgress
            ImageBinder.setThumbnail(thumbnailView, thumbnailViewThumbUrl)
            TextBinder.setText(titleView, itemTitle)
            TextBinder.setText(
                progressText,
                progressTextContextResStringsFormatSeriesUnlockProgress
            )
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Attached only while 0x4 is pending, that is after invalidateAll(), not on every data change.
            AppUtils.setOnClickListenerSafe(card, clickListener)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Does nothing until viewModel is set. Once it is, transaction must be set too, because its id
     * is read through transaction!!. The event carries the series id plus analytics pairs naming
     * the transaction screen as entry path and TR_S as xref.
     */
    override fun onPageChanged(sourceId: Int) {
        val viewModel = viewModel
        val transaction = transaction
        if (viewModel != null) {
            val navigationEvent = viewModel.dialogEvent
            val id = transaction!!.id
            val pairs = eventPairsOf(
                Pair("entry_path", Screen.TRANSACTION.screenName),
                Pair("xref", "TR_S")
            )
            navigationEvent.value = Event(ActionToSeries(id, pairs))
        }
    }

    companion object {
        const val INITIAL_FLAGS: Int = 0
    }

    init {
        // This value is replaced by invalidateAll below, which leaves only 0x4 pending.
        dirtyFlags = -0x1L
        card = os[0] as MaterialCardView
        // Each view is cast from its fixed slot in the mapped array, so the slot order must stay
        // in step with what mapBindings returns.
        card.setTag(null)
        completedBadge = os[3] as AppCompatTextView
        completedBadge.setTag(null)
        progressBar = os[4] as ProgressBar
        progressBar.setTag(null)
        progressText = os[5] as AppCompatTextView
        progressText.setTag(null)
        thumbnailView = os[1] as TapasRoundedImageView
        thumbnailView.setTag(null)
        titleView = os[2] as AppCompatTextView
        titleView.setTag(null)
        setRootTag(root)
        // Created before invalidateAll() so the first pass can attach it to the card.
        clickListener = ClickListener(this)
        invalidateAll()
    }
}
