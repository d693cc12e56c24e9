/*
 * Shows mission progress as a progress bar and two lines, each made of a bold count followed by a
 * formatted total suffix. Assigning status fills all three views. Assigning null leaves the
 * previous content on screen.
 */
package com.lantania.ui.widget

import achievement.ViewMissionStatusBarBinding
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantania.extensions.toAmountString
import com.lantania.model.marketing.MissionStatus
import mission.R

class MissionStatusBar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: ViewMissionStatusBarBinding =
        ViewMissionStatusBarBinding.inflate(LayoutInflater.from(context), this, true)

    // Only renders the status; the value itself is not kept.
    var status: MissionStatus? = null
        set(value) {
            value?.let {
                // Max is set before progress so that the new count is not limited by a smaller max
                // left from an earlier status.
                binding.progress.max = it.missionTotalCount
                binding.progress.progress = it.missionCompletedCount
                binding.achievementStatus.text = SpannableStringBuilder().run {
                    val valueSpan = TextAppearanceSpan(context, R.style.PoppinsBoldText)
                    // The builder is still empty here, so start is 0 and the bold span covers only
                    // the completed count; for example, 3 of 10 gives a bold "3" followed by the
                    // format string filled with "10".
                    var start = length
                    append(it.missionCompletedCount.toAmountString())
                    setSpan(valueSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(
                        resources.getString(
                            R.string.format_mission_achievement_status,
                            it.missionTotalCount.toAmountString()
                        )
                    )
                    SpannedString(this)
                }
                // This uses the same pattern for the claimed reward amount against the total
                // reward amount.
                binding.claimedInkStatus.text = SpannableStringBuilder().run {
                    val valueSpan = TextAppearanceSpan(context, R.style.PoppinsBoldText)
                    var start = length
                    append(it.rewardClaimedAmount.toAmountString())
                    setSpan(valueSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(
                        resources.getString(
                            R.string.format_mission_claimed_ink_status,
                            it.rewardTotalAmount.toAmountString()
                        )
                    )
                    SpannedString(this)
                }
            }
        }
}
