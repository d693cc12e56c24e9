package app.settings2

import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesToggleUseCase
import app.ui.base2.TrackingViewModel

/**
 * Settings screen over the notification helper and the user's settings: [notificationUseCase]
 * wraps the notification helper, [userSettingsUseCase] the user info repository, and
 * [toggleUseCase] turns a setting on or off.
 */
class StorageSettingsViewModel(
    val notificationUseCase: RepositoryUseCase,
    val userSettingsUseCase: RepositoryUseCase,
    val toggleUseCase: SeriesToggleUseCase,
) : TrackingViewModel(0)
