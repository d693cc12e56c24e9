/*
 * Holds the state of an episode's comment screen: the top-level list, the reply list for the
 * comment opened as reply target, the menu, edit, toast and navigation events, and the vote and
 * load jobs. init sets the episode and loads the first page. loadNextComments pages through
 * topComments, and loadReplies pages replies through CommentFetchJob. List changes made through
 * updateComment go to replaceInList, which finds a comment by id, may swap it, runs an edit
 * listener, reposts the list and then runs a success or retry listener. Each session-state
 * emission reloads the list from scratch.
 */
package app.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.di.UiError
import app.di.UiInitial
import app.di.UiSuccess
import app.coroutines.SeriesActionTask
import app.events.ObservationUseCase
import app.events.SessionStateUseCase
import app.navigation3.ViewIds
import app.parcel.MenuItemSelectListener
import app.lantania.unlock.UserDataViewModel
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.EventParams
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.EventPair
import com.lantania.model.app.MenuItem
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Comment
import com.lantania.model.user.User
import com.lantania.util.Event
import comment.actions.ActionEventParams
import comment.actions.CommentActionParams
import comment.actions.CommentPaginationParams
import comment.actions.SeriesPaginationParams
import comment.actions.CommentUseCase
import comment.actions.ReportCommentParams
import comment.actions.Vote
import comment.actions.WriteComment
import comment.actions.EditComment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.base2.LifecycleRefreshView
import app.ui.base2.TrackingViewModel

class CommentViewModel @Inject constructor(
    val fetchTopComments: CommentUseCase,
    val fetchLatestComments: CommentUseCase,
    val fetchReplies: CommentUseCase,
    val fetchComment: UserDataViewModel,
    val voteComment: CommentUseCase,
    dependency: SeriesActionTask,
    val deleteComment: CommentUseCase,
    observationUseCase: ObservationUseCase,
    sessionStateUseCase: SessionStateUseCase,
) : TrackingViewModel(0),
    LifecycleRefreshView, CommentAdapterItem, MenuItemSelectListener {

    /**
     * Collecting starts at once and reads Unauthorized until the first value arrives, so a vote
     * before then leads to the auth screen.
     */
    val sessionState = observationUseCase.flow.stateIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SessionState.Unauthorized
    )
    val emptyState = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()
    val refreshing = MutableLiveData<Boolean>()

    var seriesId = 0L
    var episodeId = 0L
    var xref: String? = null
    /**
     * Reset to a new TOP_COMMENT pagination on each refresh; loadNextComments swaps in the
     * pagination that each page returns.
     */
    var commentPagination = Pagination(sort = Sort.TOP_COMMENT)
    /**
     * voteJob keeps a second vote request from starting while one runs; loadJob is cancelled
     * whenever the list is reset.
     */
    private var voteJob: Job? = null
    private var loadJob: Job? = null

    /**
     * Backing list for topCommentsLiveData; it is changed in place and wrapped in a new UiSuccess
     * after each change.
     */
    val topComments = ArrayList<Comment>()
    val topCommentsLiveData = MutableLiveData<Any>()
    val replyTarget = MutableLiveData<Comment>()
    /** The rows' mode: REPLY while a reply target is open (the reply sheet), else COMMENT. */
    val commentMode: CommentKind
        get() = if (replyTarget.value != null) CommentKind.REPLY else CommentKind.COMMENT
    /**
     * In a success list, each comment with an unset bodyCollapsed is shown collapsed. Errors are
     * rewrapped, and loading or initial states pass through unchanged.
     */
    val commentItems: LiveData<Any> = topCommentsLiveData.map { result ->
        when (result) {
            is UiSuccess<*> -> {
                UiSuccess((result.data as List<Comment>).map {
                    it.toCommentItem(true)
                })
            }
            is UiError<*> -> {
                UiError<Any>(result.throwable)
            }
            else -> result
        }
    }

    /**
     * Reply paging for the current reply target; loadReplies(true) resets it and clears
     * replyComments.
     */
    var replyPagination = Pagination()
    val replyComments = ArrayList<Comment>()
    val replyCommentItems = MutableLiveData<Any>()

    val menuEvent = MutableLiveData<Event<Any>>()
    val editEvent = MutableLiveData<Event<Any>>()
    val toastEvent = MutableLiveData<Event<Any>>()
    /**
     * The comment whose menu is open; showCommentMenu sets it and onMenuItemSelected acts on it.
     */
    var selectedComment: Comment? = null

    val eventParams = EventParams()
    /** The episode's top comments the caller listed (CommentFragmentArgs.topCommentIds). */
    var topCommentIds = LongArray(0)
    /** The comments written on this screen, newest first. */
    val latestComments = ArrayList<Comment>()
    var expandedIds = LongArray(0)

    init {
        // The collector is launched before the session trigger is emitted, and each emission
        // reloads the list from its first page.
        observationUseCase.trigger.tryEmit(Unit)
        viewModelScope.launch {
            sessionStateUseCase.flow.collect {
                onRefresh()
            }
        }
        sessionStateUseCase.trigger.tryEmit(Unit)
    }

    // The item binding's like button calls this slot of CommentActionListener.
    override fun onCommentDelete(comment: Comment) {
        // A signed-out user is sent to the auth screen through dialogEvent, and the comment stays
        // unchanged.
        if (sessionState.value is SessionState.Unauthorized) {
           dialogEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_auth))
        } else {
            // The vote shows at once: a comment with 10 likes that is not upvoted becomes 11 and
            // upvoted before any request goes out.
            applyVoteState(comment, !comment.upVoted)
            // While an earlier vote is still running, only the local state toggles and no request
            // is sent.
            if (voteJob == null || voteJob?.isCompleted == true) {
                // comment holds the state before the toggle, so an upvoted comment sends DOWNVOTE
                // and any other sends UPVOTE.
                val params = CommentActionParams(
                    seriesId,
                    episodeId,
                    comment.id,
                    if (comment.upVoted) Vote.DOWNVOTE else Vote.UPVOTE
                )
                voteJob = viewModelScope.launch {
                    voteComment.execute<Comment?>(params).onFailure {
                        // On failure the unchanged comment replaces the toggled copy, which undoes
                        // the count change.
                        updateComment(comment)
                    }
                }
            }
        }
    }

    override fun onCommentEdit(comment: Comment) {
        // Opens the comment as reply target, which switches commentMode to REPLY.
        replyTarget.value = comment
    }

    override fun onCommentReport(comment: Comment) {
        // Toggles the body; an unset bodyCollapsed counts as collapsed, so null becomes false
        // (open) and false becomes true.
        updateComment(
            comment.copy(bodyCollapsed =  !(comment.bodyCollapsed ?: true))
        )
    }

    override fun onSortSelected(sort: Sort) {
        // Picking the current sort again does nothing. A new sort drops the running load and the
        // loaded list, then starts again from the first page.
        if (commentPagination.sort != sort) {
            loadJob?.cancel()
            commentPagination = Pagination(sort = sort)
            topComments.clear()
            topCommentsLiveData.value = UiInitial<Any>()
            loadNextComments()
        }
    }

    override fun onUserClick(user: User) {
        dialogEvent.value = Event(ActionToProfile(user.id))
    }

    /**
     * The screen's arguments: the episode whose comments are shown, the caller's xref and event
     * pairs, the top comments it listed; the list is then loaded from its first page.
     * commentId and replyId are not read.
     */
    fun init(seriesId: Long, episodeId: Long, commentId: Long, replyId: Long, xref: String?, eventPairs: Array<EventPair>, topCommentIds: LongArray?) {
        this.seriesId = seriesId
        this.episodeId = episodeId
        this.xref = xref
        this.topCommentIds = topCommentIds ?: LongArray(0)
        // The old pairs are cleared first, so a second init keeps none of the previous caller's
        // pairs.
        eventParams.clear()
        eventPairs.forEach { eventParams.add(Pair(it.key, it.value)) }
        onRefresh()
    }

    /** The toolbar's more button: the menu's one item opens the episode (item 5). */
    fun onMoreButtonClick() = onMenuItemSelected(MenuItem(5L, null, 0))

    fun loadNextComments() {
        commentPagination.let {
            if (it.hasNext) {
                // hasNext is cleared before the launch so that a second call during a load starts
                // nothing. A success then puts the returned pagination, with its own hasNext, in
                // place.
                it.hasNext = false
                loadJob = viewModelScope.launch {
                    // Signed-in users page through fetchLatestComments and signed-out users
                    // through fetchTopComments, both with the current pagination.
                    val result: Result<PagedData<Comment>> = if (sessionState.value !is SessionState.Unauthorized) {
                        fetchLatestComments.execute(
                            SeriesPaginationParams(
                                seriesId,
                                episodeId, commentPagination
                            )
                        )
                    } else {
                        fetchTopComments.execute(
                            SeriesPaginationParams(
                                seriesId,
                                episodeId, commentPagination
                            )
                        )
                    }
                    result.onSuccess {
                        // An empty page adds nothing and leaves emptyState as it was, but the list
                        // is still posted as a success.
                        if (it.data.isNotEmpty()) {
                            topComments.addAll(it.data)
                            emptyState.value = null
                        }
                        topCommentsLiveData.value = UiSuccess(topComments)
                        commentPagination = it.pagination
                    }.onFailure  {
                        // Failures go to loadingState, not to topCommentsLiveData, and also to
                        // errorEvent.
                        loadingState.value = UiError<Any>(it)
                        errorEvent.value = TrackingViewModel.toErrorEvent(it)
                    }
                }
            }
        }
    }

    /**
     * Reports the comment for reportType (the report sheet's answer) and says so; a failed report
     * goes to the error event.
     */
    suspend fun reportComment(comment: Comment, seriesId: Long, reportType: String) {
        // The report goes through deleteComment with ReportCommentParams; it uses the seriesId
        // passed in but takes episodeId from the field.
        deleteComment.execute<Any?>(ReportCommentParams(seriesId, episodeId, comment.id, reportType))
            .onSuccess { CommentToastAction(this, 1).invoke() }
            .onFailure { errorEvent.value = TrackingViewModel.toErrorEvent(it) }
    }

    /**
     * Posts body as a comment of the episode, or as a reply to the reply target when one is set;
     * the replies (for a reply) and the comment list (with the parent's new reply count) are then
     * loaded again.
     */
    suspend fun addComment(body: String) {
        // The reply target is read before the request, so the target at send time decides whether
        // replies reload. Only a Comment result is kept, at index 0 of latestComments.
        val parent = replyTarget.value
        fetchComment.dispatchAction(ActionEventParams(seriesId, episodeId, WriteComment(parent?.id, body), eventParams))
            .onSuccess {
                (it as? Comment)?.let { written -> latestComments.add(0, written) }
                if (parent != null) loadReplies(true)
                onRefresh()
            }
            .onFailure { errorEvent.value = TrackingViewModel.toErrorEvent(it) }
    }

    fun loadReplies(refresh: Boolean) {
        // A refresh starts a fresh pagination and empties replyComments before the next page is
        // requested.
        if (refresh) {
            replyPagination = Pagination()
            replyComments.clear()
        }
        if (replyPagination.hasNext) {
            replyPagination.hasNext = false
            // Without a reply target nothing is launched; CommentFetchJob type 0 fills
            // replyComments and replyCommentItems.
            replyTarget.value?.let {
                viewModelScope.launch(block = CommentFetchJob(0, this@CommentViewModel, it))
            }
        }
    }

    fun showCommentMenu(comment: Comment, isReply: Boolean) {
        // Menu ids match onMenuItemSelected: 2 is delete, 1 edit, 3 reply, and 4 like or unlike.
        val items = ArrayList<MenuItem>()
        if (comment.removable) {
            items.add(MenuItem(2, DrawableIds.ico_trash, StringResources.delete))
        }

        if (comment.editable) {
            items.add(MenuItem(1L, DrawableIds.ico_edit, StringResources.edit))
        }

        // Reply is offered only for a top-level comment that is not shown as a reply. A removable,
        // uneditable, not-upvoted top comment gives delete, reply and like.
        if (comment.parentId == null && !isReply) {
            items.add(MenuItem(3L, DrawableIds.ico_menu_reply, StringResources.reply))
        }

        if (comment.upVoted) {
            items.add(MenuItem(4L, DrawableIds.ico_unlike, StringResources.unlike))
        } else {
            items.add(MenuItem(4L, DrawableIds.ico_like, StringResources.like))
        }
        menuEvent.value = Event(items)
        selectedComment = comment
    }

    fun applyVoteState(comment: Comment, upVote: Boolean) {
        val count = if (upVote) {
            1
        } else {
            -1
        }
        // upVoteCnt changes by +1 or -1. The success listener then copies a top-level comment into
        // the reply list too, so both lists agree.
        val updated = comment.copy(upVoted = upVote, upVoteCnt = comment.upVoteCnt + count)
        updateComment(
            updated,
            successListener = CommentRemovalTask(comment.parentId != null, this@CommentViewModel, updated)
        )
    }

    override fun onRefresh() {
        // Same reset as a sort change, but back to TOP_COMMENT and with the refresh indicator
        // turned off.
        refreshing.value = false
        loadJob?.cancel()
        commentPagination = Pagination(sort = Sort.TOP_COMMENT)
        topComments.clear()
        topCommentsLiveData.value = UiInitial<Any>()
        loadNextComments()
    }

    override fun getLifecycleOwner(): LiveData<*> = throw NullPointerException()

    override fun onCleared() {
        super.onCleared()
        selectedComment = null
    }

    override fun onMenuItemSelected(item: MenuItem) {
        // Item 5 needs no selected comment and returns early, leaving selectedComment set.
        if (item.id == 5L) {
            // The episode screen gets event pairs that name the comment screen as entry path, plus
            // the current xref.
            dialogEvent.value = Event(
                ActionToEpisode(
                    seriesId,
                    episodeId,
                    eventPairsOf("entry_path" to Screen.COMMENT.screenName, "xref" to xref),
                    xref
                )
            )
            return
        } else {
            val comment = item.id
            selectedComment?.let {
                // 2 starts the removal job, 3 opens the comment as reply target and 4 toggles its
                // vote; unknown ids do nothing.
                when (comment) {
                    1L -> editEvent.value = Event(it)
                    2L -> viewModelScope.launch(block = CommentFetchJob(1, this@CommentViewModel, it))
                    3L -> onCommentEdit(it)
                    4L -> onCommentDelete(it)
                }
            }
        }
        // Cleared after any other id, so a second pick without a new menu acts on nothing.
        selectedComment = null
    }

    fun updateComment(
        comment: Comment,
        replace: Boolean = true,
        editListener: Function2<ArrayList<Comment>, Int, Unit> = { _, _ -> },
        successListener: () -> Unit = {},
        retryListener: () -> Unit = {}
    ) {
        // Top-level comments go to topComments only when that list has entries. Replies, and any
        // comment while topComments is empty, go to the reply list.
        if (topComments.isNotEmpty() && comment.parentId == null) {
            replaceInList(
                topComments, topCommentsLiveData, comment, replace,
                editListener = editListener, successListener = successListener, retryListener
            )
        } else {
            replaceInList(
                replyComments, replyCommentItems, comment, replace,
                editListener = editListener, successListener = successListener, retryListener
            )
        }
    }

    /**
     * Saves comment's new body (the edit dialog); the edited comment then replaces the old one in
     * its list and a toast says so, and a failed edit goes to the error event.
     */
    suspend fun updateComment(comment: Comment, body: String) {
        // The local copy takes the new body only after the edit succeeds.
        fetchComment.dispatchAction(ActionEventParams(seriesId, episodeId, EditComment(body, comment.id, comment.parentId), eventParams))
            .onSuccess { updateComment(comment.copy(body = body), successListener = { CommentToastAction(this, 0).invoke() }) }
            .onFailure { errorEvent.value = TrackingViewModel.toErrorEvent(it) }
    }

    companion object {
        fun replaceInList(
            list: java.util.ArrayList<Comment>, liveData: MutableLiveData<Any>, extraComment: Comment,
            addFirst: Boolean
            , editListener: Function2<java.util.ArrayList<Comment>, Int, Unit>, successListener: () -> Unit,
            retryListener: () -> Unit
        ) {
            // The first comment with a matching id is used. If one is found, it is swapped when
            // addFirst is true, the edit listener gets the list and index, the list is posted and
            // successListener runs. retryListener runs only when no id matches, because the let
            // block otherwise yields Unit.
            list.indexOfFirst { it.id == extraComment.id }.takeIf { it != -1 }?.let {
                if (addFirst) {
                    list[it] = extraComment
                }
                editListener(list, it)
                liveData.value = UiSuccess(list)
                successListener()
            } ?: retryListener()
        }
    }
}

/**
 * A comment as the list shows it: a body not yet opened or closed by the user (bodyCollapsed
 * null) starts as [collapsed].
 */
private fun Comment.toCommentItem(collapsed: Boolean): Comment =
    if (bodyCollapsed == null) copy(bodyCollapsed = collapsed) else this
