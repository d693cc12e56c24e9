package app.splash

import androidx.lifecycle.k0_2
import androidx.lifecycle.viewModelScope
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.ParentalApprovalDeniedException
import com.lantania.exception.TapasNotAvailableException
import com.lantania.exception.UnauthorizedNoConnectivityException
import com.lantania.exception.UnsupportedVersionException
import com.lantania.model.app.Version
import com.lantania.notification.PushNotification
import com.lantania.util.Event
import coroutines.CoroutineLauncher
import events.postEvent
import app.params.AppSetup
import app.params.PreferenceTask
import app.params.RepositoryTask
import app.ui.base2.TrackingViewModel

class SplashViewModel(
    val initUseCase: AppSetup,
    analyticsService: RepositoryTask,
    val updateChecker: PreferenceTask
) : TrackingViewModel(0) {

    val tapasNotAvailable = k0_2<Any>()
    val unauthorizedNoConnectivity = k0_2<Any>()
    val unsupportedVersion = k0_2<Any>()
    val updateHelpLink = k0_2<Any>()
    val parentalApprovalDenied = k0_2<Any>()
    val updateNotNeeded = k0_2<Any>()
    val updateRequired = k0_2<Any>()
    val initResult = k0_2<Any>()

    var version: Version? = null
    var pushNotification: PushNotification? = null

    /**
     * Every outcome emits exactly one event, except a failure that is not an exception.
     */
    fun launchAppInit() {
        CoroutineLauncher.B(viewModelScope, null, null, {
            val outcome = initUseCase.m(Unit)
            if (outcome.isSuccess) {
                val initData = outcome.getOrThrow()
                // The push payload comes from this view model, not from the init result.
                initResult.k(Event(
                    AppInitData(
                        initData.inviteCodeReward,
                        pushNotification,
                        initData.shouldNewUserPromotion,
                        initData.countryCode,
                        initData.isCpraOptedOut
                    )
                ))
            }
            // Handle exceptions inline
            val exc = outcome.exceptionOrNull()
            if (exc != null) {
                when {
                    // Only this case goes through the shared error channel; the other known
                    // failures each get a dedicated event.
                    exc is NoConnectivityException -> errorEvent.k(TrackingViewModel.toErrorEvent(exc))
                    exc is TapasNotAvailableException -> postEvent(Unit, tapasNotAvailable)
                    exc is UnauthorizedNoConnectivityException -> postEvent(Unit, unauthorizedNoConnectivity)
                    exc is UnsupportedVersionException -> {
                        // Stored so AppInitCoroutine can read mandatory and name when it handles
                        // the unsupported-version event.
                        version = Version(exc.version, exc.required)
                        postEvent(Unit, unsupportedVersion)
                    }
                    exc is ParentalApprovalDeniedException -> postEvent(Unit, parentalApprovalDenied)
                    else -> initResult.k(Event(AppInitData(null, null, false, null, false)))
                }
            }
        }, 3)
    }
}
