package app.coroutines

import android.content.Context
import app.analytics2.AnalyticsHelper
import app.events.UserSupportStatsContinuation
import app.network.NetworkStateTracker
import app.params2.SeriesPageParamsUnchecked
import app.payment.PaymentClient
import app.preferences.PreferenceReader
import app.promotion.ClaimWelnoVelCoroutine
import app.promotion.TokenPromotionParams
import app.resource.SuspendTask
import app.resources2.SuspendActionLambda
import app.scope.CoroutineConfig
import app.lantania.unlock.UnlockFlowCoroutine
import app.usecase.AnalyticsEvent
import app.resources5.UserSessionHolder
import com.lantania.auth.SessionManager
import com.lantania.data.repository.ads.AdCampaignRepository
import com.lantania.data.repository.app.AppRepository
import com.lantania.data.repository.comment.CommentRepository
import com.lantania.data.repository.library.LibraryRecentRepository
import com.lantania.data.repository.library.LibraryUpdatedRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.support.SupportRepository
import com.lantania.data.repository.user.SingleSignOnInfoRepository
import com.lantania.data.repository.user.UserRepository
import kotlinx.coroutines.withContext
import download.DownloadRequest
import download.DownloadScheduler

/**
 * Several operations share this one class. Each constructor fixes kind and stores its three
 * dependencies, in parameter order, in first, second and third.
 */
class DispatchingUseCase : AnalyticsEvent<Any, Any?> {
    // Selects which of the combined operations this instance performs.
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(sessionManager: SessionManager, repository: AppRepository, preference: PreferenceReader) : super() {
        kind = 4
        first = sessionManager
        second = repository
        third = preference
    }

    /**
     * Only kinds 0, 2, 6 and 7 have their own branches. Every other kind casts params to
     * TokenPromotionParams, and a params value of the wrong type throws ClassCastException.
     */
    override suspend fun dispatch(params: Any): Any? {
        return when (kind) {
            0 -> withContext(CoroutineConfig.ioDispatcher, UnlockFlowCoroutine(this, params as SeriesEpisodeParams, null, 1))
            // This accepts any Number, so both Int and Long ids convert through toLong.
            2 -> withContext(CoroutineConfig.ioDispatcher, UserSupportStatsContinuation(this, (params as Number).toLong(), null))
            6 -> withContext(CoroutineConfig.ioDispatcher, SuspendActionLambda(params as DownloadRequest, this, null, 8))
            7 -> withContext(CoroutineConfig.ioDispatcher, SuspendTask(this, params as SeriesPageParamsUnchecked, null, 21))
            else -> withContext(CoroutineConfig.ioDispatcher, ClaimWelnoVelCoroutine(this, params as TokenPromotionParams, null))
        }
    }

    constructor(sessionManager: SessionManager, userRepository: UserRepository, supportRepository: SupportRepository) : super() {
        kind = 2
        first = sessionManager
        second = userRepository
        third = supportRepository
    }

    /**
     * This constructor differs from the kind 4 one only in taking UserRepository instead of
     * AppRepository as its second argument.
     */
    constructor(sessionManager: SessionManager, userRepository: UserRepository, preference: PreferenceReader) : super() {
        kind = 1
        first = sessionManager
        second = userRepository
        third = preference
    }

    /**
     * Kinds 8 and 7 differ only in the third parameter's static type, which alone selects the
     * overload.
     */
    constructor(sessionManager: SessionManager, preference: PreferenceReader, repository: LibraryRecentRepository) : super() {
        kind = 8
        first = sessionManager
        second = preference
        third = repository
    }

    constructor(sessionManager: SessionManager, preference: PreferenceReader, repository: LibraryUpdatedRepository) : super() {
        kind = 7
        first = sessionManager
        second = preference
        third = repository
    }

    /**
     * context may be null, so third can be null for kind 0.
     */
    constructor(episodeRepository: EpisodeRepository, commentRepository: CommentRepository, context: Context?) : super() {
        kind = 0
        first = episodeRepository
        second = commentRepository
        third = context
    }

    /**
     * seriesKeyRepository may be null, so second can be null for kind 3. The same holds for kind 5
     * below.
     */
    constructor(preference: PreferenceReader, seriesKeyRepository: SeriesKeyRepository?, adCampaignRepository: AdCampaignRepository) : super() {
        kind = 3
        first = preference
        second = seriesKeyRepository
        third = adCampaignRepository
    }

    constructor(preference: PreferenceReader, singleSignOnUseCase: SingleSignOnUseCase?, repository: SingleSignOnInfoRepository) : super() {
        kind = 5
        first = preference
        second = singleSignOnUseCase
        third = repository
    }

    constructor(preference: PreferenceReader, analyticsHelper: AnalyticsHelper, repository: WelnoVelRepository) : super() {
        kind = 9
        first = preference
        second = analyticsHelper
        third = repository
    }

    constructor(
        workManager: PaymentClient,
        networkManager: NetworkStateTracker,
        userStatusManager: UserSessionHolder,
        downloadManager: DownloadScheduler
    ) : super() {
        // workManager is initialized during construction but not stored. first holds
        // networkManager.
        kind = 6
        first = networkManager
        second = userStatusManager
        third = downloadManager
        workManager.initialize()
    }
}
