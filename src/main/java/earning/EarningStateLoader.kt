/*
 * Assembles the user's earning state from three collaborators in useCase, which are read by
 * position and cast. Settings and a stored string come from the first, the earning status from the
 * second on the IO dispatcher, and ad campaigns from the third. load wraps the state in a Result.
 * loadEarningItems maps that Result into the earn screen's list, so a load failure passes straight
 * through.
 */
package earning

import app.coroutines.DispatchingUseCase
import app.coroutines.SeriesActionUseCase
import app.preferences.PreferenceReader
import app.scope.CoroutineConfig
import claim.ClaimSource
import claim.EarningItem
import com.lantania.data.repository.ads.AdCampaignRepository
import com.lantania.extensions.appSettings
import com.lantania.model.ads.EarningStatus
import com.lantania.model.ads.UserEarningState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class EarningStateLoader(private val useCase: DispatchingUseCase) {

    suspend fun load(): Result<UserEarningState> {
        // Any exception thrown below, except cancellation, becomes a failed Result instead of propagating.
        return runCatching {
            val appSettings = (useCase.first as PreferenceReader).appSettings
            
            // Only the status call moves to the IO dispatcher; the settings read and the campaign
            // call run on the caller's context.
            val earningStatusResult = withContext(CoroutineConfig.ioDispatcher) {
                (useCase.second as SeriesActionUseCase).getEarningStatus()
            }
            
            // A failed status call does not fail the load; a default EarningStatus is used
            // instead.
            val earningStatus = earningStatusResult.getOrElse { err ->
                EarningStatus()
            }

            val ifa = (useCase.first as PreferenceReader).getString("ifa", null) ?: ""
            val campaignsResult = (useCase.third as AdCampaignRepository).getAdCampaignList(ifa)
            // Likewise, a failed campaign call yields no campaigns rather than a failure.
            val campaigns = campaignsResult.getOrElse { emptyList() }
            
            // Missing settings give tapjoyOn false, a minimum reward of 0 and an invite reward of
            // 200. For example, null settings with no campaigns yield just the invite item, plus
            // the unclaimed item when the status amount is nonzero.
            UserEarningState(
                unclaimedAmount = earningStatus.unclaimedAmount,
                tapjoyOn = appSettings?.tapjoyOn == true,
                commonMinimumReward = appSettings?.commonMinimumReward ?: 0,
                inviteCodeReward = appSettings?.inviteCodeReward ?: 200,
                campaigns = campaigns
            )
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * The earning list of the ink earn screen: unclaimed ink (only when nonzero), the offer wall
     * (only when tapjoy is on), the invite code (always), then the ad campaigns.
     */
    suspend fun loadEarningItems(): Result<List<Any>> = load().map { state ->
        listOfNotNull(
            EarningItem(ClaimSource.UNCLAIMED, rewardAmount = state.unclaimedAmount).takeIf { state.unclaimedAmount != 0 },
            EarningItem(ClaimSource.OFFER_WALL, rewardAmount = state.commonMinimumReward).takeIf { state.tapjoyOn },
            EarningItem(ClaimSource.INVITE_CODE, rewardAmount = state.inviteCodeReward)
        ) + state.campaigns
    }
}
