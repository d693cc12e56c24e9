/*
 * Lists downloaded episodes from a local episodes list and publishes a fresh snapshot copy of it
 * to episodesLiveData after each change. init starts two collectors: one republishes on every
 * update signal, and the other patches each episode's download progress in place. A click is
 * logged as an analytics event, then either shows an expired toast or emits a navigation event,
 * depending on the time left before the download expires.
 */
package com.lantania.ui.library.downloaded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import an.ToastMessage

import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.untilDownloadExpiration
import com.lantania.model.download.DownloadedEpisode
import com.lantania.ui.widget.LayoutState
import com.lantania.util.Event

import fm.AppDependencies

import jk.TiaraClick
import jk.TiaraContent
import jk.TiaraEvent

import jl.DownloadManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ol.DownloadObserver
import ol.DownloadSettings

import to.BaseListViewModel
import to.Strings

import wo.DownloadedEpisodeDirection
import wo.DownloadedListOptions

class DownloadedEpisodeViewModel(
    val episodeRepository: DownloadObserver,
    val seriesRepository: DownloadSettings,
    val downloadManager: DownloadManager,
    appDependencies: AppDependencies
) : BaseListViewModel(DownloadedListOptions(1)) {

    var episodeId = 0L
    /**
     * Used only as the title in click analytics, where null is logged as an empty string.
     */
    var seriesTitle: String? = null
    val episodesLiveData = MutableLiveData<List<DownloadedEpisode>>()
    override fun getListLiveData(): LiveData<*> = episodesLiveData

    override fun loadData() {
        throw UnsupportedOperationException()
    }

    override val emptyState: LayoutState = LayoutState.DOWNLOAD_EMPTY
    val refreshLiveData = MutableLiveData<Event<Any>>()
    val errorLiveData = MutableLiveData<Event<Any>>()
    val episodes = ArrayList<DownloadedEpisode>()

    init {
        viewModelScope.launch {
            appDependencies.updates.collectLatest {
                // Publishes the current episodes, not the update value. toList hands out a copy,
                // so later in-place edits do not alter a list that observers already hold.
                episodesLiveData.k(episodes.toList())
            }
        }
        appDependencies.trigger.fire(Unit)
        viewModelScope.launch {
            downloadManager.downloadEpisodeTotalProgressFlow
                .collectLatest { p ->
                    episodes.firstOrNull { it.id == p.episodeId }?.run {
                        episodes[episodes.indexOf(this)] = copy(downloadProgressState = p.downloadState)
                    }
                    episodesLiveData.k(episodes.toList())
                }
        }
    }

    fun onEpisodeClick(episode: DownloadedEpisode, pos: Int) {
        val layer1 = TiaraContent(episode.id.toString(), "episode_id", title = seriesTitle ?: "", seriesId = episode.seriesId.toString())
        // Adapter positions are zero-based, so they are logged as position + 1.
        val cell = TiaraClick("episode_list", position = pos + 1)
        logEvent(TiaraEvent(
            tiaraScreen.page, tiaraScreen.section, "episode_click",
            content = layer1,
            click = cell,
            customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
        ))

        // A missing downloadedDate counts as 0 time remaining and is treated as expired. With
        // inclusive set to false, a result of 0 shows the toast, while any positive result
        // navigates to the episode.
        if ((episode.downloadedDate?.untilDownloadExpiration(inclusive = false) ?: 0L) <= 0L) {
            toastMessage.k(Event(ToastMessage(Strings.toast_episode_expired)))
        } else {
            navigateToDirection.k(Event(DownloadedEpisodeDirection(episode)))
        }
    }

    override fun onRefresh() {
        throw UnsupportedOperationException()
    }
}
