/*
 * Three view-model extensions each launch their work in viewModelScope and report results through
 * events or observable values rather than return values. The creator-message sender reads the
 * creator and series from saved state, wraps the repository call in loading-layout events, and
 * posts a bottom-bar update or an error toast. The genre selector applies a new genre to the
 * filter, then logs the change, refreshes and notifies. The announcement handler logs the click,
 * closes the dialog, marks it read for signed-in users and routes to a campaign or to the link's
 * destination.
 */
package app.entry

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import app.announcement.ReadAnnouncementParams
import app.resources7.FilterState
import app.collection.CollectionDirections
import app.res4.GenreBrowseViewModel
import app.inkshop.InkShopDirections
import app.main.MainViewModel
import app.main.TabNavigation
import listeners.ToastMessage
import app.resources13.ActionToCampaign
import app.resources13.ActionToProfile
import app.resources13.ActionToSeries
import app.resources.R
import app.viewmodel.SupportMessageParams
import app.tracking.GenreChangeEvent
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.model.LinkType
import com.lantania.model.app.Announcement
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventPairsOf
import com.lantania.model.eventParamsOf
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * Sends a message built from the creator and series kept in the saved state,
 * showing the loading layout while the request runs.
 */
fun EntryViewModel.sendMessage(type: Int, message: String) {
    // The loading layout is shown first and hidden last, after either the success or the failure
    // branch has run.
    viewModelScope.launch {
        sendEvent(UpdateLoadingLayout(true))

        // Missing keys fall back to a creator id of 0L and an empty name.
        val creatorId = savedState.get<Long>("creatorId") ?: 0L
        val creatorName = savedState.get<String>("creatorName") ?: ""
        // A stored 0 counts as no series. For example, 0L becomes null, while 15L stays 15.
        val entrySeriesId: Long? =
            savedState.get<Long>("entrySeriesId")?.takeIf { it != 0L }
        val entrySeriesTitle = savedState.get<String>("entrySeriesTitle")

        val params = SupportMessageParams(
            creatorId,
            creatorName,
            type,
            message,
            entrySeriesId,
            entrySeriesTitle
        )

        val result = entryRepository.sendCreatorInfo(params)
        // The bottom bar is updated only when the request succeeds.
        result.onSuccess {
            sendEvent(UpdateBottomBar)
        }

        // The toast carries the exception's message, which may be null.
        result.exceptionOrNull()?.let {
            sendEvent(ShowToast(ToastMessage(message = it.message)))
        }

        sendEvent(UpdateLoadingLayout(false))
    }
}

/**
 * Applies the genre at [position] to the current filter, logging the change
 * when a screen is set.
 */
fun GenreBrowseViewModel.selectGenre(position: Int) {
    viewModelScope.launch {
        val state: FilterState? = filterState.value
        // Nothing happens until a filter state exists.
        if (state != null) {
            val genre = genreAt(position)
            // Nothing happens if genreAt returns null or the genre is already selected, so
            // reselecting logs nothing and does not refresh.
            if (genre != null && state.genre != genre) {
                val screen = screen
                if (screen != null) {
                    // A filter without a content type is logged as COMICS.
                    analytics.logGenreChange(
                        GenreChangeEvent(screen, state.contentType ?: SeriesContentType.COMICS, genre)
                    )
                }
                // The copy with the new genre is stored before the refresh and the notification
                // run.
                updateFilter(state.copy(genre = genre), true)
                onRefresh()
                notifyFilterChanged()
            }
        }
    }
}

/**
 * Handles a click on an announcement: logs it, closes the dialog, marks it as read
 * for signed-in users and opens the linked destination.
 */
fun MainViewModel.onAnnouncementClicked(announcement: Announcement) {
    viewModelScope.launch {
        analyticsHelper.sendEvents(
            AnalyticsEvent(
                AnalyticsProvider.GA,
                "Announcement",
                eventParamsOf("action" to "action", "label" to announcement.id)
            )
        )
        // The dialog is closed before any read marking or navigation.
        closeAnnouncement.value = Unit

        // The session state is read once and reused for both the read mark and the campaign check.
        val loggedIn = sessionManager.state.value is SessionState.Authorized
        if (loggedIn) {
            readAnnouncement.execute(ReadAnnouncementParams(announcement.id))
        }

        val subAdCampaign = announcement.subAdCampaign
        // A campaign takes precedence over linkPath. Signed-out users with a campaign get no
        // navigation at all.
        if (subAdCampaign != null) {
            if (loggedIn) {
                navigation.value = Event(
                    ActionToCampaign(subAdCampaign.originalAdCampaignId, subAdCampaign.aref)
                )
            }
        } else {
            val linkPath = announcement.linkPath
            // Link types not listed here do nothing.
            when (linkPath.type) {
                LinkType.URL -> {
                    // A null URL is sent as an empty string.
                    openUrl.value = Event(linkPath.url ?: "")
                }
                LinkType.SERIES -> {
                    // linkPath.ids must hold at least one id here, because ids[0] throws on an
                    // empty list.
                    val seriesId = linkPath.ids[0]
                    val eventPairs = eventPairsOf(
                        "entry_path" to Screen.DIALOG_ANNOUNCEMENT.screenName,
                        "xref" to "DLG_ANM"
                    )
                    navigation.value = Event(ActionToSeries(seriesId, "DLG_ANM", eventPairs))
                }
                LinkType.EPISODE -> {
                    // The episode opens in a nested coroutine, so this block does not wait for it
                    // to finish.
                    viewModelScope.launch {
                        openEpisode(linkPath)
                    }
                }
                LinkType.COLLECTION -> {
                    val collectionType = CollectionType.Default
                    val collectionId = linkPath.ids[0]
                    val eventPairs = eventPairsOf(
                        "entry_path" to Screen.DIALOG_ANNOUNCEMENT.screenName,
                        "xref" to "DLG_ANM"
                    )
                    navigation.value = Event(
                        CollectionDirections.toCollection(eventPairs, collectionType, collectionId)
                    )
                }
                LinkType.USER, LinkType.CREATOR -> {
                    navigation.value = Event(ActionToProfile(linkPath.ids[0]))
                }
                LinkType.INK_SHOP -> {
                    val eventPairs = eventPairsOf(
                        "entry_path" to Screen.DIALOG_ANNOUNCEMENT.screenName
                    )
                    // Ink-shop links switch the bottom tab to R.id.more instead of using
                    // navigation. The ink-shop and free-ink-shop cases differ only in the number
                    // passed to InkShopDirections.
                    bottomNavigation.value = Event(
                        TabNavigation(R.id.more, InkShopDirections(eventPairs, 20))
                    )
                }
                LinkType.FREE_INK_SHOP -> {
                    val eventPairs = eventPairsOf(
                        "entry_path" to Screen.DIALOG_ANNOUNCEMENT.screenName
                    )
                    bottomNavigation.value = Event(
                        TabNavigation(R.id.more, InkShopDirections(eventPairs, 21))
                    )
                }
                else -> Unit
            }
        }
    }
}
