/*
 * Seven-day check-in board. Init inflates the layout and wraps each day's stamp, today badge, text
 * and (for day 7 only) claim badge in a holder. It then binds an all-NONE list, so every slot is
 * drawn before real data arrives. bindCheckIns fits any list to exactly seven entries, redraws
 * every holder by index, and starts a repeating bounce on today's slot once it is checked in. One
 * shared click handler keeps only the tapped stamp checked, and the explore button forwards a
 * click to the first stamp.
 */
package com.lantania.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import checkin.CheckInTextFormatter
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.toAmountString
import com.lantania.extensions.toPx
import com.lantania.model.marketing.CheckIn
import com.lantania.ui.widget.stamp.CheckInStampView
import com.lantania.ui.starterpack.databinding.ViewCheckInBoardBinding

class CheckInBoardView : FrameLayout {

    private val binding: ViewCheckInBoardBinding
    var totalEarnedInkAmount: Int = 0
        set(value) {
            field = value
            // Setting the amount rewrites the label at once; there is no separate refresh call.
            binding.textTotalEarned.text = value.toAmountString()
        }
    var eventActions: CheckInEventActions? = null
        set(value) {
            field = value
            binding.eventActions = value
        }
    private val checkIns = mutableListOf<CheckIn>()
    /**
     * Holders are ordered day 1 to day 7 and are matched to checkIns by index.
     */
    private val stampViews = mutableListOf<CheckInStampHolder>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Property initializers and init run in declaration order, so checkIns and stampViews must
     * stay declared above this block, or init would use them before they exist.
     */
    init {
        val clickHandler = StampClickHandler()
        binding =
            ViewCheckInBoardBinding.inflate(LayoutInflater.from(context), this, true).also {
                stampViews.addAll(
                    listOf(
                        CheckInStampHolder(it.day1Stamp, it.tapadogToday1, null, it.textDay1, clickHandler),
                        CheckInStampHolder(it.day2Stamp, it.tapadogToday2, null, it.textDay2, clickHandler),
                        CheckInStampHolder(it.day3Stamp, it.tapadogToday3, null, it.textDay3, clickHandler),
                        CheckInStampHolder(it.day4Stamp, it.tapadogToday4, null, it.textDay4, clickHandler),
                        CheckInStampHolder(it.day5Stamp, it.tapadogToday5, null, it.textDay5, clickHandler),
                        CheckInStampHolder(it.day6Stamp, it.tapadogToday6, null, it.textDay6, clickHandler),
                        CheckInStampHolder(it.day7Stamp, it.tapadogToday7, it.badgeClaimed, it.textDay7, clickHandler)
                    )
                )
                // This runs inside also, before the binding property is assigned, so bindCheckIns
                // must not read binding.
                bindCheckIns(List(MAX_CHECK_IN_COUNT) { CheckIn.NONE })
            }

        // Simulates a tap on the day-1 stamp, which runs that stamp's own click logic.
        binding.exploreButton.setOnDebounceClickListener { stampViews.firstOrNull()?.stampView?.performClick() }
    }

    fun bindCheckIns(list: List<CheckIn>) {
        checkIns.clear()
        // Short lists are padded at the front: with 3 entries, 4 NONE slots come first and the
        // real data fills days 5–7. Longer lists keep only their first 7.
        checkIns += if (list.size < MAX_CHECK_IN_COUNT) {
            List(MAX_CHECK_IN_COUNT - list.size) { CheckIn.NONE } + list
        } else if (list.size > MAX_CHECK_IN_COUNT) {
            list.subList(INDEX_FIRST, MAX_CHECK_IN_COUNT)
        } else list
        // checkIns now always has exactly MAX_CHECK_IN_COUNT entries, so indexing it with each
        // holder index stays in range.
        for (i in 0 until stampViews.size) {
            val holder = stampViews[i]
            val checkIn = checkIns[i]
            with(holder) {
                // Cancelling the old infinite animators first stops rebinds from stacking
                // animations on the same views.
                animators.forEach { it.cancel() }
                animators.clear()

                // reset translation values left over from previous animations
                stampView.translationY = 0f
                todayBadge.translationY = 0f
                claimBadge?.translationY = 0f
                dayText.translationY = 0f

                todayBadge.isVisible = checkIn.isToday
                stampView.checkIn = checkIn

                // Only the day-7 holder has a claim badge; the others pass null, so the safe calls
                // skip them.
                claimBadge?.isVisible = checkIn.isLast && checkIn.status.isClaimed()
                CheckInTextFormatter.forCheckIn(checkIn).bind(dayText, checkIn, clickHandler)

                // The bounce runs only for today's slot after it is checked in. Other slots stay
                // still because their animators were cleared above.
                if (checkIn.isToday && checkIn.status.isCheckedIn()) {
                    animators.addAll(
                        listOf(todayBadge, stampView, claimBadge, dayText).map { view ->
                            ObjectAnimator.ofFloat(view, "translationY", 0f, stampView.context.toPx(10f).toFloat(), 0f).apply {
                                interpolator = AccelerateDecelerateInterpolator()
                                repeatMode = ValueAnimator.RESTART
                                repeatCount = ValueAnimator.INFINITE
                                duration = 700L
                            }
                        }
                    )
                    for (a in animators) a.start()
                }
            }
        }
    }

    private inner class StampClickHandler : CheckInStampView.ClickHandler {
        override fun onClick(v: CheckInStampView, checkIn: CheckIn) {
            // indexOf gives INDEX_NONE when the stamp does not belong to this board, and the
            // handler then does nothing.
            val clickedIndex = stampViews.map { it.stampView }.indexOf(v)
            if (clickedIndex == INDEX_NONE) return
            val holder = stampViews.first { it.stampView == v }
            for (i in 0 until stampViews.size) {
                // Works like a radio group: the clicked stamp becomes checked and all others are
                // unchecked.
                stampViews[i].stampView.isChecked = (holder.stampView == stampViews[i].stampView)
            }
        }
    }

    companion object {
        private const val INDEX_NONE = -1
        private const val INDEX_FIRST = 0
        /**
         * Must equal the number of holders built in init, because bindCheckIns sizes checkIns by
         * it and indexes it by holder position.
         */
        private const val MAX_CHECK_IN_COUNT = 7
    }
}
