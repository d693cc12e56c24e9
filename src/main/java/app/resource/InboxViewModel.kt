package app.resource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class InboxViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val stateLive = MutableLiveData<Any>()
    val state: MutableLiveData<Any> = stateLive

    // Receives the id of a message reported back by the message detail screen
    val eventLive = MutableLiveData<Long>()
    /**
     * event is the same instance as eventLive, so a value set through either reaches observers of
     * both.
     */
    val event: MutableLiveData<Long> = eventLive

    private val statusLive = MutableLiveData<Any>()
    val status: MutableLiveData<Any> = statusLive
}
