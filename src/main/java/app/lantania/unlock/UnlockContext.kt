package app.lantania.unlock

import com.lantania.auth.SessionManager

import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesToggleUseCase

import app.base.AnalyticsEvent

/**
 * Holds the session and use cases that setEnvironment runs in sequence.
 */
class UnlockContext(
    val sessionManager: SessionManager,
    val deferredAction: UserDataViewModel,
    val rewardSource: SeriesToggleUseCase,
    val progressSource: SeriesActionUseCase,
) : AnalyticsEvent()
