/*
 * Runs one of many unrelated suspend jobs chosen by an integer task type. The jobs cover inbox and
 * notification handling, promotions, image crop and load, home and library layout fetches, cursor
 * blinking, network constraint tracking and session startup. Each constructor stores a task type
 * plus up to two captured values, receiver and first. invoke casts those values to whatever the
 * selected branch expects, so a caller must pair each task type with arguments of the matching
 * types or the cast throws. The scope argument of invoke is read only by branches 5, 6 and 14; the
 * higher-numbered types delegate to private helpers that read the same two captured values.
 */
package app.resource

import activitylog.ActivityLogViewModel
import actions.ActionBlock
import android.graphics.Bitmap
import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.internal.Preconditions
import com.lantania.analytics.Screen
import com.lantania.auth.SessionManager
import com.lantania.auth.userId
import com.lantania.data.repository.layout.HomeSectionTypeRepository
import com.lantania.data.repository.library.LibraryCommentHistoryRepository
import com.lantania.data.repository.library.LibraryLikedEpisodeRepository
import com.lantania.data.repository.library.LibraryRecentRepository
import com.lantania.data.repository.library.LibrarySubscribedRepository
import com.lantania.data.repository.library.LibraryUpdatedRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.data.repository.marketing.WebViewEventRepository
import com.lantania.exception.EmptySubscriptionException
import com.lantania.exception.TapasException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.extensions.failureIfNoResults
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.app.PrivacySettings
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventPairsOf
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.InboxGift
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.model.marketing.WebViewTask
import com.lantania.model.user.User
import com.lantania.notification.PushNotification
import com.lantania.ui.widget.LoadingIndicatorState
import com.lantania.util.Event
import constraints.ConstraintsNotMet
import constraints.NetworkRequestConstraint
import cropper.BitmapUtils
import cropper.CropWorkerJob
import cropper.LoadResult
import cropper.LoadWorkerJob
import cropper.RotateResult
import dispatchers.AppDispatchers
import errors.handleError
import errors.toToastEvent
import exif.ExifReader
import format.formatArgsOf
import fortune.ClaimParams
import fortune.FortuneCookieStatusBlock
import frames.FrameCallback
import gesture.GestureHandler
import history.RecentViewTracker
import home.HomeLayoutMapper
import home.HomeLayoutParams
import home.HomeLayoutUseCase
import home.LayoutSourceParams
import home.RecentLayoutParams
import jobs.CallbackBlock
import jobs.ViewModelJob
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import library.FreeEpisodeParams
import library.FreeEpisodeUseCase
import library.HideRecentParams
import library.LikedEpisodeParams
import library.SubscribedSeriesParams
import library.UpdatedSeriesParams
import library.WaitUntilFreeParams
import library.WaitUntilFreeUseCase
import listeners.LifecycleListener
import nav.ActionDirection
import navigation.InboxDirections
import network.ConstraintListener
import network.NetworkConstraintController
import pointer.handlePointerInput
import privacy.PrivacyViewModel
import promotion.PromotionViewModel
import app.notification.push.NotificationSubType
import recent.RecentLayoutUseCase
import rewards.FortuneCookieDirections
import sessions.SessionData
import sessions.SessionNotifier
import sessions.SessionNotifyBlock
import sessions.SessionRepository
import sessions.SessionSource
import sessions.SessionUpdateBlock
import sessions.SessionsInitializer
import subscribers.SubscriberRegistry
import subscriptions.SubscriptionCounter
import tasks.ResultTask
import textinput.CursorAnimation
import textinput.GestureNode
import textinput.InputSession
import textinput.InputState
import toast.PluralText
import listeners.ToastMessage
import trackers.BroadcastReceiverTracker
import app.constraints.ConstraintTracker
import app.coroutines.RepositoryUseCase
import usecase.SessionUseCase
import usecase.UpdatedSeriesUseCase
import user.UserQuery
import worklog.Logger
import workers.CropResultBlock

/**
 * taskType picks the branch in invoke; receiver and first hold the captured objects, and what each
 * one holds differs per branch, sometimes swapped (compare branches 7 and 8).
 */
class SuspendTask private constructor(
    private val taskType: Int,
    private val receiver: Any?,
    private val first: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Uses type 29, which no numbered branch matches, so invoke reaches the else branch with the
     * classifier in receiver and the block in first.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(29, classifier, block)

    /**
     * Fixes type 1, the notification-routing branch, with the view model as receiver and the
     * notification as first.
     */
    constructor(notification: PushNotification, viewModel: InboxViewModel) : this(1, viewModel, notification)

    /**
     * Leaves receiver null, so it fits only branches that read nothing but first (for example 4,
     * 5, 6, 24 or 25); a branch that casts receiver to a non-null type would throw.
     */
    constructor(argument: Any?, taskType: Int) : this(taskType, null, argument)

    /**
     * Generic form for branches that need both captured values; the order of receiver and first
     * must match the casts in the chosen branch.
     */
    constructor(receiver: Any?, first: Any?, taskType: Int) : this(taskType, receiver, first)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        return when (taskType) {
            // Claims an inbox gift; success clears loading and shows a plural toast, while failure
            // shows a toast built from the thrown error.
            0 -> {
                val gift = first as InboxGift
                val viewModel = receiver as InboxViewModel
                val toastMessage = viewModel.toastMessage
                val result = viewModel.claimInboxGift(gift)
                result.onSuccess {
                    viewModel.setLoading(false)
                    // gift.amount serves both as the plural quantity and as the format argument,
                    // so an amount of 3 selects the plural form for 3 and prints 3 in it.
                    toastMessage.k(
                        Event(
                            ToastMessage(
                                pluralText = PluralText(
                                    R.plurals.free_ticket_claimed,
                                    gift.amount,
                                    formatArgsOf(gift.amount),
                                ),
                            ),
                        ),
                    )
                }
                result.onFailure { toastMessage.k(toToastEvent(it)) }
                Unit
            }
            // Marks the notification's activity read first, then resolves a destination from the
            // subtype; if none resolves, a second pass below handles SUPPORT and EPISODE.
            1 -> {
                val viewModel = receiver as InboxViewModel
                val getUser = viewModel.getUser
                val navigateToDirection = viewModel.navigateToDirection
                val notification = first as PushNotification
                val activityId = notification.activityId
                // A notification without an activity id skips the read marking but is still
                // routed.
                if (activityId != null) {
                    viewModel.markActivityRead(activityId.toLong())
                }
                // SERIES, COLLECTION, COMMENT, SUBSCRIPTION and EPISODE force-unwrap their ids, so
                // a notification missing one throws out of invoke. Subtypes not listed here map to
                // null.
                val direction: Any? = when (notification.subType) {
                    NotificationSubType.SERIES -> SeriesDestination(
                        notification.seriesId!!,
                        eventPairsOf("entry_path" to "notification", "xref" to "PNM"),
                        "PNM",
                        null,
                    )
                    NotificationSubType.COLLECTION -> CollectionDestination(
                        eventPairsOf("entry_path" to "notification", "xref" to "PNM"),
                        CollectionType.Default,
                        notification.collectionId!!,
                    )
                    NotificationSubType.MESSAGE -> {
                        // A MESSAGE notification without a message id yields no destination, and
                        // the fallback below ignores MESSAGE, so nothing is navigated.
                        val messageId = notification.messageId
                        if (messageId != null) InboxDirections.toMessage(messageId = messageId.toLong()) else null
                    }
                    // A missing parent comment id or comment id is replaced by 0.
                    NotificationSubType.COMMENT -> InboxDirections.toComment(
                        notification.seriesId!!,
                        notification.episodeId!!,
                        eventPairsOf("entry_path" to "notification"),
                        notification.commentParentId ?: 0L,
                        notification.commentId ?: 0L,
                        "PNM",
                        notification.seriesTitle,
                        null,
                        null,
                    )
                    NotificationSubType.SUBSCRIPTION -> {
                        // The xref embeds the series id, so series 42 gives "IB_AS_42", used both
                        // in the event pairs and as the xref argument.
                        val xref = "IB_AS_" + notification.seriesId!!
                        SeriesDestination(
                            notification.seriesId!!,
                            eventPairsOf("entry_path" to "notification", "xref" to xref),
                            xref,
                            null,
                        )
                    }
                    NotificationSubType.SUPPORT -> {
                        // A profile is opened here only when the notification's user id equals the
                        // signed-in user's id; getOrNull turns a failed lookup into null, which
                        // drops into the fallback.
                        val userId = viewModel.session.state.value.userId()
                        val notificationUserId = notification.userId
                        if (notificationUserId != null && userId == notificationUserId) {
                            val user = getUser(UserQuery(userId)).getOrNull() as User?
                            if (user != null) ProfileDestination(user.id) else null
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                // Emitting a direction ends the task here, so the fallback below runs only when no
                // direction was found.
                if (direction != null) {
                    navigateToDirection.k(Event(direction))
                    return Unit
                }
                // EPISODE has no entry above, so it is routed only here; any subtype other than
                // SUPPORT and EPISODE does nothing more.
                when (notification.subType) {
                    NotificationSubType.SUPPORT -> {
                        // No profile resolved above: load the user named by the notification.
                        val result = getUser(UserQuery(notification.userId ?: return Unit))
                        // Unlike the first SUPPORT lookup, a failure here is reported as a toast
                        // rather than ignored.
                        result.onSuccess { navigateToDirection.k(Event(ProfileDestination((it as User).id))) }
                        result.onFailure { viewModel.toastMessage.k(toToastEvent(it)) }
                    }
                    NotificationSubType.EPISODE -> navigateToDirection.k(
                        Event(
                            EpisodeDestination(
                                notification.seriesId!!,
                                notification.episodeId!!,
                                eventPairsOf("entry_path" to "notification", "xref" to "PNM"),
                                "PNM",
                            ),
                        ),
                    )
                    else -> {}
                }
                Unit
            }
            // Runs a web-view task with the loading indicator raised before the call and lowered
            // after either outcome.
            2 -> {
                val task = first as WebViewTask
                val viewModel = receiver as PromotionViewModel
                val loadingState = viewModel.loadingState
                loadingState.k(LoadingIndicatorState.LOADING)
                val result = viewModel.executeWebViewTask(task)
                result.onSuccess {
                    var resultTask = it as WebViewTask
                    val tracking = resultTask.tracking
                    // Tracking data, when present, is handed to its own job in viewModelScope so
                    // it runs separately from the result handling.
                    if (tracking != null) {
                        viewModel.viewModelScope.launch(block = ViewModelJob(viewModel, tracking, null, 5))
                    }
                    val message = task.message
                    // The message from the request task, when not null, is copied onto the
                    // returned task before that task is passed to the next job.
                    if (message != null) {
                        resultTask = resultTask.copy(message = message)
                    }
                    viewModel.viewModelScope.launch(block = ViewModelJob(resultTask, viewModel, null, 4))
                }
                result.onFailure { e ->
                    if (e is UnauthorizedAccessException) {
                        viewModel.navigateToDirection.k(Event(ActionDirection(events.R.id.action_to_auth)))
                    } else {
                        viewModel.handleError(e)
                    }
                }
                loadingState.k(LoadingIndicatorState.LOADED)
                Unit
            }
            // Loads fortune cookie status on the background dispatcher and, on success, navigates
            // to the status screen; first must be a Pair of an event id string and an xref string.
            3 -> {
                val viewModel = receiver as PromotionViewModel
                val loadingState = viewModel.loadingState
                loadingState.k(LoadingIndicatorState.LOADING)
                val result = withContext(
                    AppDispatchers.background,
                    FortuneCookieStatusBlock(viewModel.getWelnoVelStatus, null),
                )
                val eventParams = first as Pair<*, *>
                result.onSuccess {
                    // The force-unwrap throws if the screen has no name.
                    val screenName = Screen.EVENT_PROMOTION.screenName!!
                    viewModel.navigateToDirection.k(
                        Event(
                            FortuneCookieDirections.toWelnoVel(
                                it as WelnoVelStatus,
                                screenName,
                                eventId = (eventParams.first as String).toLongOrNull() ?: 0L,
                                xref = eventParams.second as String,
                            ),
                        ),
                    )
                }
                result.onFailure { viewModel.handleError(it) }
                loadingState.k(LoadingIndicatorState.LOADED)
                Unit
            }
            // Acts as a timeout: after 1000 ms with no earlier outcome it sends
            // ConstraintsNotMet(7) into the producer; cancelling this coroutine during the delay
            // prevents the send.
            4 -> {
                delay(1000L)
                Logger.get().debug(
                    NetworkRequestConstraint.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (first as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
                Unit
            }
            // Crops an image either from a uri or from an in-memory bitmap, resizes it, then hands
            // the result to a job launched in the same scope.
            5 -> {
                val job = first as CropWorkerJob
                val coroutineScope = scope as CoroutineScope
                try {
                    // A scope cancelled before any work starts ends the task without calling
                    // onPostExecute.
                    if (!coroutineScope.isActive) {
                        return Unit
                    }
                    val uri = job.uri
                    // The uri path decodes with the original width and height, while the bitmap
                    // path crops the existing bitmap and takes no size arguments.
                    val cropResult = if (uri != null) {
                        BitmapUtils.cropBitmap(
                            job.context,
                            uri,
                            job.cropPoints,
                            job.degreesRotated,
                            job.orgWidth,
                            job.orgHeight,
                            job.fixAspectRatio,
                            job.aspectRatioX,
                            job.aspectRatioY,
                            job.reqWidth,
                            job.reqHeight,
                            job.flipHorizontally,
                            job.flipVertically,
                        )
                    } else {
                        val bitmap = job.bitmap
                        // With neither a uri nor a bitmap there is nothing to crop, so the job is
                        // reported back at once and the branch stops.
                        if (bitmap == null) {
                            job.onPostExecute(androidx.appcompat.widget.y_2())
                            return Unit
                        }
                        BitmapUtils.cropBitmapObject(
                            bitmap,
                            job.cropPoints,
                            job.degreesRotated,
                            job.fixAspectRatio,
                            job.aspectRatioX,
                            job.aspectRatioY,
                            job.flipHorizontally,
                            job.flipVertically,
                        )
                    }
                    // The resize uses the requested width, height and options from the job, so the
                    // bitmap path also ends at the requested size.
                    val resizedBitmap = BitmapUtils.resizeBitmap(
                        cropResult.c as Bitmap,
                        job.reqWidth,
                        job.reqHeight,
                        job.options,
                    )
                    // Delivery runs on the IO dispatcher inside the caller's scope, so cancelling
                    // that scope also cancels delivery.
                    coroutineScope.launch(Dispatchers.IO, block = CropResultBlock(job, resizedBitmap, cropResult, null, 10))
                } catch (e: Exception) {
                    // Any exception from cropping or resizing is passed to onPostExecute instead
                    // of escaping invoke.
                    job.onPostExecute(androidx.appcompat.widget.y_2(e))
                }
                Unit
            }
            // Decodes a sampled bitmap from a uri, reads its EXIF orientation, and delivers a
            // LoadResult on the main thread.
            6 -> {
                val job = first as LoadWorkerJob
                val context = job.context
                val uri = job.uri
                val coroutineScope = scope as CoroutineScope
                try {
                    if (!coroutineScope.isActive) {
                        return Unit
                    }
                    val decodeResult = BitmapUtils.decodeSampledBitmap(context, uri, job.width, job.height)
                    // Checking for cancellation both before and after the decode keeps a cancelled
                    // load from reading EXIF or delivering a result.
                    if (!coroutineScope.isActive) {
                        return Unit
                    }
                    val bitmap = decodeResult.c as Bitmap
                    // Any failure in opening or parsing EXIF yields null, which falls back to no
                    // rotation and no flips.
                    val exif = try {
                        val stream = context.contentResolver.openInputStream(uri)
                        if (stream != null) {
                            val reader = try {
                                ExifReader(stream)
                            } finally {
                                // The stream is closed whether or not ExifReader succeeded, and
                                // errors from close are ignored.
                                try {
                                    stream.close()
                                } catch (e: Exception) {
                                }
                            }
                            reader
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    val rotateResult = if (exif != null) {
                        // Map the EXIF orientation code to a rotation and flips.
                        val orientation = exif.orientation()
                        // For example, orientation 6 gives 90 degrees with no flip, 5 gives 90
                        // degrees plus a horizontal flip, 7 gives 90 degrees plus a vertical flip,
                        // and 1 or an unknown value gives 0.
                        val degrees = when (orientation) {
                            3 -> 180
                            5, 6, 7 -> 90
                            8 -> 270
                            else -> 0
                        }
                        val flipHorizontally = orientation == 2 || orientation == 5
                        val flipVertically = orientation == 4 || orientation == 7
                        // The bitmap itself is not transformed here; only the degrees and flip
                        // flags are carried forward.
                        RotateResult(bitmap, degrees, flipHorizontally, flipVertically)
                    } else {
                        RotateResult(bitmap, 0, false, false)
                    }
                    val loadResult = LoadResult(
                        uri,
                        rotateResult.bitmap,
                        decodeResult.b,
                        rotateResult.degrees,
                        rotateResult.flipHorizontally,
                        rotateResult.flipVertically,
                    )
                    // Both the success result and the error result below are delivered on
                    // Dispatchers.Main, so the job receives them on the main thread.
                    withContext(Dispatchers.Main, ResultTask(job, loadResult, null, 14))
                } catch (e: Exception) {
                    withContext(Dispatchers.Main, ResultTask(job, LoadResult(uri, e), null, 14))
                }
                Unit
            }
            // Here receiver is the params and first is the use case; this returns the mapped list
            // paired with the response's pagination.
            7 -> {
                val params = receiver as HomeLayoutParams
                AppLog.d("repoKey: %s, params: %s", params.repoKey.toString(), params)
                val response = (first as HomeLayoutUseCase).repository
                    .getHomeSectionTypeList(params.repoKey, params.forceRefresh)
                val list = HomeLayoutMapper.map(response.items, params.filter)
                Pair(list, response.pagination)
            }
            // The roles are swapped from branch 7 (first is the params), and only the mapped list
            // is returned, without pagination.
            8 -> {
                val params = first as LayoutSourceParams
                val response = (receiver as HomeLayoutUseCase).repository.getLayoutSourceList(params.repoKey)
                HomeLayoutMapper.map(response.items, params.filter)
            }
            9 -> {
                val useCase = first as RecentLayoutUseCase
                val repository = useCase.repository as HomeSectionTypeRepository
                val tracker = useCase.recentState as RecentViewTracker
                val params = receiver as RecentLayoutParams
                AppLog.d("repoKey: %s, params: %s", params.repoKey.toString(), params)
                // The refresh call is used only when the user is authorized and the tracker needs
                // a refresh; otherwise the list is loaded without forcing a refresh.
                val response = if (!tracker.sessionManager.isUserAuthorized() || !tracker.needsRefresh) {
                    repository.getHomeSectionTypeList(params.repoKey, false)
                } else {
                    // The flag is cleared before the refresh call, so if that call throws, the
                    // next run takes the normal path rather than retrying the refresh.
                    tracker.needsRefresh = false
                    repository.updateRecentViewedData(params.repoKey)
                }
                // An empty response is turned into a TapasException, so callers never receive an
                // empty mapped list.
                if (response.items.isEmpty()) {
                    throw TapasException("Empty commonContentList")
                }
                HomeLayoutMapper.map(response.items, params.filter)
            }
            // Opens the profile of a support reply's creator; an ActivityLog without a
            // supportReply throws at the force-unwrap.
            10 -> {
                val viewModel = receiver as ActivityLogViewModel
                val supportReply = (first as ActivityLog).supportReply!!
                val result = viewModel.getUser(UserQuery(supportReply.creatorId))
                result.onSuccess { viewModel.navigateToDirection.k(Event(ProfileDestination((it as User).id))) }
                result.onFailure { viewModel.toastMessage.k(toToastEvent(it)) }
                Unit
            }
            11 -> {
                androidx.compose.runtime.k_2.s(coroutineContext)
                    .a(androidx.compose.runtime.z0(FrameCallback(6), 0))
                // A null state flow ends the task; otherwise collect suspends until the flow
                // completes or the coroutine is cancelled.
                val flow = (receiver as InputSession).stateFlow() ?: return Unit
                flow.collect(androidx.databinding.o_2(first as InputState, 13))
            }
            // Shows and blinks a text cursor; this branch never returns normally, since both the
            // loop and awaitCancellation end only by cancellation.
            12 -> {
                val cursor = first as CursorAnimation
                (receiver as Job?)?.cancelAndJoin()
                try {
                    cursor.alpha.set(1.0F)
                    // With blinking on, alpha alternates every 500 ms (visible, then hidden, one
                    // full cycle per second); with blinking off, the cursor stays visible until
                    // cancelled.
                    if (cursor.blinkEnabled) {
                        while (true) {
                            delay(500L)
                            cursor.alpha.set(0.0F)
                            delay(500L)
                            cursor.alpha.set(1.0F)
                        }
                    }
                    awaitCancellation()
                } finally {
                    // Cancellation always leaves the cursor hidden.
                    cursor.alpha.set(0.0F)
                }
            }
            13 -> handlePointerInput(receiver as GestureNode, first as GestureHandler)
            // Attaches a listener to the constraint tracker for the life of the producer and
            // removes it through the close callback.
            14 -> {
                val producerScope = scope as ProducerScope<*>
                val controller = first as NetworkConstraintController
                val listener = ConstraintListener(controller, producerScope)
                val tracker = controller.tracker
                // The tracker lock keeps the check for the first listener and the receiver
                // registration atomic with respect to other listeners.
                synchronized(tracker.lock) {
                    if (tracker.listeners.add(listener)) {
                        // Only the first listener reads the system state and registers the
                        // broadcast receiver; later listeners reuse the cached currentState.
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readSystemState()
                            Logger.get().debug(
                                ConstraintTracker.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState,
                            )
                            Logger.get().debug(
                                BroadcastReceiverTracker.TAG,
                                tracker.javaClass.simpleName + ": registering receiver",
                            )
                            tracker.appContext.registerReceiver(tracker.broadcastReceiver, tracker.getIntentFilter())
                        }
                        // Every newly added listener is sent the current state at once; if add
                        // reports false, nothing is registered or sent.
                        listener.onConstraintChanged(tracker.currentState)
                    }
                }
                // The producer stays open until its channel closes, and then the CallbackBlock
                // built from the controller and listener runs.
                producerScope.awaitClose(CallbackBlock(8, controller, listener))
                Unit
            }
            // Starts listening to app lifecycle for sessions only if a subscriber collects data
            // and sessions are enabled.
            15 -> {
                val initializer = receiver as SessionsInitializer
                val settings = initializer.settings
                val subscribers = SubscriberRegistry.getRegisteredSubscribers()
                // The check runs before updateSettings, so with no data-collecting subscriber the
                // settings are never refreshed.
                if (subscribers.values.none { it.subscriber.isDataCollectionEnabled() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                settings.updateSettings()
                // The order of precedence is local override, then remote setting, then true; for
                // example, local null with remote false disables sessions.
                val enabled = settings.localOverrides.sessionsEnabled()
                    ?: settings.remoteSettings.sessionsEnabled()
                    ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = initializer.app
                    val listener = LifecycleListener(3)
                    // The app is checked as not deleted before the listener is added to its
                    // lifecycle listeners.
                    app.checkNotDeleted()
                    Preconditions.checkNotNull(listener)
                    app.lifecycleListeners.add(listener)
                }
                Unit
            }
            16 -> handleAppForegrounded()
            17 -> fetchCommentHistory()
            18 -> fetchFreeEpisodes()
            19 -> fetchLikedEpisodes()
            20 -> fetchSubscribedSeries()
            21 -> fetchUpdatedSeries()
            22 -> fetchWaitUntilFreeSeries()
            23 -> hideRecentReadSeries()
            24 -> loadPrivacySettings()
            25 -> postPrivacySettings()
            26 -> claimWelnoVel()
            27 -> executeWebViewTask()
            28 -> fetchFortuneCookies()
            else -> {
                val classifier = receiver as TextClassifier?
                if (classifier != null) {
                    (first as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }
        }
    }

    /**
     * The success path only updates the data store. If that update fails and the repository says
     * so, a new session is generated locally, stored, sent to the notifier in a new background
     * scope, and reported to subscribers with the FALLBACK source.
     */
    private suspend fun handleAppForegrounded(): Any? {
        val sessionData = first as SessionData
        val repository = receiver as SessionRepository
        try {
            repository.dataStore.updateData(SessionUpdateBlock(repository, null, 1))
        } catch (e: Exception) {
            Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${e.message}")
            if (repository.shouldRegenerate(sessionData)) {
                val session = repository.sessionGenerator.generateNewSession(sessionData.sessionDetails)
                repository.localSessionData = sessionData.copy(session, null)
                val notifier = repository.notifier as SessionNotifier
                CoroutineScope(notifier.backgroundContext).launch(block = SessionNotifyBlock(notifier, session, null))
                repository.notifySubscribers(session.sessionId, SessionSource.FALLBACK)
            }
        }
        return Unit
    }

    /**
     * The repository result is passed through failureIfNoResults before it is returned.
     */
    private suspend fun fetchCommentHistory(): Result<Any?> =
        ((receiver as RepositoryUseCase).repository as LibraryCommentHistoryRepository)
            .getCommentHistoryList(first as Pagination).failureIfNoResults()

    private suspend fun fetchFreeEpisodes(): Result<Any?> {
        val params = first as FreeEpisodeParams
        return (receiver as FreeEpisodeUseCase).repository
            .getFreeEpisodeList(params.contentType, params.pagination).failureIfNoResults()
    }

    private suspend fun fetchLikedEpisodes(): Result<Any?> {
        val params = first as LikedEpisodeParams
        return ((receiver as RepositoryUseCase).repository as LibraryLikedEpisodeRepository)
            .getLikedEpisodeList(params.contentType, params.pagination).failureIfNoResults()
    }

    /**
     * The auth check sits inside runCatching, so a signed-out user gets a failed Result instead of
     * an exception.
     */
    private suspend fun fetchSubscribedSeries(): Result<Any?> {
        val useCase = receiver as SessionUseCase
        val sessionManager = useCase.sessionManager as SessionManager
        val params = first as SubscribedSeriesParams
        return runCatching {
            if (!sessionManager.isUserAuthorized()) {
                throw UnauthorizedAccessException()
            }
            (useCase.repository as LibrarySubscribedRepository)
                .getSubscribedSeriesList(params.contentType, params.pagination)
                .failureIfNoResults()
                .getOrThrow()
        }
    }

    /**
     * Auth is checked before the subscription count, so a signed-out user with no subscriptions
     * gets UnauthorizedAccessException; a count of 0 gives EmptySubscriptionException.
     */
    private suspend fun fetchUpdatedSeries(): Result<Any?> {
        val useCase = receiver as UpdatedSeriesUseCase
        val sessionManager = useCase.sessionManager as SessionManager
        val params = first as UpdatedSeriesParams
        return runCatching {
            if (!sessionManager.isUserAuthorized()) {
                throw UnauthorizedAccessException()
            }
            if ((useCase.subscriptionCounter as SubscriptionCounter).count() < 1) {
                throw EmptySubscriptionException()
            }
            (useCase.repository as LibraryUpdatedRepository)
                .getUpdatedSeriesList(params.contentType, params.pagination)
                .failureIfNoResults()
                .getOrThrow() as PagedData<*>
        }
    }

    private suspend fun fetchWaitUntilFreeSeries(): Result<Any?> {
        val params = first as WaitUntilFreeParams
        return (receiver as WaitUntilFreeUseCase).repository
            .getWaitUntilFreeSeriesList(params.contentType, params.pagination).failureIfNoResults()
    }

    /**
     * The user id comes from the session manager, and the repository's result is returned as it
     * is.
     */
    private suspend fun hideRecentReadSeries(): Result<Any?> {
        val useCase = receiver as SessionUseCase
        val recentRepo = useCase.repository as LibraryRecentRepository
        val userId = (useCase.sessionManager as SessionManager).userId
        val params = first as HideRecentParams
        return recentRepo.hideRecentReadSeries(userId, params.seriesId, params.episodeId)
    }

    /**
     * A failed fetch is stored as a default PrivacySettings(), so privacySettings is set even on
     * error.
     */
    private suspend fun loadPrivacySettings(): Any? {
        val viewModel = first as PrivacyViewModel
        val getPrivacySettings = viewModel.getPrivacySettings
        val result = withContext(AppDispatchers.background, ActionBlock(getPrivacySettings, null, 10))
        viewModel.privacySettings = result.getOrElse { PrivacySettings() }
        return Unit
    }

    /**
     * Reads the same privacy settings as the loader above but emits them as an event, falling back
     * to PrivacySettings() on failure.
     */
    private suspend fun postPrivacySettings(): Any? {
        val viewModel = first as PrivacyViewModel
        val privacySettingsEvent = viewModel.privacySettingsEvent
        val getPrivacySettings = viewModel.getPrivacySettings
        val result = withContext(AppDispatchers.background, ActionBlock(getPrivacySettings, null, 10))
        privacySettingsEvent.k(Event(result.getOrElse { PrivacySettings() }))
        return Unit
    }

    /**
     * A successful claim starts a follow-up job in GlobalScope, outside the caller's lifetime. The
     * claim result is returned whether or not that job later succeeds.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private suspend fun claimWelnoVel(): Result<WelnoVelClaim> {
        val params = first as ClaimParams
        val useCase = receiver as SessionUseCase
        val result = (useCase.repository as WelnoVelRepository).claimFortuneCookies(params.eventId)
        result.onSuccess { claim ->
            GlobalScope.launch(block = ResultTask(claim, params, useCase, null, 17))
        }
        return result
    }

    private suspend fun executeWebViewTask(): Result<Any?> {
        val task = receiver as WebViewTask
        // A task missing its action or properties fails with IllegalArgumentException, and the
        // repository is not called.
        if (task.action == null || task.properties == null) {
            return Result.failure(IllegalArgumentException())
        }
        val repository = (first as RepositoryUseCase).repository as WebViewEventRepository
        val eventAction = task.action!!
        val eventProperties = task.properties!!
        return repository.executeWebViewTask(eventAction, eventProperties)
    }

    private suspend fun fetchFortuneCookies(): Result<Any?> {
        // Returns the repository's Result unchanged.
        val repository = (receiver as RepositoryUseCase).repository as WelnoVelRepository
        return repository.getFortuneCookies(true)
    }
}
