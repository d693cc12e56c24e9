/*
 * Holds three nullable observable slots, for a pending gift, a pending event pair and a pending
 * claim; each is written only through its private MutableLiveData, exposed to observers as
 * read-only LiveData, and starts with no value set.
 */
package com.lantania.ui.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lantania.model.EventPair
import com.lantania.model.inbox.InboxGift
import com.lantania.model.marketing.WelnoVelClaim

internal class InboxSharedViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val _pendingGift = MutableLiveData<InboxGift?>()
    val pendingGift: LiveData<InboxGift?> = _pendingGift

    private val _pendingEvent = MutableLiveData<EventPair?>()
    val pendingEvent: LiveData<EventPair?> = _pendingEvent

    private val _pendingClaim = MutableLiveData<WelnoVelClaim?>()
    val pendingClaim: LiveData<WelnoVelClaim?> = _pendingClaim
}
