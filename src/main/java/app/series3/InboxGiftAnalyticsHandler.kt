/*
 * Claims an inbox gift and reports the claim as a "free_episode_claimed" analytics event. bind
 * starts a coroutine on the IO dispatcher that builds event parameters from the gift's series,
 * adds optional series and user properties fetched from AnalyticsRepository, and sends one
 * parameter map to both Braze and Amplitude. consumeCover claims the gift through the inbox gift
 * repository, also on the IO dispatcher.
 */
package app.series3

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsHelper
import app.analytics2.AnalyticsProvider
import app.analytics2.TapasAnalytics
import app.resources5.InkBalanceManager
import app.scope.CoroutineConfig
import app.usecase.CoverBinder
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.inbox.InboxGiftRepository
import com.lantania.model.eventParamsOf
import com.lantania.model.inbox.InboxGift
import com.lantania.model.series.SeriesType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The public constructors fill either the gift repository or inkBalanceManager and leave the other
 * null. consumeCover therefore needs the form that takes an InboxGiftRepository.
 */
class InboxGiftAnalyticsHandler private constructor(
    val sessionManager: SessionManager,
    val analyticsHelper: AnalyticsHelper,
    val analyticsRepository: AnalyticsRepository,
    private val inboxGiftDataRepository: InboxGiftRepository?,
    val inkBalanceManager: InkBalanceManager?,
) : CoverBinder<InboxGift, Unit>() {

    constructor(
        sessionManager: SessionManager,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        inboxGiftDataRepository: InboxGiftRepository
    ) : this(sessionManager, analyticsHelper, analyticsRepository, inboxGiftDataRepository, null)

    /**
     * The purchase analytics form (app/di UseCaseFactory.createSessionAnalyticsUseCase), which
     * purchase/PurchaseAnalyticsTask and FirstPurchaseTracker read; it has no gift repository.
     */
    constructor(
        sessionManager: SessionManager,
        inkBalanceManager: InkBalanceManager,
        analyticsHelper: AnalyticsHelper,
        analyticsRepository: AnalyticsRepository
    ) : this(sessionManager, analyticsHelper, analyticsRepository, null, inkBalanceManager)

    /**
     * Returns the same instance as sessionManager; analytics below likewise returns
     * analyticsHelper.
     */
    val userManager: SessionManager get() = sessionManager

    val analytics: AnalyticsHelper get() = analyticsHelper
    override fun bind(params: InboxGift, result: Unit) {
        super.bind(params, result)

        // A gift with no series sends no event.
        params.series?.let { series ->
            GlobalScope.launch(CoroutineConfig.ioDispatcher) {
                val eventParams = eventParamsOf(
                    "series_id"      to series.id,
                    "series_title"   to series.title,
                    "content_on_sale" to series.onSale
                )

                val seriesEventProps = arrayListOf<String>("img_url","genres","creator_id","creator_name","total_episode_number","original")

                // For example, a series on sale asks for seven properties instead of six.
                if (series.onSale) {
                    seriesEventProps.add("sale_end_date")
                }

                // A failed fetch is ignored, and the event is still sent with the three base
                // parameters.
                analyticsRepository.getSeriesEventProperties(series.id, *seriesEventProps.toTypedArray())
                    .onSuccess { eventParams.putAll(it) }

                // series_type can only arrive from the series property fetch above, so
                // mature_series is added only when that fetch succeeded and returned it.
                eventParams.getValue("series_type")?.let {
                    val isMature = SeriesType.toType(it.toString()).isMature()
                    eventParams.put("mature_series" to isMature)
                }

                // A failed user fetch is ignored in the same way. The track call that follows
                // casts analyticsHelper to TapasAnalytics, so any other helper throws inside the
                // coroutine.
                analyticsRepository.getUserEventProperties(sessionManager.userId, series.id, *arrayOf("total_read_episode", "max_episode_scene_number"))
                    .onSuccess { eventParams.putAll(it) }

                (analyticsHelper as TapasAnalytics).track(
                    AnalyticsEvent(AnalyticsProvider.BRAZE, "free_episode_claimed", eventParams),
                    AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "free_episode_claimed", eventParams))
            }
        }
    }

    override suspend fun consumeCover(params: InboxGift) {
        withContext(CoroutineConfig.ioDispatcher) {
            // The !! throws when the instance was built without a gift repository.
            inboxGiftDataRepository!!.claimInboxGift(params.id)
        }
    }
}
