/*
 * Binds a series card: executeBindings copies a Series, a subtitle, a boolean-valued liveData and
 * a dataHolder context into a cover, creator and title texts, a countdown text, a free-episode
 * interval text and the action button's visibility. onFieldChange and invalidateAll set bits in
 * _dirtyFlags under a lock. executeBindings takes and clears those bits in one step, then rebinds
 * only the view groups whose bits are set. Clicks on the action button and the root layout come
 * back through onIndexSelected, which forwards them to the callback cast as SeriesViewModel.
 */
package app.series.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingBase
import app.action2.SeriesViewModel
import callback.ItemCallbackHandler
import com.google.android.material.button.MaterialButton
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.ui.widget.SeriesCoverView
import com.lantania.ui.widget.StringListTextView
import cover.CoverBinder
import index.IndexClickListener
import app.resources2.ColorRes
import seriesresources.PluralsRes
import app.resources2.StringRes
import seriesresources.ViewIds
import text.TextBinder
import theme.AppServiceLocator
import app.util.AppUtils
import java.util.concurrent.TimeUnit

/**
 * The eight slots of values are handed to the superclass in a fixed order; slot 0 is kept as
 * mainDrawable, and slot 7 is the view registered under text_divider.
 */
class SeriesCardBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, values: Array<Any?>) :
    SeriesCardBinding(
        bindingComponent,
        root,
        values[1] as MaterialButton,
        values[2] as SeriesCoverView,
        values[4] as StringListTextView,
        values[7] as View,
        values[6] as AppCompatTextView,
        values[5] as AppCompatTextView,
        values[3] as AppCompatTextView
    ),
    ItemCallbackHandler {

    /**
     * Starts at -1 (every bit set) until init calls invalidateAll, which replaces it with 0x40;
     * onFieldChange adds 0x01.
     */
    var _dirtyFlags: Long = -1

    /**
     * Attached to actionButton; it is built with id 2, the value onIndexSelected routes to
     * onActionButtonClick.
     */
    val primaryClickListener: IndexClickListener = IndexClickListener(
        this,
        2,
        1
    )

    /**
     * Attached to mainDrawable; it is built with id 1, the value onIndexSelected routes to
     * onSeriesClick.
     */
    val timerClickListener: IndexClickListener = IndexClickListener(
        this,
        1,
        1
    )

    val mainDrawable: androidx.constraintlayout.widget.ConstraintLayout

    /**
     * invalidateAll runs last, so the first executeBindings sees 0x40 and binds every group,
     * including the click listeners.
     */
    init {
        actionButton.setTag(null)
        coverView.setTag(null)
        mainDrawable = values[0] as androidx.constraintlayout.widget.ConstraintLayout
        mainDrawable.setTag(null)
        creatorsView.setTag(null)
        titleView.setTag(null)
        statusView.setTag(null)
        countView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Both branches do nothing when callback is null; otherwise callback must be a SeriesViewModel
     * or the cast throws, and branch 1 also needs a non-null position because of the !! unwrap.
     */
    override fun onIndexSelected(sourceId: Int) {
        when(sourceId) {
            1 -> {
                val vm = callback
                val series = series
                val position = position
                if (vm != null) {
                    (vm as SeriesViewModel).onSeriesClick(series, position!!)
                }
            }
            2 -> {
                val vm = callback
                val series = series
                if (vm != null) {
                    (vm as SeriesViewModel).onActionButtonClick(series)
                }
            }
        }
    }

    /**
     * Masks: 0x02 gates every read of series; 0x08 adds the cover rebind, which also uses
     * subtitle; 0x10 adds the timer texts, which need dataHolder; 0x01 drives only actionButton
     * visibility; 0x40 is in every mask, so invalidateAll forces a full rebind.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        var creatorNames: List<String>? = null
        var title: String? = null
        var up = false
        var onSale = false
        var timerInterval: Int? = null
        var timer: KeyTimer? = null
        var saleType: SaleType? = null
        var wopInterval = 0
        var interval = 0

        // Reading and zeroing in one locked step keeps a change flagged during this pass for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }

        val series: Series? = series
        val subtitle = subtitle
        val liveData = liveData
        val dataHolder = dataHolder
        if (dirtyFlags and 0x5aL != 0L) {
            if (dirtyFlags and 0x4aL != 0L && series != null) {
                up = series.up
                onSale = series.onSale
                timerInterval = series.timerInterval
                saleType = series.saleType
            }
            if (dirtyFlags and 0x42L != 0L && series != null) {
                creatorNames = series.creatorNames
                title = series.title
            }
            if (dirtyFlags and 0x52L != 0L) {
                if (series != null) {
                    timer = series.timer
                    wopInterval = series.wopInterval
                }
                interval = if (timer != null) timer.interval else 0
            }
        }
        val dirtyVisibility = dirtyFlags and 0x41L
        val actionVisible = if (dirtyVisibility != 0L) {
            DataBindingBase.safeUnbox(liveData?.d() as Boolean?)
        } else {
            false
        }
        val dirtyTimer = dirtyFlags and 0x52L
        var remainingTimeText: String? = null
        var intervalText: String? = null
        // When dataHolder is null both texts stay null, and the binds under dirtyTimer then pass
        // null to countView and statusView.
        if (dirtyTimer != 0L && dataHolder != null) {
            // Time left until the next episode unlocks.
            val seconds = interval.toLong()
            val context = dataHolder.context
            val unit = TimeUnit.SECONDS
            val days = unit.toDays(seconds).toInt()
            val hours = (unit.toHours(seconds) - days * 24).toInt()
            // hours and minutes are remainders within the day and the hour: 90000 s gives days 1,
            // hours 25-24=1 and minutes 1500-1500=0, so the day_left plural for 1 is chosen.
            val minutes = (unit.toMinutes(seconds) - unit.toHours(seconds) * 60).toInt()
            // Only the largest non-zero unit is shown: 3599 s gives 59 minutes, 30 s is rounded up
            // to one minute, and 0 s, which is also the case with no timer, shows read_now.
            remainingTimeText = if (days != 0) {
                context.resources.getQuantityString(PluralsRes.day_left, days, days)
            } else if (hours > 0) {
                context.resources.getQuantityString(PluralsRes.hour_left, hours, hours)
            } else if (minutes > 0) {
                context.resources.getQuantityString(PluralsRes.minute_left, minutes, minutes)
            } else if (seconds > 0L) {
                context.resources.getQuantityString(PluralsRes.minute_left, 1, 1)
            } else {
                context.getString(StringRes.read_now)
            }
            // Interval between free episodes.
            val wopSeconds = wopInterval.toLong()
            val wopContext = dataHolder.context
            val intervalDays = unit.toDays(wopSeconds).toInt()
            val intervalHours = unit.toHours(wopSeconds).toInt()
            val intervalMinutes = unit.toMinutes(wopSeconds).toInt()
            // These are whole totals, not remainders, and the day text needs more than one day:
            // 172800 s gives 2 days, 86400 s gives 24 hours, 1800 s gives 30 minutes, and 0 s
            // falls to the minute plural with 0.
            intervalText = if (intervalDays > 1) {
                wopContext.resources.getQuantityString(PluralsRes.free_episode_interval_day, intervalDays, intervalDays)
            } else if (intervalHours > 0) {
                wopContext.resources.getQuantityString(PluralsRes.free_episode_interval_hour, intervalHours, intervalHours)
            } else {
                wopContext.resources.getQuantityString(PluralsRes.free_episode_interval_minute, intervalMinutes, intervalMinutes)
            }
        }
        if (dirtyVisibility != 0L) {
            AppUtils.setVisibleOrGone(actionButton, actionVisible)
        }
        // The listeners are fixed fields, so they are attached only on a full invalidation.
        if (dirtyFlags and 0x40L != 0L) {
            AppUtils.setOnClickListenerSafe(actionButton, primaryClickListener)
            AppUtils.setOnClickListenerSafe(mainDrawable, timerClickListener)
        }
        if (dirtyFlags and 0x4aL != 0L) {
            CoverBinder.bindCover(coverView, null, subtitle, null, saleType, onSale, up, timerInterval)
        }
        if (dirtyFlags and 0x42L != 0L) {
            creatorsView.setStrings(creatorNames)
            val statusView = statusView
            // Mint only when a timer exists with interval 0, the same case that shows read_now; a
            // missing timer or one still counting uses the theme's tertiary text color.
            val color = if (timer != null && timer.interval == 0) {
                statusView.getContext().getColor(ColorRes.mint)
            } else {
                AppServiceLocator.resolveThemeColor(statusView.getContext(), android.R.attr.textColorTertiary)
            }
            statusView.setTextColor(color)
            TextBinder.bindText(titleView, title)
        }
        if (dirtyTimer != 0L) {
            TextBinder.bindText(countView, intervalText)
            TextBinder.bindText(statusView, remainingTimeText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * Only field 0 of local observable 0 is handled; it sets 0x01, which rebinds just
     * actionButton's visibility, and true is returned for that case alone.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var ret = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 1
                    }
                    ret = true
                }
            }
        }
        return ret
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.text_divider, 7)
        }
    }

    constructor(root: View) : this(
        null, root, mapBindings(null,
            root,
            8,
            null,
            sViewsWithIds
        )
    )
}
