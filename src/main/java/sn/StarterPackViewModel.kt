package sn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.base.BaseViewModel
import com.lantania.data.onError
import com.lantania.data.onSuccess
import com.lantania.domain.repository.StarterPackRepository
import com.lantania.model.collection.Collection
import com.lantania.model.marketing.CheckInChallenge
import com.lantania.ui.widget.ScreenStatus
import com.lantania.util.Event
import kotlinx.coroutines.launch
import th.CheckInRepository

/**
 * The starter pack screen's view model, shared by its pages (StarterPackFragment, ExplorePackFragment,
 * PremiumPackFragment): the check-in board's challenge, the explore pack (a free collection) and the
 * premium packs, each page with its own status.
 */
class StarterPackViewModel(
    private val starterPackRepository: StarterPackRepository,
    private val checkInRepository: CheckInRepository
) : BaseViewModel() {

    /** Where the screen was opened from (its entry path). */
    var entryPath: String? = null

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> get() = _closeEvent

    private val _checkInUpdates = MutableLiveData<CheckInChallenge>()
    val checkInUpdates: LiveData<CheckInChallenge> get() = _checkInUpdates

    private val _explorePackData = MutableLiveData<Collection>()
    val explorePackData: LiveData<Collection> get() = _explorePackData
    private val _explorePackState = MutableLiveData<ScreenStatus>()
    val explorePackState: LiveData<ScreenStatus> get() = _explorePackState

    private val _premiumPackData = MutableLiveData<List<Collection>>()
    val premiumPackData: LiveData<List<Collection>> get() = _premiumPackData
    private val _premiumPackState = MutableLiveData<ScreenStatus>()
    val premiumPackState: LiveData<ScreenStatus> get() = _premiumPackState

    init {
        viewModelScope.launch {
            checkInRepository.getCheckInChallenge().onSuccess { _checkInUpdates.value = it }
        }
    }

    /** Loads the starter pack: its explore pack and its premium packs. */
    suspend fun loadPacks() {
        _explorePackState.value = ScreenStatus.Loading
        _premiumPackState.value = ScreenStatus.Loading
        starterPackRepository.getStarterPack().onSuccess {
            _explorePackData.value = it.explorePack
            _premiumPackData.value = it.premiumPacks
            _explorePackState.value = ScreenStatus.Success
            _premiumPackState.value = ScreenStatus.Success
        }.onError {
            handleException(it, statusCallback = { status ->
                _explorePackState.value = status
                _premiumPackState.value = status
            })
        }
    }
}
