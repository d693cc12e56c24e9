package app.coroutines

import androidx.databinding.p_2
import app.analytics2.AnalyticsHelper
import app.auth.AuthEventLogger
import app.auth.AuthParams
import app.auth.KeyValue
import app.auth.ResumeTriggerFlow
import app.events.SettingsSource
import app.events.ToggleParams
import app.analytics.UnlockAnalytics
import app.preferences.PreferenceReader
import app.resources5.InkBalanceManager
import app.resources5.UserSessionHolder
import app.scope.CoroutineConfig
import app.viewmodel.AppUpdateViewModel
import app.toggle.UnlockUseCase
import app.usecase.BaseUseCase
import app.work.PreferencePersistenceCoroutine
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.auth.AuthRepository
import com.lantania.data.repository.series.SeriesKeyTierModelRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.user.UserInfoRepository
import kotlinx.coroutines.withContext

/**
 * One class serves five operations, chosen by mode. What each Any slot holds depends on the
 * constructor used, so readers must cast to that constructor's types.
 */
class SeriesToggleUseCase private constructor(
    // Selects which operation invoke() runs; set by the constructor used.
    val mode: Int,
    val sessionManager: SessionManager,
    val stateSource: Any,
    val analyticsHelper: Any,
    val repository: Any,
    val seriesRepository: Any,
) : BaseUseCase() {

    constructor(
        sessionManager: SessionManager,
        authRepository: AuthRepository,
        authSessionHelper: AuthSessionHelper,
        authEventLogger: AuthEventLogger,
        authResultHandler: AuthResultHandler,
    ) : this(3, sessionManager, authRepository, authSessionHelper, authEventLogger, authResultHandler)

    constructor(
        sessionManager: SessionManager,
        preference: PreferenceReader,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        repository: SeriesRepository,
    ) : this(0, sessionManager, preference, analyticsHelper, analyticsRepository, repository)

    /**
     * Slot names don't match contents here: analyticsHelper holds the key tier model repository
     * and repository holds the UnlockAnalytics (keyTierHelper).
     */
    constructor(
        sessionManager: SessionManager,
        userBalanceManager: InkBalanceManager,
        seriesKeyTierModelRepository: SeriesKeyTierModelRepository,
        seriesRepository: SeriesRepository,
        keyTierHelper: UnlockAnalytics,
    ) : this(1, sessionManager, userBalanceManager, seriesKeyTierModelRepository, keyTierHelper, seriesRepository)

    constructor(
        analyticsHelper: AnalyticsHelper,
        sessionManager: SessionManager,
        authRepository: AuthRepository,
        authResultHandler: AuthResultHandler,
        signInHelper: SignInHelper,
    ) : this(4, sessionManager, authRepository, analyticsHelper, authResultHandler, signInHelper)

    constructor(
        analyticsHelper: AnalyticsHelper,
        sessionManager: SessionManager,
        userStatusManager: UserSessionHolder,
        repository: UserInfoRepository,
        settingsHelper: AppUpdateViewModel,
    ) : this(2, sessionManager, userStatusManager, analyticsHelper, repository, settingsHelper)

    suspend fun <T : SettingsSource> toggleSetting(
        settings: T,
        callback: (Boolean) -> Unit
    ): Result<Unit> {
        // A non-ToggleParams source throws here instead of returning a failed Result.
        if (settings !is ToggleParams<*>) {
            throw IllegalAccessError("Only ToggleParams is allowed!")
        }
        // The callback runs only on success and receives the flag that was requested.
        return setUserSetting(settings.settings.key, settings.flag).onSuccess {
            callback(settings.flag)
        }
    }

    suspend fun <T : SettingsSource> toggleSettingSafely(
        settings: T,
        block: suspend T.() -> Unit
    ): Result<Unit> {
        if (settings !is ToggleParams<*>) {
            throw IllegalAccessError("Only ToggleParams is allowed!")
        }
        // Exceptions from block come back as a failed Result. block runs with settings as its
        // receiver.
        return runCatching {
            block(settings)
        }
    }

    /**
     * Works only for mode 2, where repository holds the UserInfoRepository. Other modes throw
     * ClassCastException.
     */
    suspend fun setUserSetting(key: String, flag: Boolean) =
        (repository as UserInfoRepository).run {
            if (flag) setUserSettingOn(key) else setUserSettingOff(key)
        }

    /**
     * All modes run on the IO dispatcher. The param type must match the mode: 0 SeriesToggleGroup,
     * 1 SubscribeParams, 2 SettingsSource, 3 AuthParams, otherwise KeyValue. A mismatch throws
     * ClassCastException.
     */
    suspend operator fun invoke(param: Any): Any? = when (mode) {
        0 -> withContext(
            CoroutineConfig.ioDispatcher,
            p_2(param as SeriesToggleGroup, this, null, 28)
        )
        1 -> withContext(
            CoroutineConfig.ioDispatcher,
            SubscribeStateReducer(this, param as SubscribeParams, null)
        )
        2 -> withContext(
            CoroutineConfig.ioDispatcher,
            UnlockUseCase(param as SettingsSource, this, null)
        )
        3 -> withContext(
            CoroutineConfig.ioDispatcher,
            ResumeTriggerFlow(this, param as AuthParams, null)
        )
        else -> withContext(
            CoroutineConfig.ioDispatcher,
            PreferencePersistenceCoroutine(3, null, this, param as KeyValue, false)
        )
    }
}
