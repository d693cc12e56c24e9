package checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.base.BaseViewModel
import com.lantania.data.onError
import com.lantania.data.onSuccess
import com.lantania.model.marketing.CheckIn
import com.lantania.model.marketing.CheckInChallenge
import com.lantania.ui.widget.ScreenStatus
import com.lantania.util.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import th.CheckInRepository

/**
 * The view model of the seven-day check-in screen: loads the challenge (its itinerary of seven
 * days), checks the user in for the day and claims a checked-in day's ink.
 */
class CheckInEventHandler @Inject constructor(
    private val checkInRepository: CheckInRepository
) : BaseViewModel() {

    /** Where the screen was opened from (its entry path). */
    var entry: String? = null

    private val _challenge = MutableLiveData<CheckInChallenge>()
    val challenge: LiveData<CheckInChallenge> get() = _challenge

    private val _events = MutableLiveData<Event<CheckInEvent>>()
    val events: LiveData<Event<CheckInEvent>> get() = _events

    /** Loads the challenge for the screen opened from [entry]. */
    fun loadEntry(entry: String?) {
        this.entry = entry
        _status.value = ScreenStatus.Loading
        viewModelScope.launch { loadChallenge() }
    }

    override fun reload() {
        viewModelScope.launch { loadChallenge() }
    }

    private suspend fun loadChallenge() {
        checkInRepository.getCheckInChallenge().onSuccess {
            _challenge.value = it
            _status.value = ScreenStatus.Success
        }.onError {
            handleException(it, showScreenStatus = true)
        }
    }

    /**
     * A tap on a day: a waiting day checks in (the server takes today's check-in), a checked-in day
     * claims its ink; claimed and missed days do nothing. The challenge reloads after either.
     */
    fun onCheckInClicked(checkIn: CheckIn) {
        when (checkIn.status) {
            CheckIn.StatusCode.WAITING -> viewModelScope.launch {
                checkInRepository.submitCheckIn().onSuccess {
                    _events.value = Event(CheckInEvent.CheckedIn)
                    loadChallenge()
                }.onError { handleException(it) }
            }
            CheckIn.StatusCode.CHECKED_IN -> viewModelScope.launch {
                checkInRepository.claimCheckIn(checkIn.day).onSuccess {
                    _events.value = Event(CheckInEvent.InkClaimed(it))
                    loadChallenge()
                }.onError { handleException(it) }
            }
            else -> Unit
        }
    }
}

/** What the check-in screen tells the user: a day checked in, or the ink of a claimed day. */
sealed class CheckInEvent {
    object CheckedIn : CheckInEvent()
    data class InkClaimed(val amount: Int) : CheckInEvent()
}
