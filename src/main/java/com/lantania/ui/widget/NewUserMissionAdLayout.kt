/*
 * Fills a new-user mission banner with one of three states, chosen by login state and episode
 * reading progress. Each state sets its own title, description and background image. The banner
 * also shows the time left until newbieEndDate. Taps on the background are debounced and forwarded
 * to eventActions.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import banner.ViewNewUserEpisodeBannerBinding
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.marketing.MissionStatus
import com.lantania.util.TimerText
import episode.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class NewUserMissionAdLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: ViewNewUserEpisodeBannerBinding =
        ViewNewUserEpisodeBannerBinding.inflate(LayoutInflater.from(context), this, true)

    var eventActions: NewUserMissionEventActions? = null

    var missionStatus: MissionStatus? = null
        set(value) {
            // The value is stored, unlike in the other widgets; assigning null stores it and
            // returns, leaving the views as they were.
            field = value
            value ?: return
            // Whole seconds from now until the end date, or 0 when there is none; for example,
            // 9000 s becomes 9000 - 1800 = 7200 (two hours), and 1800 s becomes 0 and then 3600.
            val remainingDuration = value.newbieEndDate?.let {
                LocalDateTime.now()
                    .until(it, ChronoUnit.SECONDS)
                    .toInt()
            } ?: DEFAULT_VALUE
            // Rounded down to whole hours, never less than one hour.
            binding.time.text = TimerText.formatted(
                context, (remainingDuration - remainingDuration % 3600).coerceAtLeast(3600),
                R.string.format_left
            )
            // Branch order matters: a logged-out user sees the sign-in state whatever the counts
            // are, and a read count at or above the goal falls to the cleared state.
            when {
                !value.userLoggedIn -> {
                    binding.title.text = resources.getString(R.string.desc_new_user_episode_banner_sign_in_title)
                    binding.description.text = resources.getString(R.string.desc_new_user_episode_banner_sign_in_body)
                    binding.background.setImageResource(R.drawable.bg_newbie_episode_banner_sign_in)
                }

                value.episodeReadCount < value.episodeReadGoal -> {
                    // This is the number of episodes still to read; for example, goal 5 with 2
                    // read gives 3, used both to pick the plural form and as the format argument.
                    val remoteReadCount = value.episodeReadGoal - value.episodeReadCount
                    binding.title.text = resources.getString(R.string.desc_new_user_episode_banner_read_episode_title)
                    binding.description.text = resources.getQuantityString(
                        R.plurals.format_new_user_episode_banner_read_episode_body,
                        remoteReadCount, remoteReadCount
                    )
                    binding.background.setImageResource(R.drawable.bg_newbie_episode_banner_read_episode)
                }

                else -> {
                    binding.title.text = resources.getString(R.string.desc_new_user_episode_banner_clear_all_title)
                    binding.description.text = resources.getString(R.string.desc_new_user_episode_banner_clear_all_body)
                    binding.background.setImageResource(R.drawable.bg_newbie_episode_banner_clear_all)
                }
            }
        }

    init {
        binding.background.setOnDebounceClickListener {
            eventActions?.onLayoutClick()
        }
    }
}
