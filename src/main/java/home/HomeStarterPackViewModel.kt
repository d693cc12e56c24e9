package home

import androidx.lifecycle.viewModelScope
import com.lantania.base.BaseViewModel
import com.lantania.data.onError
import com.lantania.domain.repository.StarterPackRepository
import kotlinx.coroutines.launch

/**
 * The home's starter pack sheet (HomeStarterPackSheet), scoped to the home destination: the claim
 * button claims the starter pack's master keys, the dismiss button marks them as viewed.
 */
class HomeStarterPackViewModel(
    private val starterPackRepository: StarterPackRepository
) : BaseViewModel() {

    fun resumeReadingClick() {
        viewModelScope.launch { starterPackRepository.claimMasterKey().onError { handleException(it) } }
    }

    fun dismissClick() {
        viewModelScope.launch { starterPackRepository.setMasterKeyViewed().onError { handleException(it) } }
    }
}
