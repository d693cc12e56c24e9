/*
 * Backs the earn-ink screen by mirroring session state and ink balance, loading the list of earn
 * items and reacting to taps on them. A tap from a signed-out user goes to sign-in. For a
 * signed-in user, the item's type decides whether to emit the user id, fetch an invite code, or
 * claim unclaimed ink and reload the list. The loading flag doubles as the refreshing state.
 */
package com.lantania.ui.purchase.earn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import com.lantania.auth.SessionState
import com.lantania.model.purchase.InkBalance
import com.lantania.util.Event

import domain.FetchEarnItems
import domain.ObserveInkBalance
import domain.ObserveSessionState

import dx.d2_2

import earn.EarnItem
import earn.EarnItemType

import ink.UnclaimedInkRepository

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import navigation.R as NavigationR

import offer.InviteCodeRepository
import offer.OfferWallHelper

import viewmodel.BaseViewModel
import viewmodel.RefreshableViewModel

class InkEarnViewModel(
    private val offerWall: OfferWallHelper,
    private val inviteRepository: InviteCodeRepository,
    private val unclaimedRepository: UnclaimedInkRepository,
    private val earnItemsSource: FetchEarnItems,
    sessionSource: ObserveSessionState,
    metadataSource: ObserveInkBalance
) : BaseViewModel(), RefreshableViewModel {

    val loading = MutableLiveData<Boolean>()
    /**
     * Starts as Unauthorized, so taps made before the session source emits lead to sign-in.
     */
    val sessionState =
        sessionSource.flow.map {
            it
        }.stateIn(
            viewModelScope,
            d2_2.a,
            SessionState.Unauthorized
        )
    val balance = MutableLiveData(InkBalance())
    /**
     * Receives whatever earnItemsSource.load returns on each reload.
     */
    val offerEvents = MutableLiveData<Any>()
    val inviteEvents = MutableLiveData<Event<String>>()
    val userIdEvents = MutableLiveData<Event<Long>>()
    val navigation = MutableLiveData<Any>()

    init {
        sessionSource.paramState.tryEmit(Unit)
        viewModelScope.launch {
            metadataSource.flow.collect { balance.value = it }
        }
        metadataSource.paramState.tryEmit(Unit)
    }

    fun refreshEarnOffers(isRefreshing: Boolean) {
        viewModelScope.launch {
            // loading is true only during a refreshing load; a non-refreshing load leaves it false
            // throughout, and it is reset to false once the items arrive.
            loading.value = isRefreshing
            offerEvents.value = earnItemsSource.load(isRefreshing)
            loading.value = false
        }
    }

    fun onClickItem(item: EarnItem) {
        when (val value = sessionState.value) {
            is SessionState.Authorized -> {
                when (item.type) {
                    EarnItemType.OFFER_WALL ->
                        userIdEvents.value = Event(value.userId)
                    EarnItemType.INVITE_CODE -> {
                        viewModelScope.launch {
                            inviteEvents.value = Event(inviteRepository.getInviteCode())
                        }
                    }
                    EarnItemType.UNCLAIMED -> {
                        viewModelScope.launch {
                            unclaimedRepository.claimInk()
                            // The reload starts only after claimInk has returned.
                            refreshEarnOffers(true)
                        }
                    }
                }
            }
            SessionState.Unauthorized ->
                navigateToDirection.value = Event(ActionOnlyNavDirections(NavigationR.id.action_to_auth))
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh always reloads in refreshing mode, so loading shows during the fetch.
        refreshEarnOffers(true)
    }

    override val refreshing: LiveData<Boolean>
        get() = loading
}
