/*
 * Runs the startup use case and turns its outcome into one-shot LiveData events for the splash
 * screen. A success becomes an AppInitData on initResult, each known exception type gets its own
 * event or handleError, and anything else falls back to an empty AppInitData. pushNotification is
 * copied into each success result, while version is set from an UnsupportedVersionException and
 * read by AppInitCoroutine.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.ParentalApprovalDeniedException
import com.lantania.exception.TapasNotAvailableException
import com.lantania.exception.UnauthorizedNoConnectivityException
import com.lantania.exception.UnsupportedVersionException
import com.lantania.model.app.Version
import com.lantania.notification.PushNotification
import com.lantania.util.Event
import events.postEvent
import app.params.AppSetup
import app.params.PreferenceTask
import app.params.RepositoryTask
import app.ui.base2.TrackingViewModel
import kotlinx.coroutines.launch

class SplashViewModel(
    val initUseCase: AppSetup,
    analyticsService: RepositoryTask,
    val updateChecker: PreferenceTask
) : TrackingViewModel() {

    val tapasNotAvailable = MutableLiveData<Event<Unit>>()
    val unauthorizedNoConnectivity = MutableLiveData<Event<Unit>>()
    val unsupportedVersion = MutableLiveData<Event<Unit>>()
    val updateHelpLink = MutableLiveData<Event<String>>()
    val parentalApprovalDenied = MutableLiveData<Event<Unit>>()
    val updateNotNeeded = MutableLiveData<Event<Unit>>()
    val updateRequired = MutableLiveData<Event<Unit>>()
    val initResult = MutableLiveData<Event<AppInitData>>()

    var version: Version? = null
    /**
     * Read only when a success arrives, so it must be set before the use case finishes for the
     * notification to reach AppInitData.
     */
    var pushNotification: PushNotification? = null

    fun launchAppInit() {
        viewModelScope.launch {
            val outcome = initUseCase.m(Unit)
            if (outcome.isSuccess) {
                val initData = outcome.getOrThrow()
                initResult.value = Event(
                    AppInitData(
                        initData.inviteCodeReward,
                        pushNotification,
                        initData.shouldNewUserPromotion,
                        initData.countryCode,
                        initData.isCpraOptedOut
                    )
                )
            }
            // Handle exceptions inline
            val exc = outcome.exceptionOrNull()
            if (exc != null) {
                // Any other exception yields an AppInitData with every field null or false, so
                // observers of initResult still get a result.
                when {
                    exc is NoConnectivityException -> handleError(exc)
                    exc is TapasNotAvailableException -> postEvent(Unit, tapasNotAvailable)
                    exc is UnauthorizedNoConnectivityException -> postEvent(Unit, unauthorizedNoConnectivity)
                    exc is UnsupportedVersionException -> {
                        // version is set before the event is posted, so observers of
                        // unsupportedVersion and AppInitCoroutine find it filled.
                        version = Version(exc.version, exc.required)
                        postEvent(Unit, unsupportedVersion)
                    }
                    exc is ParentalApprovalDeniedException -> postEvent(Unit, parentalApprovalDenied)
                    else -> initResult.value = Event(AppInitData(null, null, false, null, false))
                }
            }
        }
    }
}
