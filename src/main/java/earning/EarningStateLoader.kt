package earning

import app.coroutines.DispatchingUseCase
import app.scope.CoroutineConfig
import com.lantania.extensions.getAppSettings
import com.lantania.model.ads.EarningStatus
import com.lantania.model.ads.UserEarningState
import kotlinx.coroutines.withContext

class EarningStateLoader(private val useCase: DispatchingUseCase) {

    suspend fun load(): Result<UserEarningState> {
        // Any exception thrown below becomes a failed Result instead of propagating.
        return runCatching {
            val appSettings = useCase.first.getAppSettings()
            
            val earningStatusResult = withContext(CoroutineConfig.ioDispatcher) {
                useCase.second.getEarningStatus()
            }
            
            // A failed status fetch falls back to a default EarningStatus, so the state still
            // builds.
            val earningStatus = earningStatusResult.getOrElse { err ->
                EarningStatus()
            }

            // A missing ifa is sent as an empty string.
            val ifa = useCase.first.getString("ifa", null) ?: ""
            val campaignsResult = useCase.third.getAdCampaignList(ifa)
            // A failed campaign fetch yields no campaigns.
            val campaigns = campaignsResult.getOrElse { emptyList() }
            
            // Null settings hide the tapjoy mission and use 200 as the referral amount.
            UserEarningState(
                unclaimedCnt = earningStatus.unclaimedAmount,
                tapjoyMissionVisible = appSettings?.tapjoyOn == true,
                watchCount = earningStatus.watchCnt,
                regisReferralEarnAmount = appSettings?.inviteCodeReward ?: 200,
                missionCampaigns = campaigns
            )
        }
    }
}
