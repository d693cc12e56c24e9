package app.coroutines

import app.analytics2.AnalyticsHelper
import app.events.LanguageParams
import app.events.SettingsSource
import app.events.ToggleParams
import app.analytics.TrackUnlockJob
import app.analytics.UnlockAnalytics
import app.analytics2.UnlockType
import app.preferences.PreferenceReader
import app.resources5.AppBadgeManager
import app.resources5.InkBalanceManager
import app.resources5.UserSessionHolder
import app.scope.CoroutineConfig
import app.viewmodel.AppUpdateViewModel
import auth.AuthAction
import auth.DeleteAccountAction
import auth.DeleteAccountParams
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.auth.AuthRepository
import com.lantania.data.repository.series.SeriesKeyTierModelRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.model.EventParams
import com.lantania.model.settings.DownloadSettings
import com.lantania.model.settings.GeneralSettings
import kotlinx.coroutines.withContext
import usecase.runUseCase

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
) {

    /**
     * Account deletion (DeleteAccountAction): the user use case looks the user up, the auth action
     * checks the password and the episode use case clears the user's data.
     */
    constructor(
        sessionManager: SessionManager,
        authRepository: AuthRepository,
        authSessionHelper: RepositoryUseCase,
        authEventLogger: AuthAction,
        authResultHandler: SeriesAuthUseCase,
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
        userStatusManager: UserSessionHolder,
        repository: UserInfoRepository,
        settingsHelper: AppUpdateViewModel,
    ) : this(2, sessionManager, userStatusManager, analyticsHelper, repository, settingsHelper)

    suspend fun <T : SettingsSource> toggleSetting(
        settings: T,
        callback: (Boolean) -> Unit
    ): Result<Unit> {
        // A non-ToggleParams source throws here instead of returning a failed Result.
        if (settings !is ToggleParams) {
            throw IllegalAccessError("Only ToggleParams is allowed!")
        }
        // The callback runs only on success and receives the flag that was requested.
        return setUserSetting(settings.settings.key, settings.flag).map { }.onSuccess {
            callback(settings.flag)
        }
    }

    suspend fun <T : SettingsSource> toggleSettingSafely(
        settings: T,
        block: suspend T.() -> Unit
    ): Result<Unit> {
        if (settings !is ToggleParams) {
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
     * All modes run on the IO dispatcher. The param type must match the mode: 0 SeriesStatusParams
     * (the series setting, then the subscribe event), 1 PurchaseInkParams (buy the key tier
     * with ink, publish the new balance, track the unlock), 2 SettingsSource (a ToggleParams user
     * setting), 3 DeleteAccountParams (delete the account); modes 0 and 1 also apply a SeriesStatusParams
     * (any series setting). A mismatch throws ClassCastException.
     */
    suspend operator fun invoke(param: Any): Any? = withContext(CoroutineConfig.ioDispatcher) {
        when (mode) {
            0 -> applySetting(param as SeriesStatusParams)
            // The series menu and the library (graph: createSeriesListUseCase) send this variant
            // SeriesStatusParams too: the setting is applied, without the subscribe event.
            1 -> if (param is SeriesStatusParams) applySetting(param) else {
                val params = param as PurchaseInkParams
                (analyticsHelper as SeriesKeyTierModelRepository)
                    .purchaseKeyTier(params.series.id, params.episode?.id, params.keyCnt, params.autoUnlock, params.fingerprint)
                    .onSuccess { status ->
                        (stateSource as InkBalanceManager).publishInkBalance(status.inkBalance)
                        // The unlock is tracked per episode; a tier bought without one is not.
                        params.episode?.let { TrackUnlockJob(params.keyCnt, params.autoUnlock, UnlockType.PAID, params.series, it, params.eventParams, repository as UnlockAnalytics).trackUnlock() }
                    }
            }
            // The app language (LanguageParams) is the stored language code the activities read.
            2 -> when {
                param is LanguageParams -> sessionManager.language = param.languageCode
                // The download Wi-Fi-only switch is the stored preference the downloads read.
                param is ToggleParams && param.settings is DownloadSettings ->
                    (stateSource as? AppBadgeManager)?.preferences?.putBoolean("pref_key_dn_wifi_only", param.flag)
                // The confirmations' switches are the stored preferences the unlock use case reads.
                param is ToggleParams && param.settings == GeneralSettings.WufConfirmPopup ->
                    (stateSource as? AppBadgeManager)?.preferences?.putBoolean("episodeWufSheet_v2", param.flag)
                param is ToggleParams && param.settings == GeneralSettings.FreePassConfirmPopup ->
                    (stateSource as? AppBadgeManager)?.preferences?.putBoolean("episodeFreeTicketSheet", param.flag)
                else -> (param as SettingsSource).let { settings -> toggleSetting(settings) { } }
            }
            else -> DeleteAccountAction(this@SeriesToggleUseCase, param as DeleteAccountParams).run()
        }
    }

    /**
     * Applies a series setting (subscribe, notifications, private reading); a subscribe of the
     * analytics variant (mode 0) is then tracked.
     */
    private suspend fun applySetting(params: SeriesStatusParams) =
        applySeriesSetting(seriesRepository as SeriesRepository, params).onSuccess {
            if (mode == 0 && params.status == SeriesSettingAction.SUBSCRIBE) {
                SubscribeEventTracker(params.seriesId, params.eventParams ?: EventParams(), this, params.genreId ?: 0L).track()
            }
        }

    /** Runs this use case as a Result (the Result that the work hands back, or its exception). */
    suspend fun execute(param: Any): Result<Any?> =
        runUseCase { invoke(param) }
}
