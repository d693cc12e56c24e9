package app.params

import app.binding.CoverBinder
import app.network.NetworkStateTracker
import app.scope.CoroutineConfig
import app.viewmodel.AppUpdateViewModel
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.repository.genre.GenreRepository
import kotlinx.coroutines.withContext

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
) : CoverBinder() {
    /**
     * value must be Unit; setup runs on the IO dispatcher and its result is returned to the
     * caller.
     */
    override suspend fun bind(value: Any?): Any? {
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
