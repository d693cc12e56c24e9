/*
 * Carries out the user's choice from the unsupported-version dialog, picked by kind, against a
 * shared SplashViewModel. Each branch emits update events through the view model's LiveData, may
 * pass the stored version string to updateChecker.T, and may restart startup through
 * launchAppInit. It reads viewModel.version, which SplashViewModel fills before posting
 * unsupportedVersion, so it must run after that.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import com.lantania.util.Event
import events.postEvent
import app.rating.Params as AppVersionParams
import kotlinx.coroutines.launch

class AppInitCoroutine(
    private val kind: Int,
    private val viewModel: SplashViewModel
) {
    /** Runs [run] in the view model's scope: the version dialog's buttons. */
    fun launch() = viewModel.viewModelScope.launch { run() }

    suspend fun run() {
        when (kind) {
            1 -> {
                postEvent(Unit, viewModel.updateRequired)
                // For a mandatory update only the help-article link is emitted and startup is not
                // resumed; a null version counts as not mandatory.
                if ((viewModel.version?.mandatory ?: false) == true) {
                    viewModel.updateHelpLink.value = (Event("https://help.example/hc/en-us/articles/115005276968-Why-do-I-need-to-update-the-app-"))
                } else {
                    val currentVersion = viewModel.version?.version
                    if (currentVersion != null) {
                        viewModel.updateChecker.T(AppVersionParams(currentVersion))
                    }
                    viewModel.launchAppInit()
                }
            }
            // Resumes startup even when the update is mandatory.
            2 -> {
                postEvent(Unit, viewModel.updateRequired)
                val currentVersion = viewModel.version?.version
                if (currentVersion != null) {
                    viewModel.updateChecker.T(AppVersionParams(currentVersion))
                }
                viewModel.launchAppInit()
            }
            else -> {
                // True when mandatory is false or version is null.
                if (!(viewModel.version?.mandatory ?: false) == true) {
                    val currentVersion = viewModel.version?.version
                    if (currentVersion != null) {
                        viewModel.updateChecker.T(AppVersionParams(currentVersion))
                    }
                }
                // Unlike the other branches, updateRequired is set directly here rather than
                // through postEvent.
                viewModel.updateRequired.value = Event(Unit)
                postEvent(Unit, viewModel.updateNotNeeded)
            }
        }
    }
}
