/*
 * Builds and logs analytics events, running the work on the IO dispatcher. EventPropertyCollector
 * copies the caller's event data and sorts the requested property names into series, episode and
 * user groups. It fetches each non-empty group from AnalyticsRepository and merges only the
 * successful results. It then sends one event per platform through AnalyticsHelper.
 * MessageTokenUpdater's execute only casts its argument to a String on the same dispatcher.
 */
package app.events

import android.content.Context
import app.analytics.TrackingParams
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsHelper
import app.preferences.PreferenceReader
import app.resources5.SuspendingAction
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.app.MessageTokenRepository
import com.lantania.model.EventParams
import kotlinx.coroutines.withContext

/**
 * The constructor takes a context, session manager, preference reader and token repository, but
 * execute uses none of them.
 */
internal class MessageTokenUpdater(
    context: Context,
    private val sessionManager: SessionManager,
    private val preference: PreferenceReader,
    private val repository: MessageTokenRepository,
) : SuspendingAction() {

    override suspend fun execute(params: Any?) =
        withContext(CoroutineConfig.ioDispatcher) {
            // A non-String argument throws ClassCastException; otherwise the String becomes the
            // result of withContext and so of execute.
            params as String
        }
}

class EventPropertyCollector(
    private val sessionManager: SessionManager,
    private val analyticsHelper: AnalyticsHelper,
    private val repository: AnalyticsRepository
) :
    SuspendingAction() {

    /**
     * params must be a TrackingParams: the properties named in its requestParams are fetched for
     * its series, episode and user, added to its data, and the event is logged to each of its
     * platforms.
     */
    override suspend fun execute(params: Any?) =
        withContext(CoroutineConfig.ioDispatcher) {
            // The cast fails with ClassCastException before any fetch or log happens if params is
            // not a TrackingParams.
            params as TrackingParams
            val data = EventParams()
            // Entries are copied into a new EventParams, so the fetched properties below are added
            // without writing into params.data.
            data.putAll(params.data)
            // Fetched properties are added after the caller's data; the cast is needed because
            // collectEventProperties is declared to return Any.
            data.putAll(
                collectEventProperties(
                    params.seriesId,
                    params.episodeId,
                    params.requestParams.map { it.first }
                ) as EventParams
            )
            // Every platform gets its own AnalyticsEvent, and all of them share the same name and
            // data object.
            analyticsHelper.logEvent(*params.platforms.map { AnalyticsEvent(it, params.name, data) }.toTypedArray())
        }

    /**
     * Returns an EventParams whose size depends on which fetches succeeded; it is empty when every
     * group is skipped or fails.
     */
    private suspend fun collectEventProperties(
        seriesId: Long?,
        episodeId: Long?,
        requestParams: List<String>,
    ): Any {

        val param = EventParams()
        val seriesParams = mutableListOf<String>()
        val episodeParams = mutableListOf<String>()
        val userParams = mutableListOf<String>()

        // Names found in none of the lists are dropped, and a repeated name is added to its group
        // twice.
        for (i in requestParams) {
            when (i) {

                "series_type",
                "creator_name",
                "sale_end_date",
                "genres",
                "series_sale_type",
                "total_episode_number",
                "mature_series",
                "series_title",
                "original",
                "creator_id",
                "wait_schedule",
                "img_url" -> {
                    seriesParams.add(i)
                    continue
                }

                "mature_episode",
                "episode_title",
                "is_first_wuf",
                "episode_scene_number" -> {
                    episodeParams.add(i)
                    continue
                }

                "starter_pack_claimed_date",
                "total_spent_money",
                "total_subscribed_series_count",
                "first_support_date",
                "total_single_unlock_count",
                "total_spent_ink",
                "total_purchased_ink",
                "first_unlock_date",
                "total_unlock_count",
                "subscribed_series",
                "total_read_episode",
                "first_subscribed_date",
                "first_support_creator_id",
                "total_all_unlock_count",
                "unlock_genres",
                "starter_pack",
                "total_purchased_count",
                "max_episode_scene_number",
                "first_purchased_date",
                "ink_balance",
                    -> {
                    userParams.add(i)
                    continue
                }
            }
        }

        // For example, with ["genres", "ink_balance", "foo"], seriesId 5 and a null episodeId,
        // only the series fetch (genres) and the user fetch (ink_balance) run, and foo is ignored.
        if (seriesParams.isNotEmpty()) {
            // A null seriesId silently skips the series fetch.
            if (seriesId != null) {
                val seriesEventParamRes =
                    repository.getSeriesEventProperties(seriesId, *seriesParams.toTypedArray())
                // A failed result is ignored, so the event is still logged without these
                // properties.
                seriesEventParamRes.onSuccess {
                    param.putAll(it)
                }
            }
        }

        if (episodeParams.isNotEmpty()) {
            // Episode properties need both ids; if either is null, no request is made.
            if (seriesId != null && episodeId != null) {
                val episodeEventParamRes =
                    repository.getEpisodeEventProperties(
                        seriesId,
                        episodeId,
                        *episodeParams.toTypedArray()
                    )
                episodeEventParamRes.onSuccess {
                    param.putAll(it)
                }
            }
        }

        // Unlike the other groups, the user fetch runs even when seriesId is null and passes that
        // null on.
        if (userParams.isNotEmpty()) {
            val userEventParamRes =
                repository.getUserEventProperties(
                    sessionManager.userId,
                    seriesId,
                    *userParams.toTypedArray()
                )
            userEventParamRes.onSuccess {
                param.putAll(it)
            }
        }
        // Results are merged in series, episode, user order.
        return param
    }
}
