/*
 * Holds main-screen state, built mostly by relaying observed use cases into LiveData. init starts
 * the announcement, deep-link and dialog flows and forwards each value, wrapped in Event, to
 * announcementLiveData, navigationEvent and dialogEvent. Session state comes from balanceSource
 * through a StateFlow. Billing callbacks either forward a purchase to purchaseSource or log the
 * failure. The remaining methods handle announcement clicks and dismissals, series loading and
 * deep links.
 */
package com.lantania.ui.main

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEvent
import analytics.AnalyticsType

import base.BaseViewModel

import billing.BillingData
import billing.BillingListener
import billing.BillingManager
import billing.BillingStateResult

import com.kakaoent.exception.KException
import com.lantania.auth.SessionState
import com.lantania.extensions.deepLinkPath
import com.lantania.model.app.Announcement
import com.lantania.model.eventParamsOf
import com.lantania.model.purchase.InkBalance
import com.lantania.util.Event

import domain.AnalyticsTracker
import domain.AnnouncementRepository
import domain.BalanceSource

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import logging.Logger

import repository.ConfigRepository
import repository.DeepLinkRepository
import repository.NotificationRepository
import repository.UserRepository

import review.ReviewRatingHelper
import review.ReviewRatingManager

import session.SessionManager

import usecase.ObserveEventUseCase
import usecase.ObserveFlowUseCase
import usecase.SeriesLoader

class MainViewModel(
    val inkBalanceSource: BalanceSource,
    val purchaseSource: BalanceSource,
    val userRepository: UserRepository,
    val announcementRepository: AnnouncementRepository,
    val analyticsTracker: AnalyticsTracker,
    val seriesRepository: SeriesLoader,
    val notificationRepository: NotificationRepository,
    val configRepository: ConfigRepository,
    val deepLinkRepository: DeepLinkRepository,
    val reviewRatingHelper: ReviewRatingHelper,
    val reviewRatingManager: ReviewRatingManager,
    val billingManager: BillingManager,
    val sessionManager: SessionManager,
    balanceSource: ObserveFlowUseCase,
    announcementSource: ObserveEventUseCase,
    deepLinkSource: ObserveFlowUseCase,
    dialogSource: ObserveEventUseCase
) : BaseViewModel(0), BillingListener {

    val eventsLiveData = MutableLiveData<Event<*>>()
    var isLaunchHandled = false

    /**
     * Started eagerly during construction, so it is already collecting when init invokes
     * balanceSource. It reads Unauthorized until the first emission.
     */
    val session: StateFlow<SessionState> = balanceSource.flow
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    val inkBalance = MutableLiveData(InkBalance())
    val announcementLiveData = MutableLiveData<Event<*>>()
    val navigationEvent = MutableLiveData<Event<*>>()
    val dialogEvent = MutableLiveData<Event<*>>()
    val errorEvent = MutableLiveData<Event<*>>()
    val dismissEvent = MutableLiveData<Unit>()

    /**
     * Each collector is launched before its use case is invoked. On the main thread,
     * viewModelScope's immediate dispatcher runs the launch up to collect at once, so the
     * subscription exists before the use case starts producing.
     */
    init {
        balanceSource(Unit)
        viewModelScope.launch {
            announcementSource.flow.collect { announcementLiveData.value = Event(it) }
        }
        announcementSource(Unit)
        viewModelScope.launch {
            deepLinkSource.flow.collect { navigationEvent.value = Event(it) }
        }
        deepLinkSource(Unit)
        viewModelScope.launch {
            dialogSource.flow.collect { dialogEvent.value = Event(it) }
        }
        dialogSource(Unit)
    }

    override fun onStart() {
    }

    override fun onBillingState(billingStateResult: BillingStateResult) {
    }

    /**
     * The purchase runs in viewModelScope and is cancelled if the ViewModel is cleared; its result
     * is not used.
     */
    override fun onPurchase(billingData: BillingData) {
        viewModelScope.launch {
            purchaseSource.purchase(billingData)
        }
    }

    override fun onBillingError(billingStateResult: BillingStateResult) {
        // The result's throwable is wrapped in a KException tagged billingErrorMain, and the
        // result's string form is logged as the message.
        Logger.e(
            KException("billingErrorMain", billingStateResult.throwable),
            billingStateResult.toString(),
            emptyArray(),
            null
        )
    }

    /**
     * Only reports a GA event with the announcement id as the label. Hiding is left to
     * dismissAnnouncementAndHide, which also emits dismissEvent.
     */
    fun dismissAnnouncement(id: Long) {
        analyticsHelper.sendEvent(
            AnalyticsEvent(
                AnalyticsType.GA,
                "Announcement",
                eventParamsOf("action" to "p_dismiss", "label" to id)
            )
        )
    }

    fun onAnnouncementClick(announcement: Announcement) {
        viewModelScope.launch {
            // Only the current login state is read, so each click posts one navigation event.
            val loggedIn = sessionManager.isLoggedIn.first()
            // The event built from the announcement and login state goes to eventsLiveData, not to
            // navigationEvent.
            eventsLiveData.value = Event(announcement.navigationEvent(loggedIn))
        }
    }

    fun dismissAnnouncementAndHide(id: Long) {
        // The analytics event is sent first, then dismissEvent signals its observer to hide the
        // announcement.
        dismissAnnouncement(id)
        dismissEvent.value = Unit
    }

    fun loadSeries(seriesId: Long) {
        viewModelScope.launch {
            // The event wraps whatever getSeries returns and is posted after the suspend call
            // finishes.
            navigationEvent.value = Event(seriesRepository.getSeries(seriesId))
        }
    }

    fun handleDeepLink(uri: Uri) {
        // The second path segment of the deep link carries the numeric id.
        uri.deepLinkPath.split("/").getOrNull(1)?.toLongOrNull()?.let { id ->
            viewModelScope.launch {
                // The value returned by loadDeepLinkEvent is not used here.
                deepLinkRepository.loadDeepLinkEvent(id)
            }
        }
    }
}
