/*
 * Backs the more screen: it exposes session and user state as eagerly started StateFlows and
 * relays results from two observer use cases into navigationEvents and messageEvents. Each use
 * case's flow is started by emitting Unit into its params in init, and trackClick sends a Tiara
 * click event for a menu item.
 */
package com.lantania.ui.more

import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.model.user.User
import domain.SettingsRepository
import domain.UserSessionRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import morescreen.MoreScreenProvider
import tiara.ClickEvent
import usecase.AppDependencies
import usecase.FetchAppSettings
import usecase.ObserveInkBalance
import usecase.PasswordDependencies

class MoreViewModel(
    settingsRepository: SettingsRepository,
    userSession: UserSessionRepository,
    appSettings: FetchAppSettings,
    billingSession: PasswordDependencies,
    paymentSession: AppDependencies,
    sessionState: AppDependencies,
    user: ObserveInkBalance
) : BaseViewModel(MoreScreenProvider()) {

    val userRepository = settingsRepository
    val userSession = userSession
    val appSettings = appSettings

    /**
     * Collection starts at once with Unauthorized as the initial value, so sessionState.value is
     * defined before paymentSession emits anything.
     */
    val sessionState: StateFlow<SessionState> =
        paymentSession.flow.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    val userState: StateFlow<User> =
        billingSession.flow.stateIn(viewModelScope, SharingStarted.Eagerly, User.UNKNOWN)

    val navigationEvents = i0_2<Any>()
    val messageEvents = i0_2<Any>()

    init {
        // Emitting the parameters starts the observers' flows
        paymentSession.params.tryEmit(Unit)
        billingSession.params.tryEmit(Unit)
        viewModelScope.launch {
            // Collection is launched before user.params is emitted below, so a first result is not
            // missed even if the flow does not replay it.
            user.flow.collect { navigationEvents.k(it) }
        }
        user.params.tryEmit(Unit)
        viewModelScope.launch {
            // Inside init the constructor parameter sessionState shadows the property of the same
            // name, so this collects the second AppDependencies flow, not the StateFlow declared
            // above.
            sessionState.flow.collect { messageEvents.k(it) }
        }
        sessionState.params.tryEmit(Unit)
    }

    fun trackClick(itemTitle: String) {
        val screen = tiaraScreen
        trackTiaraEvent(
            ClickEvent(
                screen.pageName(),
                screen.section(),
                itemTitle,
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
    }
}
