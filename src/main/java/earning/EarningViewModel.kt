package earning

import ads3.OfferWallManager
import androidx.fragment.app.FragmentActivity
import app.analytics.UnlockAnalytics
import app.analytics2.AnalyticsHelper
import app.base.BaseViewModel
import app.resources5.InkBalanceManager
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.data.repository.ads.EarningRepository
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.series.SeriesRepository
import kotlinx.coroutines.withContext

/**
 * Handles EarningEvent with Unit as its second type argument; all dependencies come through the
 * constructor.
 */
class EarningViewModel(
    private val sessionManager: SessionManager,
    private val userBalanceManager: InkBalanceManager,
    private val analyticsHelper: AnalyticsHelper,
    private val analyticsRepository: AnalyticsRepository,
    private val repository: EarningRepository,
    private val seriesRepository: SeriesRepository,
    private val earningAnalytics: UnlockAnalytics
) : BaseViewModel<EarningEvent, Unit>() {

    /**
     * Each event is processed on the IO dispatcher, not the caller's dispatcher.
     */
    override suspend fun handleEvent(event: EarningEvent) = withContext(CoroutineConfig.ioDispatcher) {
    }

    /**
     * Opens the offer wall (Tapjoy) for [userId]: [onOpened] once its content is requested,
     * [onError] when it cannot open, [onEarned] with the placement's transaction time stamp when
     * its content is ready (ads.InkEarnEventHandler kinds 1, 2 and 3).
     */
    suspend fun showOfferWall(
        activity: FragmentActivity,
        userId: Long,
        onOpened: (Unit) -> Unit,
        onError: (Unit) -> Unit,
        onEarned: (Long) -> Unit,
    ) {
        OfferWallManager.openOfferWall(activity, userId, onOpened, onError, { onEarned(OfferWallManager.userId) }, true)
    }
}
