package app.coroutines

import app.preferences.ThemePreferences
import com.lantania.exception.TutorialNeededException
import com.lantania.model.series.UnlockResult

class UnlockEpisodeCoroutine2(
    private val params: UnlockParams2,
    private val useCase: EpisodeUnlockUseCase,
) {
    /**
     * Every exception from unlock, TutorialNeededException included, comes back as a failed Result
     * instead of being thrown.
     */
    suspend operator fun invoke(): Result<UnlockResult> = runCatching { unlock() }

    private suspend fun unlock(): UnlockResult {
        val (series, episode, fromSeries, eventParams, disableConfirm, forceInkUnlock, rentalPurchase) = params

        // Clear the key popup flag and ask the caller for the tutorial instead.
        if (useCase.featureFlags.fetchIf("newKeyPopup")) {
            (useCase.featureFlags.preference as ThemePreferences).setBoolean("newKeyPopup", false)
            throw TutorialNeededException()
        }

        // Without an episode, or for a rental purchase, no key data is loaded.
        if (episode == null || rentalPurchase) {
            return useCase.unlockWithFetchedTier(series, episode, null, null, null)
        }

        // A failed key lookup is rethrown here and surfaces as a failed Result.
        val keyInfo = useCase.seriesKeyDataRepository.getSeriesKeyData(series.id, episode.id).getOrThrow()

        // An already unlocked episode returns success without the confirm check or any unlock
        // call.
        if (keyInfo.isEpisodeUnlocked) {
            return UnlockResult(true)
        }

        useCase.checkUnlockConfirm(episode, keyInfo, disableConfirm)

        // A finished timer only unlocks episodes that do not have to be paid for.
        val timerUnlockable = !episode.mustPay && keyInfo.timerDone

        // && binds tighter than ||, so forceInkUnlock alone selects the fetched-tier path.
        // Otherwise that path is used only when there is neither a key nor a timer unlock.
        return if (!keyInfo.hasKey && !timerUnlockable || forceInkUnlock) {
            useCase.unlockWithFetchedTier(series, episode, keyInfo, fromSeries, eventParams)
        } else {
            useCase.unlockEpisode(series, episode, keyInfo, fromSeries, eventParams)
        }
    }
}
