package app.coroutines

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import campaign.AdCampaignViewModel
import com.lantania.auth.SessionManager
import com.lantania.auth.SessionState
import com.lantania.data.repository.ads.AdCampaignRepository
import com.lantania.data.repository.inbox.InboxMessageDataRepository
import com.lantania.data.repository.library.LibraryUpdatedRepository
import com.lantania.data.repository.marketing.ReadingCampaignRepository
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.ads.GotInkType
import com.lantania.model.browse.SeriesContentType
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet
import com.lantania.ui.home.HomeFragment
import com.lantania.ui.widget.EmptyMessageType
import com.lantania.util.Event
import app.comment.CommentViewModel
import comments.CommentParams
import creator.GetCreatorSeriesList
import download.DeleteDownloadedEpisode
import download.GetDownloadedEpisodeList
import app.resources2.EmptyStates
import genre.GetGenre
import homeaction.HomeCallback
import inbox.GetInboxMessage
import inboxmessage.RemoveInboxMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import library.RemoveFreeEpisodeSeries
import library.RemoveWaitUntilFreeSeries
import listing.ListContent
import offerwall.OfferWallCallback
import offerwall.OfferWallFragment
import offerwall.OfferWallViewModel
import preference.PreferenceHelper
import reward.RewardParams
import rewardflow.LaunchingState
import rewardflow.RewardFlowLauncher
import seriesaction.SeriesActionParams
import seriesdetail.SeriesDetailViewModel
import serieslist.SeriesListViewModel
import toast.toastEvent
import unlock.EpisodeUnlockCallback
import app.res.EpisodeUnlockViewModel

/**
 * Runs one of several coroutine bodies that work on an id; [stateId] selects the body and
 * [owner] supplies the objects it works on.
 */
class StateMachineContinuation(
    val stateId: Int,
    val owner: Any?,
    val argId: Long,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes stateId at 11, so the object runs the timeout body; note that argId comes first here,
     * unlike the primary constructor.
     */
    constructor(argId: Long, owner: q2.h0_2) : this(11, owner, argId)

    /**
     * Dispatches on stateId. Branches that call a repository return its result as Any?, and the
     * others return Unit. Each branch casts owner to the type it expects, so a mismatched owner
     * throws ClassCastException. Any stateId outside 0 to 23 reaches the else branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (stateId) {
        0 -> (owner as DisableSeriesAutoUnlock).repository.updateSeriesAutoUnlockState(argId, false)
        1 -> (owner as GetSeriesGenres).repository.getSeriesGenres(argId)
        2 -> {
            val p = owner as OfferWallFragment
            // With no attached activity nothing is launched, but the body still completes with
            // Unit.
            p.getActivity()?.let { activity ->
                RewardFlowLauncher.start(activity, argId, OfferWallCallback(p, 1), OfferWallCallback(p, 2), OfferWallCallback(p, 3), false)
            }
            Unit
        }
        3 -> {
            val p = owner as OfferWallViewModel
            val result = p.claimReward.execute(RewardParams(argId))
            // A reward with amount 0 raises no event, and a missing ink balance falls back to a
            // total of 0.
            result.onSuccess { reward ->
                if (reward.amount != 0) p.gotInkEvent.k(
                    Event(
                        com.bumptech.glide.e_2.y(
                            GotInkType.OFFER_WALL,
                            reward.amount,
                            p.inkBalance.d()?.total ?: 0,
                        )
                    )
                )
            }
            // Runs only when the claim failed, so a result takes either the event path or the
            // toast path, never both.
            result.exceptionOrNull()?.let { p.toastMessage.k(toastEvent(it)) }
            Unit
        }
        4 -> {
            val p = owner as EpisodeUnlockSheet
            // The launching state is rendered only while a binding exists, but the reward flow
            // below starts even without one.
            p.binding?.let { p.render(it, LaunchingState) }
            p.getActivity()?.let { activity ->
                RewardFlowLauncher.start(activity, argId, EpisodeUnlockCallback(p, 1), EpisodeUnlockCallback(p, 2), EpisodeUnlockCallback(p, 3), false)
            }
            Unit
        }
        // The claim result is dropped, so neither success nor failure is reported from this
        // branch.
        5 -> {
            (owner as EpisodeUnlockViewModel).claimReward.execute(RewardParams(argId))
            Unit
        }
        6 -> (owner as GetCreatorSeriesList).repository.getCreatorSeriesList(argId)
        7 -> {
            val p = owner as SeriesListViewModel
            // Loading is raised before the removal call and lowered at the end on both the success
            // and failure paths.
            p.loading.k(true)
            val result = p.removeSeries.execute(argId)
            if (result.isSuccess) {
                val list = p.seriesList
                // If argId is not in the local list, the result is -1 and the list stays
                // unchanged. For ids [5, 7, 9] and argId 7, the index is 1 and the list becomes
                // [5, 9].
                val index = list.indexOfFirst { it.id == argId }
                if (index != -1) {
                    val items = p.seriesItems
                    // The entry is removed from the same list that is then wrapped in ListContent,
                    // so the emitted content already lacks it.
                    list.removeAt(index)
                    items.k(ListContent(list))
                    // With the ALL content type the empty state is ALL_SERIES. Any other type,
                    // including a null filter, gives FILTERED.
                    if (list.isEmpty()) {
                        p.emptyState.k(
                            if (p.filter.d()?.contentType == SeriesContentType.ALL) EmptyStates.ALL_SERIES
                            else EmptyMessageType.FILTERED
                        )
                    }
                }
            }
            result.exceptionOrNull()?.let { p.toastMessage.k(toastEvent(it)) }
            p.loading.k(false)
            Unit
        }
        8 -> {
            val p = owner as SeriesDetailViewModel
            p.selectSeries(argId)
            // The series is selected and completion is signalled whatever the session state, but
            // the action itself runs only for an Authorized session.
            if (p.session.state.value is SessionState.Authorized) p.seriesAction.execute(SeriesActionParams(argId))
            p.actionCompleted.k(Unit)
            Unit
        }
        9 -> (owner as GetDownloadedEpisodeList).repository.getDownloadedEpisodeList(argId)
        10 -> {
            (owner as DeleteDownloadedEpisode).repository.deleteDownloadedEpisode(argId)
            Unit
        }
        // argId is the timeout in milliseconds, split so the two delays add up to it: argId 300
        // waits 292 and then 8. If c is null, nothing is resumed.
        11 -> {
            // The timeout waits in two steps, then fails the pending pointer wait
            delay(argId - 8L)
            delay(8L)
            (owner as q2.h0_2).c?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(argId)))
            Unit
        }
        // Returns the repository result as is, like the other single-call branches.
        12 -> (owner as GetGenre).repository.getGenre(argId)
        13 -> {
            val p = owner as AdCampaignViewModel
            val result = p.getAdCampaignDetails.execute(argId)
            result.onSuccess { p.adCampaign.k(it) }
            result.exceptionOrNull()?.let { p.toastMessage.k(toastEvent(it)) }
            Unit
        }
        14 -> {
            val p = owner as HomeFragment
            // Unlike the offer wall and unlock sheet, this launch numbers its callbacks 0 to 2 and
            // passes true as the last argument.
            p.getActivity()?.let { activity ->
                RewardFlowLauncher.start(activity, argId, HomeCallback(p, 0), HomeCallback(p, 1), HomeCallback(p, 2), true)
            }
            Unit
        }
        15 -> {
            val p = owner as GetInboxMessage
            // An unauthorized session throws UnauthorizedAccessException before the repository is
            // called. getOrThrow rethrows a failed result, so callers get the message or an
            // exception rather than a Result.
            if ((p.sessionManager as SessionManager).isUserAuthorized) {
                (p.repository as InboxMessageDataRepository).getInboxMessage(argId).getOrThrow()
            } else throw UnauthorizedAccessException()
        }
        16 -> (owner as RemoveInboxMessage).repository.removeInboxMessage(argId)
        17 -> {
            val p = owner as CommentViewModel
            // The comment is looked up by combining the view model's seriesId and episodeId with
            // argId.
            val result = p.getComment.execute(CommentParams(p.seriesId, p.episodeId, argId))
            result.onSuccess { p.comment.k(it) }
            result.exceptionOrNull()?.let { p.toastMessage.k(toastEvent(it)) }
            Unit
        }
        // Branches 18 and 22 share the IdUseCase owner; the repository's actual type decides which
        // call is made, and a different type throws ClassCastException.
        18 -> ((owner as IdUseCase).repository as LibraryUpdatedRepository).markUpdatedSeriesAsRead(argId)
        19 -> (owner as RemoveFreeEpisodeSeries).repository.removeFreeEpisodeSeries(argId)
        20 -> (owner as RemoveWaitUntilFreeSeries).repository.removeWaitUntilFreeSeries(argId)
        // A missing "ifa" preference is sent as an empty string, so the request is still made.
        21 -> (owner as GetAdCampaignDetails).let { p ->
            (p.repository as AdCampaignRepository).getAdCampaignDetails(
                argId,
                (p.preferenceHelper as PreferenceHelper).getString("ifa", null) ?: "",
            )
        }
        22 -> ((owner as IdUseCase).repository as ReadingCampaignRepository).getReadingCampaign(argId)
        23 -> {
            val p = owner as a0.d_2
            a0.d_2.c(p, c2.b_2(argId), x0.c0_2.d)
            Unit
        }
        else -> {
            (owner as x3.h_2).a.b(argId)
            Unit
        }
    }
}
