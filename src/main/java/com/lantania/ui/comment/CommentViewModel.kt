/*
 * Runs a comment screen that keeps top-level comments and replies in two in-memory lists. Each
 * list has its own Pagination and its own MutableLiveData state, which is set to ListLoading or
 * ListContent. Loading, deleting and voting run as coroutine tasks launched on viewModelScope, and
 * each task is handed this model. showCommentMenu records selectedComment, which onMenuItemClicked
 * uses and then clears. A vote first rewrites the local copy through upsertComment and only then
 * may launch a request, while navigation goes out as one-shot Events on events.
 */
package com.lantania.ui.comment

import actions.DefaultCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import appcore.AppService
import appcore.ConfigProvider
import base.BaseViewModel
import base.MenuHandler
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.EventParams
import com.lantania.model.Pagination
import com.lantania.model.app.MenuItem
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Comment
import com.lantania.model.user.User
import com.lantania.util.Event
import commentdomain.UseCase
import commentdomain.VoteAction
import commentdomain.VoteCommentParams
import commentviewer.CommentEventListener
import commentviewer.DeleteCommentTask
import commentviewer.LoadCommentsTask
import commentviewer.LoadRepliesTask
import commentviewer.OpenEpisodeDirection
import commentviewer.PasswordStateCollector
import commentviewer.R
import commentviewer.UserProfileDirection
import commentviewer.VoteCommentTask
import commentviewer.VoteUpdateCallback
import dependencies.AppDependencies
import dependencies.PasswordDependencies
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import listcallbacks.IndexedListCallback
import listeners.RefreshHandler
import liststate.ListContent
import liststate.ListLoading
import mappers.ListStateMapper
import statefactory.StateInitializer
import appnav.R as NavR

/**
 * Four repository parameters share the type UseCase, so passing them in the wrong order still
 * compiles.
 */
class CommentViewModel(
    val commentRepository: UseCase,
    val seriesRepository: UseCase,
    val userRepository: UseCase,
    val sessionDispatcher: AppService,
    val episodeRepository: UseCase,
    val bookmarkRepository: UseCase,
    configProvider: ConfigProvider,
    appDependencies: AppDependencies,
    passwordDependencies: PasswordDependencies
) : BaseViewModel(StateInitializer(17)), MenuHandler, CommentEventListener, RefreshHandler {

    /**
     * These stay 0L until the caller sets them, and OpenEpisodeDirection and VoteCommentParams
     * read them, so set them before menu clicks or votes reach this model.
     */
    var seriesId:Long = 0L
    var episodeId:Long = 0L
    var xref: String? = null

    /**
     * Collection starts eagerly at construction, and the value is Unauthorized until the upstream
     * flow emits, so onLikeClicked sends the user to the auth screen during that window.
     */
    val sessionState: StateFlow<SessionState> =
        appDependencies.sessionStateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    val commentsLoading = MutableLiveData<Boolean>()

    val repliesLoading = MutableLiveData<Boolean>()

    val isRefreshing = MutableLiveData<Boolean>()

    /**
     * Its hasNext flag also acts as an in-flight guard for loadComments, and changeSort and
     * onRefresh replace the whole object to start again from the first page.
     */
    var commentPagination: Pagination = Pagination(sort = Sort.TOP_COMMENT)
    val comments = ArrayList<Comment>()
    val commentsState = MutableLiveData<Any>()
    val replyComment = MutableLiveData<Comment>()
    /**
     * Re-derived through ListStateMapper each time commentsState is assigned, so it follows both
     * the ListLoading and the ListContent values.
     */
    val commentList =
        commentsState.map(ListStateMapper(20))

    /**
     * The most recent vote request, which onLikeClicked checks so that a second request is not
     * launched while it is still running.
     */
    var voteJob: Job? = null
    var replyPagination: Pagination = Pagination()
    val replies = ArrayList<Comment>()
    val repliesState = MutableLiveData<Any>()
    val menuItems = MutableLiveData<Event<List<MenuItem>>>()
    /**
     * Set by showCommentMenu, and cleared by onMenuDismissed and by every menu click except
     * open-episode.
     */
    var selectedComment: Comment? = null

    val editComment = MutableLiveData<Event<Comment>>()
    val eventParams = EventParams()
    var selectedIds: LongArray = longArrayOf()

    /**
     * viewModelScope dispatches on Main.immediate, so when the model is built on the main thread
     * the password collector can start before the password parameters are submitted on the next
     * line.
     */
    init {
        Unit.let {
            appDependencies.parameters.submit(it)
            viewModelScope.launch(block = PasswordStateCollector(passwordDependencies, this, null))
            passwordDependencies.parameters.submit(it)
        }
    }

    override fun observedLiveData(): LiveData<*> = throw NullPointerException()

    /**
     * Picking the sort already in use does nothing; otherwise paging restarts with an empty list,
     * observers see ListLoading, and the first page of the new sort is requested.
     */
    override fun changeSort(sort: Sort) {
        if (commentPagination.sort != sort) {
            commentPagination = Pagination(sort = sort)
            comments.clear()
            commentsState.value = ListLoading()
            loadComments()
        }
    }

    /**
     * The open-episode item ignores selectedComment, and every other id acts on the stored
     * comment, if any, and then clears it, even when the id matches no action.
     */
    override fun onMenuItemClicked(item: MenuItem) {
        if (item.id == MENU_ID_OPEN_EPISODE) {
            events.value =
                Event(
                    OpenEpisodeDirection(
                        seriesId, episodeId,
                        eventPairsOf(
                            Pair("entry_path", Screen.COMMENT.screenName),
                            Pair("xref", xref)
                        ),
                        xref
                    )
                )
        } else {
            val id = item.id
            val comment = selectedComment
            if (comment != null) {
                if (id == MENU_ID_EDIT) {
                    editComment.value = Event(comment)
                } else if (id == MENU_ID_DELETE) {
                    viewModelScope.launch(block = DeleteCommentTask(this, comment, null))
                } else if (id == MENU_ID_REPLY) {
                    onReplyClicked(comment)
                } else if (id == MENU_ID_LIKE) {
                    onLikeClicked(comment)
                }
            }
            selectedComment = null
        }
    }

    override fun onUserClicked(user: User) {
        events.value = Event(UserProfileDirection(user.id))
    }

    override fun onMenuDismissed() {
        selectedComment = null
    }

    /**
     * hasNext is cleared before the launch, so repeated calls while a page loads do nothing, and
     * more pages load only once something sets hasNext back to true.
     */
    fun loadComments() {
        if (commentPagination.hasNext) {
            commentPagination.hasNext = false
            viewModelScope.launch(block = LoadCommentsTask(this, null))
        }
    }

    /**
     * If replyComment is null, hasNext is still cleared and nothing is launched, so later calls do
     * nothing until a call with freshStart resets the pagination.
     */
    fun loadReplies(freshStart: Boolean) {
        if (freshStart) {
            replyPagination = Pagination()
            replies.clear()
        }
        if (replyPagination.hasNext) {
            replyPagination.hasNext = false
            replyComment.value?.let {
                viewModelScope.launch(block = LoadRepliesTask(this, it, null))
            }
        }
    }

    /**
     * A null bodyCollapsed counts as collapsed, so null becomes false, false becomes true and true
     * becomes false.
     */
    override fun toggleCommentBody(comment: Comment) {
        val isMinimized = comment.bodyCollapsed ?: true
        upsertComment(this, comment.copy(bodyCollapsed = !isMinimized))
    }

    /**
     * Items are added in the order delete, edit, reply, like. The like entry is always present
     * with the same id, and only its icon and text follow upVoted. Reply appears only for a
     * comment without parentId when isTopLevel is false.
     */
    fun showCommentMenu(comment: Comment, isTopLevel: Boolean) {
        val menu = ArrayList<MenuItem>()
        if (comment.removable) {
            menu += MenuItem(
                MENU_ID_DELETE,
                R.drawable.ico_trash,
                R.string.delete
            )
        }
        if (comment.editable) {
            menu += MenuItem(
                MENU_ID_EDIT,
                R.drawable.ico_edit,
                R.string.edit
            )
        }
        if (comment.parentId == null && !isTopLevel) {
            menu += MenuItem(
                MENU_ID_REPLY,
                R.drawable.ico_menu_reply,
                R.string.reply
            )
        }
        if (comment.upVoted) {
            menu += MenuItem(
                MENU_ID_LIKE,
                R.drawable.ico_unlike,
                R.string.unlike
            )
        } else {
            menu += MenuItem(
                MENU_ID_LIKE,
                R.drawable.ico_like,
                R.string.like
            )
        }
        // The menu is published before selectedComment is set, and both steps run on the same
        // thread within this call.
        menuItems.value = Event(menu)
        selectedComment = comment
    }

    /**
     * The count changes relative to the comment passed in: with upVoteCnt 10, upvote true gives 11
     * and false gives 9, whatever the old upVoted was. VoteUpdateCallback runs only if the comment
     * is found in its list.
     */
    fun voteComment(comment: Comment, upvote: Boolean) {
        val scoreDiff = if (upvote) 1 else -1
        val isReply = comment.parentId != null
        val votedComment = comment.copy(
            upVoteCnt = comment.upVoteCnt + scoreDiff,
            upVoted = upvote
        )
        upsertComment(
            this,
            votedComment,
            postComplete = VoteUpdateCallback(isReply, this, votedComment)
        )
    }

    /**
     * A refresh always returns to TOP_COMMENT, even after changeSort chose another sort. The
     * spinner flag is cleared at once rather than after loading.
     */
    override fun onRefresh() {
        isRefreshing.value = false
        commentPagination = Pagination(sort = Sort.TOP_COMMENT)
        comments.clear()
        commentsState.value = ListLoading()
        loadComments()
    }

    /**
     * comment still holds the state from before the toggle, so a comment that was upvoted sends
     * DOWNVOTE. For example, upVoted false with upVoteCnt 3 becomes true and 4 locally, and the
     * request is UPVOTE.
     */
    override fun onLikeClicked(comment: Comment) {
        if (sessionState.value is SessionState.Unauthorized) {
            events.value = Event(ActionOnlyNavDirections(NavR.id.action_to_auth))
            return
        }
        voteComment(comment, !comment.upVoted)
        // The local vote state is toggled right away; only one vote request runs at a time.
        val job = voteJob
        if (job == null || job.isCompleted) {
            voteJob = viewModelScope.launch(
                block = VoteCommentTask(
                    this,
                    VoteCommentParams(
                        seriesId, episodeId, comment.id,
                        if (comment.upVoted) VoteAction.DOWNVOTE else VoteAction.UPVOTE
                    ), comment, null
                )
            )
        }
    }

    override fun onReplyClicked(comment: Comment) {
        replyComment.value = comment
    }

    /**
     * The menu ids are only compared among themselves, in showCommentMenu and onMenuItemClicked,
     * so they only need to stay distinct.
     */
    companion object {
        private const val MENU_ID_EDIT = 1L
        private const val MENU_ID_DELETE = 2L
        private const val MENU_ID_REPLY = 3L
        private const val MENU_ID_LIKE = 4L
        private const val MENU_ID_OPEN_EPISODE = 5L

        // Top-level comments live in the comment list once it is loaded; everything else in the reply list.
        fun upsertComment(
            model: CommentViewModel,
            comment: Comment,
            notifyChange: Boolean = true,
            replyComplete: (ArrayList<Comment>, Int) -> Unit = IndexedListCallback(2),
            postComplete: () -> Unit = DefaultCallback(23)
        ) {
            val list =
                if (model.comments.isNotEmpty() && comment.parentId == null) model.comments else model.replies
            // Uses the same test as list, so the list that is edited and the state that is
            // reposted always belong together.
            val stateFlag =
                if (model.comments.isNotEmpty() && comment.parentId == null) model.commentsState else model.repliesState
            // postComplete is passed as initComplete, so it runs only after a successful
            // replacement, while a miss runs the separate DefaultCallback instead.
            replaceCommentInList(
                list,
                stateFlag,
                comment,
                notifyChange,
                replyComplete,
                postComplete,
                DefaultCallback(23)
            )
        }

        /**
         * Matches by id only. On a miss only commentComplete runs and the state is left as it was.
         * On a hit the order is replace, replyComplete, post ListContent, initComplete.
         */
        fun replaceCommentInList(
            list: ArrayList<Comment>,
            stateFlag: MutableLiveData<Any>,
            comment: Comment,
            notifyChange: Boolean,
            replyComplete: (ArrayList<Comment>, Int) -> Unit,
            initComplete: () -> Unit,
            commentComplete: () -> Unit
        ) {
            val idx = list.indexOfFirst { it.id == comment.id }
            if (idx == -1) {
                commentComplete.invoke()
            } else {
                // With notifyChange false the list is left unchanged, yet replyComplete still runs
                // and the existing list is posted again.
                if (notifyChange) {
                    list[idx] = comment
                }
                replyComplete.invoke(list, idx)
                stateFlag.value = ListContent(list)
                initComplete.invoke()
            }
        }
    }

}
