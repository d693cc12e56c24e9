package settings.ui

import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesToggleUseCase
import app.ui.base2.TrackingViewModel

/**
 * Settings screen over the user's session state: [sessionUseCase] wraps the user session holder,
 * [toggleUseCase] turns a setting on or off.
 */
class SettingsViewModel(
    val sessionUseCase: RepositoryUseCase,
    val toggleUseCase: SeriesToggleUseCase,
) : TrackingViewModel(0)
