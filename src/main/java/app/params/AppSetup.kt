package app.params

import app.binding.CoverBinder
import app.network.CipherBuffers
import app.network.NetworkStateTracker
import app.scope.CoroutineConfig
import app.series3.LoadParams
import app.viewmodel.AppUpdateViewModel
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.repository.genre.GenreRepository
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.ParentalApprovalDeniedException
import com.lantania.exception.UnauthorizedNoConnectivityException
import com.lantania.model.app.InitResult
import kotlinx.coroutines.withContext
import startup.DefaultParams

/**
 * The constructor arguments are only held as properties for runSetup, which reads them through
 * this instance.
 */
class AppSetup(
    networkManager: NetworkStateTracker,
    sessionManager: SessionManager,
    appRepository: AppRepository,
    genreRepository: GenreRepository,
    downloadRepository: DownloadRepository,
    startupTask: StartupTask,
    fcmTokenRegistrar: MessageTokenRegistrar,
    value: AppUpdateViewModel
) : CoverBinder<InitResult>() {
    /**
     * value must be Unit; setup runs on the IO dispatcher and its result is returned to the
     * caller.
     */
    override suspend fun bind(value: Any?): InitResult {
        value as Unit
        return withContext(CoroutineConfig.ioDispatcher) {
            runSetup(this@AppSetup)
        }
    }

    val networkManager = networkManager
    val sessionManager = sessionManager
    val appRepository = appRepository
    val genreRepository = genreRepository
    val downloadRepository = downloadRepository
    val startupTask = startupTask
    val fcmTokenRegistrar = fcmTokenRegistrar
    /**
     * The AppUpdateViewModel passed as value is exposed under this name.
     */
    val viewModel = value
}

/**
 * The launch sequence (the same body as ads.SuspendTask's branch 2): ping the server, check the
 * age signals, register the message token, sync the genres, check the downloads, then load the
 * user's init data, which is the result.
 */
private suspend fun runSetup(setup: AppSetup): InitResult {
    val userAuthorized = setup.sessionManager.isUserAuthorized
    val serverError = setup.appRepository.checkApiServerState().exceptionOrNull()
    // A signed-in user may go on when the server check fails
    if (serverError != null && !userAuthorized) {
        if (setup.networkManager.state != CipherBuffers.NOT_CONNECTED) {
            throw serverError
        }
        throw UnauthorizedNoConnectivityException()
    }
    try {
        setup.startupTask.execute(Unit)
    } catch (e: Exception) {
        // Only a denied parental approval stops the startup here
        if (e is ParentalApprovalDeniedException) {
            throw e
        }
    }
    // Device registration (log-device, exchange-device-uuid) and the message token, as on a launch
    setup.fcmTokenRegistrar.execute(DefaultParams)
    setup.genreRepository.syncGenreList()
    setup.downloadRepository.validateDownloadContent()
    val userResult = runCatching { setup.viewModel.doWork(LoadParams(true, false)) as InitResult }
    val e = userResult.exceptionOrNull()
    if (e != null) {
        // A signed-in user without a connection gets IllegalAccessException; any other error is
        // rethrown unchanged.
        throw if (!userAuthorized || e !is NoConnectivityException) e else IllegalAccessException()
    }
    return userResult.getOrThrow()
}
