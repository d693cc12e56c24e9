/*
 * Returns the repository status for the stored max when the mondayInkOn preference is set, and
 * otherwise a successful NOT_AVAILABLE status without calling the repository.
 */
package app.promotion

import app.coroutines.SeriesActionUseCase

import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.model.marketing.WelnoVelStatus

suspend fun mondayInkStatus(dependencies: SeriesActionUseCase): Result<WelnoVelStatus> =
    if (dependencies.preferences.getBoolean("mondayInkOn")) {
        val max = dependencies.preferences.getInt("mondayInkMax")
        (dependencies.repository as WelnoVelRepository).getMondayInkStatus(max)
    } else {
        Result.success(
            WelnoVelStatus(
                WelnoVelStatus.StatusCode.NOT_AVAILABLE
            )
        )
    }
