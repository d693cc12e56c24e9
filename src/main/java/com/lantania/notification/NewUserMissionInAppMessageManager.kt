/*
 * Runs a five-minute new-user mission countdown while an observed lifecycle is started. On each
 * start it reads the first value of the user's mission status flow and, when a mission is
 * available, builds a MissionCountDownTimer whose MissionTimerListener wraps this object. Stopping
 * cancels and drops that timer, so the next start builds a new one. Destroying the owner stores a
 * boolean preference flag.
 */
package com.lantania.notification

import analytics.AnalyticsHelper
import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lantania.ui.auth.AuthActivity
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.onboarding.OnboardingActivity
import com.lantania.ui.splash.SplashActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import notifier.MissionTimerListener
import notifier.NotificationManager
import preference.PreferenceManager
import reminder.ActivityFilter
import reminder.MissionCountDownTimer
import user.UserManager

class NewUserMissionInAppMessageManager(
    context: Context,
    private val preference: PreferenceManager,
    private val notificationManager: NotificationManager,
    private val userManager: UserManager,
    private val analyticsHelper: AnalyticsHelper,
) : DefaultLifecycleObserver {

    // Countdown timer for the new user mission reminder
    private var countDownTimer: MissionCountDownTimer? = null
    private var hasShown = false

    private val application = context as Application
    private val processLifecycleOwner = ProcessLifecycleOwner.get()

    override fun onDestroy(owner: LifecycleOwner) {
        // The flag is written as true on every destroy, whether or not a timer was started or
        // finished.
        preference.putBoolean("newUserInAppNotification", true)
    }

    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // first() suspends until the flow emits once and then stops collecting. A null status
            // fails the == true comparison, so it counts as no mission and no timer is started.
            val missionStatus = userManager.missionStatusFlow.first()
            if (missionStatus?.isMissionAvailable() == true) {
                Logger.log("new user mission reminder: start timer")
                MissionTimerListener(this@NewUserMissionInAppMessageManager).also {
                    // A fresh timer is built on each start. onStop has already cleared the
                    // previous one, so the field holds at most the timer for the current started
                    // period.
                    countDownTimer = MissionCountDownTimer(
                        0L,
                        listener = it,
                        totalTime = CHECK_TIME_ACTIVE
                    )
                }
                countDownTimer?.start()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Cancelling and clearing here keeps the countdown limited to the time the owner is
        // started.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private val excludedActivities = ActivityFilter(listOf(
        SplashActivity::class.java,
        OnboardingActivity::class.java,
        EpisodeActivity::class.java,
        AuthActivity::class.java
    ))

    companion object {
        // 5 * 60 * 1000 = 300,000 ms, passed as the timer's totalTime.
        private const val CHECK_TIME_ACTIVE = 5 * 60 * 1000L
    }
}
