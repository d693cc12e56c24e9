package com.lantania.ui.mondayink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.model.event.MondayInkClaim
import com.lantania.model.event.MondayInkStatus
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * MondayInkDialog's view model: claims the Monday ink by the status token and hands each result
 * to the dialog once. A failed request comes back as NOT_AVAILABLE with no message, which the
 * dialog answers with the general error.
 */
class MondayInkViewModel(private val repository: WelnoVelRepository) : ViewModel() {

    private val _claimResult = MutableLiveData<Event<MondayInkClaim>>()
    val claimResult: LiveData<Event<MondayInkClaim>> = _claimResult

    fun claim(token: String) {
        viewModelScope.launch {
            _claimResult.value = Event(
                repository.claimMondayInk(token).fold(
                    onSuccess = {
                        MondayInkClaim(MondayInkStatus.StatusCode.valueOf(it.code.name), it.time, it.amount, it.message, it.statusMessage)
                    },
                    onFailure = { MondayInkClaim(MondayInkStatus.StatusCode.NOT_AVAILABLE) }
                )
            )
        }
    }
}
