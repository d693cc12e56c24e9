package app.viewmodel

import app.resources5.InkBalanceManager
import app.preferences.PreferenceReader
import app.scope.CoroutineConfig
import app.preferences.ThemePreferences
import app.series3.LoadParams
import app.events.EventPropertyCollector
import usecase.UseCase as CoverBinder
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.support.SupportRepository
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.exception.UnsupportedVersionException
import com.lantania.extensions.updateAppSettings
import com.lantania.model.app.InitResult
import com.lantania.model.user.UserAppStatus
import kotlinx.coroutines.withContext

/**
 * Two variants share this class: the first constructor sets kind 1 and the second sets kind 0, and
 * the repository fields are typed Any, so doWork casts them back to the type that constructor
 * stored.
 */
class AppUpdateViewModel : CoverBinder<Any, Any?> {
    // 1 for the app/user-info variant, 0 for the support/user variant; selects the work done in doWork
    val kind: Int
    val sessionManager: SessionManager
    val userBalanceManager: InkBalanceManager
    val settings: Any?
    val repository: Any
    val userRepository: Any

    /**
     * Init-data variant (AppSetup's last launch step): settings holds the preference reader,
     * repository the AppRepository and userRepository the UserInfoRepository used by doWork.
     */
    constructor(
        sessionManager: SessionManager,
        userBalanceManager: InkBalanceManager,
        preference: PreferenceReader,
        appRepository: AppRepository,
        userInfoRepository: UserInfoRepository
    ) : super() {
        kind = 1
        this.sessionManager = sessionManager
        this.userBalanceManager = userBalanceManager
        this.settings = preference
        this.repository = appRepository
        this.userRepository = userInfoRepository
    }

    /**
     * Support variant (graph branch 69): settings holds the event property collector, and
     * repository the SupportRepository used by sendRequest.
     */
    constructor(
        sessionManager: SessionManager,
        userBalanceManager: InkBalanceManager,
        eventPropertyCollector: EventPropertyCollector,
        supportRepository: SupportRepository,
        userRepository: UserRepository
    ) : super() {
        kind = 0
        this.sessionManager = sessionManager
        this.userBalanceManager = userBalanceManager
        this.settings = eventPropertyCollector
        this.repository = supportRepository
        this.userRepository = userRepository
    }

    suspend fun sendRequest(params: SupportParams) {
        withContext(CoroutineConfig.ioDispatcher) {
            // The message goes out under the signed-in user's snippet.
            val currentUser = (userRepository as UserRepository)
                .getUserSnippet(sessionManager.userId, false, false) ?: throw UnauthorizedAccessException()
            (repository as SupportRepository).writeSupportMessage(
                currentUser, params.creatorId, params.amount, params.message,
                params.entrySeriesId, params.entrySeriesTitle
            )
        }
    }

    /**
     * A params object of the wrong type for the current kind fails the cast with
     * ClassCastException. The support branch yields Unit.
     */
    override suspend fun doWork(params: Any): Any? = when (kind) {
        0 -> sendRequest(params as SupportParams)
        else -> {
            params as LoadParams
            withContext(CoroutineConfig.defaultDispatcher) {
                loadInitData()
            }
        }
    }

    /**
     * The app settings (kept in the preferences; a required newer version throws
     * UnsupportedVersionException), then (signed in) the user's app status and ink
     * balance. A failed settings or status call throws its error (NoConnectivityException when
     * offline); a failed balance sync is ignored. The country code comes from the settings, the
     * rest from the status.
     */
    private suspend fun loadInitData(): InitResult {
        val preference = settings as ThemePreferences
        val appSettings = (repository as AppRepository).getAppSettings().getOrThrow()
        preference.updateAppSettings(appSettings)
        // A required update to a newer version than this one stops the start: SplashViewModel
        // posts it as unsupportedVersion, which SplashActivity shows before it closes.
        appSettings.playStoreVersion.takeIf { it.mandatory && parseVersionCode(it.version) > currentVersionCode }
            ?.let { throw UnsupportedVersionException(it.version, it.mandatory) }
        var status = UserAppStatus()
        if (sessionManager.isUserAuthorized) {
            status = (userRepository as UserInfoRepository).getUserAppStatus(
                preference.getString("ifa", null) ?: "",
                preference.getLong(0L, "lastCheckedAdTimeStamp")
            ).getOrThrow() as UserAppStatus
            runCatching { userBalanceManager.syncInkBalance { } }
        }
        return InitResult(
            inviteCodeReward = status.inviteCodeReward,
            countryCode = appSettings.countryCode,
            isCpraOptedOut = status.isCpraOptedOut
        )
    }

    companion object {
        val currentVersionCode: Int
            get() {
                // Drops everything from the first dash, so "7.13.1-rc" becomes "7.13.1". A dash at
                // index 0, or no dash, keeps the whole string.
                val versionName = "7.13.1".run {
                    val pos = indexOf("-")
                    if (pos <= 0) this else substring(0, pos)
                }
                return parseVersionCode(versionName)
            }

        /**
         * Turns a version name in x.y.z format into a single integer: x * 10000 + y * 100 + z.
         */
        fun parseVersionCode(name: String): Int {
            // Example: "7.13.1" gives 7 * 10000 + 13 * 100 + 1 = 71301. Codes stay unique and
            // ordered only while minor and patch are below 100. A non-numeric part throws
            // NumberFormatException.
            val parts = name.split(".")
            if (parts.size != 3) {
                throw IllegalStateException("Version format must be x.y.z")
            }
            return (parts[0].toInt() * 10000) + (parts[1].toInt() * 100) + parts[2].toInt()
        }
    }
}
