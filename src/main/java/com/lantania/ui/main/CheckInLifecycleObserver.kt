/*
 * Runs check-in work on app lifecycle events, launching each job in GlobalScope on the IO
 * dispatcher. On create it sets the tooltip preference and fires the check-in trigger. On start,
 * if the time comparison lets it through and check-in is available, it refreshes the user's
 * check-in status and then fires the trigger again. The only state kept between calls is the
 * in-memory value of the last start that passed the comparison.
 */
package com.lantania.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lantania.data.onSuccess
import com.lantania.util.AppCoroutineDispatchers
import domain.CheckInRepository
import domain.CheckInTrigger
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import qu.j_2
import settings.Preferences
import user.UserManager

class CheckInLifecycleObserver @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val checkInTrigger: CheckInTrigger,
    private val checkInRepository: CheckInRepository,
    private val userManager: UserManager,
    private val preference: Preferences
) : LifecycleObserver {

    private var lastForegroundTime: j_2? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onAppCreated() {
        // This is written on every ON_CREATE, so any earlier false value is overwritten each time
        // the app is created.
        preference["tooltipCheckIn"] = true
        // GlobalScope is not tied to this lifecycle, so the trigger keeps running even if the
        // owner is destroyed first.
        GlobalScope.launch(context = dispatchers.io) {
            checkInTrigger.trigger(Unit)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        val now = j_2.u()
        val last = lastForegroundTime
        // skip when the stored time has the same date field as now
        if (last != null && last.c.c.e == now.c.c.e) return
        // The value is stored before the coroutine starts, so a later start with a matching value
        // returns early. This happens even if this run stops at the availability check.
        lastForegroundTime = now
        GlobalScope.launch(context = dispatchers.io) {
            // check-in availability
            if (!preference.getBoolean("checkInAvailability", false)) return@launch
            // Status
            checkInRepository.fetchStatus(Unit).onSuccess {
                // A failed fetch result only skips this update; the trigger call below still runs.
                userManager.updateCheckInStatus(it)
            }
            // Trigger
            checkInTrigger.trigger(Unit)
        }
    }
}
