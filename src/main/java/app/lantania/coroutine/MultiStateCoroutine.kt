/*
 * Runs many unrelated suspend tasks from one class, and [caseIndex] chooses which one. The tasks
 * include lifecycle-bound repeats, mutex-guarded blocks, a Room transaction, flow sharing,
 * analytics tracking, sign-in and sign-up, episode loading and a settings download. Each secondary
 * constructor maps its task's arguments into the generic receiver, source, target and callback
 * slots, and sometimes into resumeLabel. [invoke] copies the instance through [create], which
 * binds the call argument as receiver for some cases, and then runs [invokeSuspend]. Some cases
 * build further instances: 17 builds 16, 10 builds 13 and 23 builds 10.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lantania.coroutine

import analytics.AnalyticsEventRequest
import analytics.FreeEpisodeClaimTracker
import analytics.SeriesSnippetParams
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.room.RoomDatabase
import attributekeys.AttributeKey
import attributeresults.AttributeResult
import attributes.AttributeStore
import attributesessions.AttributeSession
import caching.RequestCache
import classifierblocks.ClassifierCreationBlock
import classifierrequests.ClassifierRequestBlock
import collectionrequests.CollectionRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.lantania.auth.SessionManager
import com.lantania.auth.SessionState
import com.lantania.data.repository.inbox.InboxMessageDataRepository
import com.lantania.data.repository.inbox.InboxMessageRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.series.SeriesNavigationRepository
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.EventParams
import com.lantania.model.auth.AuthType
import com.lantania.model.collection.Collection
import com.lantania.model.eventParamsOf
import com.lantania.model.inbox.InboxMessage
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesDetails
import com.lantania.model.series.SeriesSnippet
import com.lantania.ui.auth.AuthHomeFragment
import destinations.DestinationEntry
import dispatchers.AppDispatchers
import domain.EpisodeContentLoader
import domain.EpisodeLoadParams
import domain.EpisodeOrderLoader
import domain.EpisodeOrderParams
import events.AnalyticsEventSender
import geometry.IntBounds
import gestures.GestureCallbacks
import gestures.GestureTracker
import graphics.RectConversions
import inbox.ClaimInboxFreeEpisode
import inboxrequests.FreeEpisodeClaim
import inputstate.InputState
import inputstate.InputStateCollector
import inputstate.InputStateReader
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lifecycleblocks.StateAtLeastBlock
import logging.Logger
import navigation.NavigationEntry
import org.json.JSONObject
import org.threeten.bp.LocalDate
import pointer.FramePolicy
import pointer.PointerScope
import app.preferences.PreferenceReader
import preload.EpisodeImagePreloadBlock
import preload.EpisodeImagePreloader
import remotesettings.SettingsFetcher
import requests.CacheRequest
import scrollcapture.ScrollCaptureHandler
import sdk.SdkCore
import seeking.SeekProgressBlock
import app.series.SeriesDetailViewModel
import seriesdetail.SeriesHeaderState
import sessions.ActiveSession
import settings.SettingsPolicy
import signin.R
import signup.SignUpInProgress
import signup.SignUpViewModel
import signuprequests.EmailSignUpRequest
import signuprequests.ProviderSignUpRequest
import textclassification.TextClassifierHolder
import listeners.ToastMessage
import tracking.DefaultEventTracker
import tracking.TrackingEvent
import tracking.TrackingPlatform
import transitions.TransitionProgressBlock
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Suspend block whose behaviour is chosen by [caseIndex]; every case keeps its own
 * arguments in the shared fields.
 */
class MultiStateCoroutine private constructor(
    var receiver: Any?,
    var source: Any?,
    val target: Any?,
    val callback: Any?,
    var resumeLabel: Int,
    val caseIndex: Int
) {
    /**
     * Case 21: the lifecycle goes to receiver, the state to source, the dispatcher to target and
     * the block to callback, which is the order in which animateTimer reads them back.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        block: suspend () -> Any?
    ) : this(lifecycle, state, dispatcher, block, 0, 21)

    /**
     * Case 3 leaves receiver null, so it must be started through invoke or create with a
     * CoroutineScope, because case 3 casts receiver to one.
     */
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        block: suspend CoroutineScope.() -> Unit
    ) : this(null, lifecycle, state, block, 0, 3)

    constructor(first: Any?, second: Any?, caseIndex: Int) : this(null, null, first, second, 0, caseIndex)

    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) :
        this(null, first, second, third, 0, caseIndex)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Int) :
        this(first, second, third, fourth, 0, caseIndex)

    /**
     * Case 16 is built by collectState: the upstream goes to source, the shared flow to target and
     * the initial value to callback, while the SharingCommand arrives later as receiver through
     * create.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(null, upstream, shared, initialValue, 0, 16)

    /**
     * Case 17 keeps the initial value in receiver; because 17 is not rebound in create,
     * collectState can still pass that value on to each case-16 instance.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(initialValue, started, upstream, shared, 0, 17)

    /**
     * Case 2: the mutex and the block to run while it is held.
     */
    constructor(mutex: Mutex, block: Function2<*, *, *>) : this(null, null, mutex, block, 0, 2)

    /**
     * Case 20 stores the Int code in resumeLabel, and case 20 passes it on as the handler's second
     * argument.
     */
    constructor(session: AttributeSession, key: String, result: AttributeResult, code: Int, message: String) :
        this(session, key, result, message, code, 20)

    /**
     * Case 25: the factory builds the session value from the invocation scope, and the holder
     * tracks the single current ActiveSession.
     */
    constructor(
        sessionFactory: (CoroutineScope) -> Any?,
        sessionHolder: AtomicReference<Any?>,
        block: suspend (Any?) -> Any?
    ) : this(null, sessionFactory, sessionHolder, block, 0, 25)

    /**
     * Case 27: the holder supplies the lock and the cached classifier, and the block performs the
     * request.
     */
    constructor(holder: TextClassifierHolder, block: Function2<*, *, *>) : this(null, null, holder, block, 0, 27)

    constructor(
        inputState: InputState,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>
    ) : this(inputState, third, first, second, 0, 28)

    /**
     * The settings download runs in the else branch of invokeSuspend, so 29, or any index that no
     * branch matches, ends up there; the headers are kept in receiver.
     */
    constructor(
        fetcher: SettingsFetcher,
        headers: Map<*, *>,
        onSuccess: suspend (JSONObject) -> Unit,
        onFailure: suspend (String) -> Unit
    ) : this(headers, fetcher, onSuccess, onFailure, 0, 29)

    /**
     * Copies all six fields so the original stays reusable. Only the listed cases overwrite
     * receiver with value; every other case ignores the argument.
     */
    fun create(value: Any?): MultiStateCoroutine {
        val coroutine = MultiStateCoroutine(receiver, source, target, callback, resumeLabel, caseIndex)
        // These cases take the invocation argument as their receiver
        when (caseIndex) {
            1, 3, 4, 5, 8, 10, 11, 15, 16, 18, 19, 24, 25, 26 -> coroutine.receiver = value
        }
        return coroutine
    }

    /**
     * Each call runs on a fresh copy, and the Unit passed to invokeSuspend is never read by any
     * case.
     */
    suspend fun invoke(value: Any?): Any? = create(value).invokeSuspend(Unit)

    /**
     * Branches on caseIndex; the value parameter is not used by any branch.
     */
    suspend fun invokeSuspend(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val targetValue = receiver
            val animator = source as TargetAnimator
            // Case 0 returns without animating when the target already equals the animator's
            // target state. Otherwise it animates with the spec held in target's state and then
            // hands the current value to the optional listener held in callback's state; a null
            // listener is skipped.
            if (targetValue == animator.targetState.value) return Unit
            TargetAnimator.animateTo(
                animator,
                targetValue,
                (target as MutableState<*>).value as AnimationSpecValue
            )
            ((callback as MutableState<*>).value as ((Any?) -> Any?)?)?.invoke(animator.currentValue())
            Unit
        }
        1 -> {
            val scope = receiver as CoroutineScope
            // Starts at 1; the frame callback receives this reference and can write into it, and
            // the check below treats 0 as the signal to suspend.
            val durationScale = Ref.FloatRef()
            durationScale.element = 1.0f
            // There is no break, so this loop ends only through cancellation or an exception.
            while (true) {
                val frameCallback = InfiniteFrameCallback(
                    target as MutableState<*>,
                    callback as InfiniteAnimationGroup,
                    durationScale,
                    scope,
                    0
                )
                if (coroutineContext[FramePolicy.KEY] != null) throw ClassCastException()
                coroutineContext.monotonicFrameClock.withFrameNanos(frameCallback)
                // Wait until animations are enabled again
                if (durationScale.element == 0.0f) {
                    snapshotFlow(DurationScaleReader(scope, 0)).first(ScaleResumedCheck(2, null))
                }
            }
        }
        2 -> {
            val mutex = target as Mutex
            // The lock is taken before the try, so the finally only unlocks a mutex this coroutine
            // holds; coroutineScope waits for any children of the block before the unlock.
            mutex.lock()
            try {
                coroutineScope(androidx.databinding.p_2(callback as Function2<*, *, *>, null, 1))
            } finally {
                mutex.unlock()
            }
            Unit
        }
        3 -> {
            // Case 3 runs the repeat block on Dispatchers.Main.immediate, passing the invocation
            // scope that create bound to receiver.
            withContext(
                Dispatchers.Main.immediate,
                LifecycleRepeatBlock(
                    source as Lifecycle,
                    target as Lifecycle.State,
                    receiver as CoroutineScope,
                    callback as suspend CoroutineScope.() -> Unit,
                    null
                )
            )
            Unit
        }
        4 -> {
            // The !! throws when the invocation scope has no ContinuationInterceptor.
            val interceptor = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
            val database = source as RoomDatabase
            val dispatcherContext = interceptor + androidx.room.x0_2(interceptor)
            // The transaction context combines the scope's dispatcher, a derived element and the
            // database's thread-local transaction element, so the callback runs inside that
            // context; its result resumes the continuation kept in target.
            val transactionContext =
                dispatcherContext + database.suspendingTransactionContext.asContextElement(dispatcherContext)
            val continuation = target as CancellableContinuation<Any?>
            continuation.resume(withContext(transactionContext, callback as androidx.room.q0_2))
            Unit
        }
        5 -> {
            val tableIds = target as IntArray
            val tracker = source as androidx.room.l1_2
            val collector = receiver as FlowCollector<*>
            if (tracker.h.a(tableIds)) {
                val context = androidx.room.r0_2.r(tracker.a, false)
                withContext(context, InvalidationSyncBlock(tracker, null, 2))
            }
            // tracker.h.b(tableIds) in the finally runs on every exit from this try, including
            // cancellation or an exception from tracker.i.g.
            try {
                tracker.i.g(
                    androidx.room.d1_2(Ref.ObjectRef<Any?>(), collector, callback as Array<String>, tableIds, 0)
                )
            } finally {
                tracker.h.b(tableIds)
            }
        }
        6 -> {
            val rect = target as Rect
            // The Android Rect is copied edge for edge into IntBounds, and the captured bounds are
            // converted back into a Rect before reaching the consumer.
            val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
            val captured = ScrollCaptureHandler.capture(
                receiver as ScrollCaptureHandler,
                source as ScrollCaptureSession,
                bounds
            ) as IntBounds
            (callback as Consumer<Rect>).accept(RectConversions.toAndroidRect(captured))
            Unit
        }
        7 -> {
            val episodeParams = callback as EpisodeLoadParams
            val seriesType = episodeParams.seriesType
            val loader = target as EpisodeContentLoader
            val episodeResult = (loader.episodeRepository as EpisodeRepository).getEpisode(
                episodeParams.seriesId,
                episodeParams.episodeId,
                true
            )
            // A failed episode fetch is returned unchanged, and no preload or novel lookup
            // happens.
            if (episodeResult.isFailure) return episodeResult
            // Exceptions in this block, including getOrThrow on the novel content, are returned as
            // a failed Result rather than thrown.
            kotlin.runCatching {
                val episode = episodeResult.getOrThrow()
                // A non-book always takes the image path. A book takes the image path only when it
                // is both locked and not free, so an unlocked or free book loads its novel text
                // instead.
                if (!seriesType.isBook || !episode.unlocked && !episode.free) {
                    val imageUrls = episode.contents.map { it.fileUrl }
                    // The preload is launched on the preloader's own scope and not awaited, so the
                    // episode is returned while the images are still loading.
                    EpisodeImagePreloader.scope.launch(
                        block = EpisodeImagePreloadBlock(
                            episodeParams.seriesId,
                            episodeParams.episodeId,
                            imageUrls,
                            loader.context as Context,
                            null
                        )
                    )
                    episode
                } else {
                    // Uses the first content's fileUrl, or an empty string when there are no
                    // contents; the second argument is the negation of seriesType.isFree.
                    val novelContent = (loader.episodeRepository as EpisodeRepository)
                        .getNovelEpisodeContent(
                            episode.contents.firstOrNull()?.fileUrl ?: "",
                            !seriesType.isFree
                        )
                    episode.copy(content = novelContent.getOrThrow())
                }
            }
        }
        8 -> {
            val orderLoader = target as EpisodeOrderLoader
            val collector = receiver as FlowCollector<Boolean>
            // Emits exactly one Boolean: the global "globalDescOrder" preference when the policy
            // uses global settings, otherwise the per-series order, with false when that lookup
            // fails.
            collector.emit(
                if ((orderLoader.settingsPolicy as SettingsPolicy).useGlobalSettings()) {
                    PreferenceReader.getBoolean(orderLoader.preferences, "globalDescOrder")
                } else {
                    (orderLoader.seriesNavigationRepository as SeriesNavigationRepository)
                        .isEpisodeDescOrder((callback as EpisodeOrderParams).seriesId)
                        .getOrDefault(false)
                }
            )
            Unit
        }
        9 -> {
            val store = source as AttributeStore
            ((receiver as android.support.v4.media.session.u_2).b as SdkCore).initialization.join()
            // The two attributes are set only after initialization.join() returns.
            store.setAttribute(AttributeKey.APP_VERSION, target as String)
            store.setAttribute(AttributeKey.APP_BUILD, callback as String)
            Unit
        }
        10 -> {
            val collector = receiver as FlowCollector<Any?>
            val tracker = target as FreeEpisodeClaimTracker
            val params = callback as SeriesSnippetParams
            val series = params.series
            // Tracking runs detached in GlobalScope on the background dispatcher, so success is
            // emitted without waiting for it. Case 13 is not rebound in create, so the scope
            // passed to invoke is ignored.
            GlobalScope.launch(AppDispatchers.background) {
                MultiStateCoroutine(series, params, tracker, 13).invoke(this)
            }
            collector.emit(Result.success(Unit))
            Unit
        }
        11 -> {
            val request = callback as CacheRequest
            val cache = target as RequestCache
            val collector = receiver as FlowCollector<Any?>
            // A fetch exception becomes a failed Result. Only a success is stored, only a failure
            // is logged, and either outcome is emitted.
            val result = runCatching { cache.fetch(request) }
            if (result.isSuccess) {
                cache.store(request, result.getOrNull())
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                Logger.instance()
                Logger.log(6, error, null)
            }
            collector.emit(result)
            Unit
        }
        12 -> {
            val sender = callback as AnalyticsEventSender
            val request = target as AnalyticsEventRequest
            // Starts from the request's own params; extra properties are fetched and added only
            // when propertyKeys is non-empty.
            val eventParams = EventParams()
            eventParams.addAll(request.params)
            if (request.propertyKeys.isNotEmpty()) {
                eventParams.putAll(
                    AnalyticsEventSender.collectEventProperties(
                        sender,
                        request.seriesId,
                        request.episodeId,
                        request.propertyKeys
                    ) as EventParams
                )
            }
            // One TrackingEvent per platform, all sharing the same eventParams object.
            for (platform in request.platforms) {
                (sender.eventTracker as DefaultEventTracker).track(
                    TrackingEvent(platform as TrackingPlatform, request.name, eventParams)
                )
            }
            Unit
        }
        13 -> {
            val tracker = callback as FreeEpisodeClaimTracker
            val series = source as SeriesSnippet
            // Base params for the claim; each property lookup below adds its values only when it
            // succeeds, and a failure is skipped without an error.
            val eventParams = eventParamsOf(
                "series_id" to series.id,
                "series_title" to series.title,
                "content_on_sale" to series.onSale,
                "earning_method" to "gift"
            )
            val seriesEventProperties = tracker.analyticsRepository.getSeriesEventProperties(
                series.id,
                "genres", "img_url", "creator_id", "creator_name",
                "total_episode_number", "original"
            )
            seriesEventProperties.onSuccess { eventParams.putAll(it) }
            val userEventProperties = tracker.analyticsRepository.getUserEventProperties(
                tracker.sessionManager.userId,
                series.id,
                "total_read_episode", "max_episode_scene_number"
            )
            userEventProperties.onSuccess { eventParams.putAll(it) }
            (tracker.eventTracker as DefaultEventTracker).track(
                TrackingEvent(TrackingPlatform.BRAZE, "free_episode_claimed", eventParams),
                TrackingEvent(TrackingPlatform.AMPLITUDE, "free_episode_claimed", eventParams)
            )
            Unit
        }
        14 -> {
            val fragment = target as AuthHomeFragment
            // The try also covers viewModel.login, so its exceptions reach the same handler as
            // sign-in failures.
            try {
                val viewModel = fragment.viewModel
                val type = AuthType.GOOGLE
                val task = GoogleSignIn.getSignedInAccountFromIntent((callback as ActivityResult).data)
                val account = com.bumptech.glide.d_2.f(task) as GoogleSignInAccount?
                viewModel.login(type, account?.serverAuthCode)
            } catch (e: Exception) {
                if (e is ApiException) {
                    // A network error shows the connection toast, and a cancelled sign-in or one
                    // already in progress is ignored. Any other status code is logged and shows
                    // the general error toast.
                    when (e.statusCode) {
                        CommonStatusCodes.NETWORK_ERROR ->
                            fragment.showError(ToastMessage(R.string.error_connection))
                        GoogleSignInStatusCodes.SIGN_IN_CANCELLED,
                        GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> Unit
                        else -> {
                            Logger.instance()
                            Logger.log(6, e, null)
                            fragment.showError(ToastMessage(R.string.error_general))
                        }
                    }
                } else {
                    // Exceptions other than ApiException are logged and show the general error
                    // toast.
                    Logger.instance()
                    Logger.log(6, e, null)
                    fragment.showError(ToastMessage(R.string.error_general))
                }
            }
            Unit
        }
        15 -> {
            // Case 15 stores a successful receive in latestValue and emits nothing. A failure with
            // a cause rethrows it. A failure without a cause emits the pending value, turning the
            // kz.b_2.b marker into null, and then resets the slot to kz.b_2.d.
            val channelResult = receiver as ChannelResult<Any?>
            val latestValue = target as Ref.ObjectRef<Any?>
            val collector = callback as FlowCollector<Any?>
            if (!channelResult.isFailure) {
                latestValue.element = channelResult.getOrNull()
                return Unit
            }
            val cause = channelResult.exceptionOrNull()
            if (cause != null) throw cause
            val pending = latestValue.element
            if (pending != null) {
                collector.emit(if (pending !== kz.b_2.b) pending else null)
            }
            latestValue.element = kz.b_2.d
            Unit
        }
        16 -> dispatchEvent()
        17 -> collectState()
        18 -> authenticate()
        19 -> animateProgress()
        20 -> {
            val store = (receiver as AttributeSession).store
            val key = source as String
            // Returns without action when no handler is registered for the key; the handler is
            // removed only after it returns, so if it throws it stays registered.
            val handler = store.pendingCallbacks[key] as ((Any?, Any?, Any?) -> Any?)? ?: return Unit
            handler(target as AttributeResult, resumeLabel, callback as String)
            store.pendingCallbacks.remove(key)
            Unit
        }
        21 -> animateTimer()
        22 -> loadCollectionIndex()
        23 -> claimFreeEpisode()
        24 -> coroutineScope(
            GestureScopeBlock(
                receiver as PointerScope,
                source as Function1<*, *>,
                target as GestureCallbacks,
                callback as GestureTracker,
                null,
                15
            )
        )
        25 -> {
            val sessionHolder = target as AtomicReference<Any?>
            val scope = receiver as CoroutineScope
            val session = ActiveSession(
                scope.coroutineContext.job,
                (source as (CoroutineScope) -> Any?).invoke(scope)
            )
            // Swaps in the new session atomically; the block for the new session starts only after
            // the previous session's job has been cancelled and has completed.
            val previous = sessionHolder.getAndSet(session) as ActiveSession?
            if (previous != null) {
                previous.job.cancelAndJoin()
            }
            try {
                (callback as suspend (Any?) -> Any?).invoke(session.value)
            } finally {
                // Clear the holder only while it still points at this session
                while (!sessionHolder.compareAndSet(session, null) && sessionHolder.get() === session) {
                }
            }
        }
        26 -> {
            val timeline = callback as TransitionTimeline
            val destination = target as DestinationEntry
            val seekableState = source as SeekableState
            val scope = receiver as CoroutineScope
            // When the state is not at the destination, case 26 jumps there directly. Otherwise it
            // animates from the current fraction toward 1 if the timeline's target is the
            // destination, else toward 0. For example, with 500 ms in total and fraction 0.4,
            // moving toward 1 takes (1 - 0.4) * 500 = 300 ms and moving toward 0 takes 200 ms.
            if (seekableState.currentState.value != destination) {
                SeekableState.moveTo(seekableState, destination)
            } else {
                // Integer division converts nanoseconds to whole milliseconds; for example,
                // 300,000,000 ns becomes 300.
                val durationMillis = timeline.totalDurationNanos() / 1000000
                val (targetFraction, remainingMillis) = if (timeline.targetState.value == destination) {
                    1.0f to ((1.0f - seekableState.fraction()) * durationMillis).toInt()
                } else {
                    0.0f to (seekableState.fraction() * durationMillis).toInt()
                }
                val fraction = seekableState.fraction()
                val spec = AnimationFunctions.tween(remainingMillis)
                AnimationFunctions.animate(
                    fraction,
                    targetFraction,
                    animationSpec = spec,
                    block = TransitionProgressBlock(scope, targetFraction, seekableState, destination)
                )
            }
            Unit
        }
        27 -> {
            val holder = target as TextClassifierHolder
            // Holding the lock while the classifier is reused or created lets concurrent callers
            // share a single classifier. Creation is capped at 300 ms and yields null on timeout,
            // and the lock is released before the request.
            val lock = holder.lock
            lock.lock()
            val classifier: TextClassifier?
            try {
                val current = holder.textClassifier
                classifier = if (current != null && !current.isDestroyed) {
                    current
                } else {
                    withTimeoutOrNull(300L, ClassifierCreationBlock(holder, null, 19)) as TextClassifier?
                }
            } finally {
                lock.unlock()
            }
            // The request gets 200 ms and yields null on timeout; the classifier passed in may
            // itself be null after a creation timeout.
            withTimeoutOrNull(200L, ClassifierRequestBlock(classifier, callback as Function2<*, *, *>, null))
        }
        28 -> {
            val inputState = receiver as InputState
            // collectLatest cancels the work for the previous snapshot value when a new value
            // arrives.
            snapshotFlow(InputStateReader(inputState, 5)).collectLatest(
                InputStateCollector(
                    target as MutableState<*>,
                    callback as MutableState<*>,
                    source as MutableState<*>,
                    null
                )
            )
            Unit
        }
        else -> {
            val onFailure = callback as suspend (String) -> Unit
            try {
                val connection =
                    SettingsFetcher.settingsUrl(source as SettingsFetcher).openConnection() as HttpsURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                for ((header, headerValue) in receiver as Map<*, *>) {
                    connection.setRequestProperty(header as String, headerValue as String)
                }
                try {
                    val responseCode = connection.responseCode
                    // Any code other than 200 is reported to onFailure with the code in the
                    // message, and onSuccess is not called.
                    if (responseCode == HttpsURLConnection.HTTP_OK) {
                        val inputStream = connection.inputStream
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        try {
                            // Lines are joined without separators; the joined text is then parsed
                            // as a single JSON object.
                            while (true) {
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                        } finally {
                            reader.close()
                            inputStream.close()
                        }
                        (target as suspend (JSONObject) -> Unit).invoke(JSONObject(builder.toString()))
                    } else {
                        onFailure("Bad response code: $responseCode")
                    }
                } finally {
                    // Disconnects whether or not the response was read.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message.
                onFailure(e.message ?: e.toString())
            }
            Unit
        }
    }

    private suspend fun dispatchEvent(): Any? {
        val shared = target as MutableSharedFlow<Any?>
        // START collects upstream into the shared flow until it is cancelled, and STOP does
        // nothing. STOP_AND_RESET_REPLAY_CACHE resets the replay cache when callback is the
        // jz.o1_2.a marker, otherwise it tries to emit callback as the value.
        when (receiver as SharingCommand) {
            SharingCommand.START -> (source as Flow<Any?>).collect(shared)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                if (callback === jz.o1_2.a) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(callback)
                }
            }
        }
        return Unit
    }

    private suspend fun collectState(): Any? {
        val upstream = target as Flow<Any?>
        val shared = callback as MutableSharedFlow<Any?>
        val started = source as SharingStarted
        // Eagerly and Lazily are matched by identity. Any other strategy maps subscriber counts to
        // commands, drops repeats, and hands each new command to a case-16 instance; collectLatest
        // cancels the previous command's collection, so a START collection stops when STOP
        // arrives.
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                // Start collecting once the first subscriber appears
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command -> MultiStateCoroutine(upstream, shared, receiver).invoke(command) }
        }
        return Unit
    }

    private suspend fun authenticate(): Any? {
        val name = callback as String
        val viewModel = source as SignUpViewModel
        val savedStateHandle = viewModel.savedStateHandle
        val scope = receiver as CoroutineScope
        // The in-progress state is set before the saved state is read; an unknown auth type or a
        // missing required key returns without calling signUp.
        viewModel.updateState(scope, SignUpInProgress)
        val type = savedStateHandle.get<AuthType>("authType")
        val request = when (type) {
            AuthType.EMAIL -> {
                val email = savedStateHandle.get<String>("email") ?: return Unit
                val password = savedStateHandle.get<String>("password") ?: return Unit
                EmailSignUpRequest(type, target as LocalDate, name, email, password)
            }
            // Google and Facebook need providerId and accessToken, while serverAuthCode may be
            // null.
            AuthType.GOOGLE, AuthType.FACEBOOK -> {
                val providerId = savedStateHandle.get<String>("providerId") ?: return Unit
                val accessToken = savedStateHandle.get<String>("accessToken") ?: return Unit
                val serverAuthCode = savedStateHandle.get<String>("serverAuthCode")
                ProviderSignUpRequest(type, target as LocalDate, name, providerId, serverAuthCode, accessToken)
            }
            else -> return Unit
        }
        SignUpViewModel.signUp(viewModel, request)
        return Unit
    }

    private suspend fun animateProgress(): Any? {
        // Like case 26, but this always animates back toward 0 over fraction × total duration; for
        // example, fraction 0.25 of an 800 ms timeline gives a 200 ms tween.
        val destination = target as NavigationEntry
        val seekableState = source as SeekableState
        val scope = receiver as CoroutineScope
        if (seekableState.currentState.value != destination) {
            SeekableState.moveTo(seekableState, destination)
        } else {
            val durationMillis = (callback as TransitionTimeline).totalDurationNanos() / 1000000
            val fraction = seekableState.fraction()
            val spec = AnimationFunctions.tween((seekableState.fraction() * durationMillis).toInt())
            AnimationFunctions.animate(
                fraction,
                0.0f,
                animationSpec = spec,
                block = SeekProgressBlock(scope, seekableState, destination, 15)
            )
        }
        return Unit
    }

    /**
     * Uses the lifecycle, state, dispatcher and block that constructor 138 stored for case 21.
     */
    private suspend fun animateTimer(): Any? {
        androidx.lifecycle.z0.k(
            receiver as Lifecycle,
            source as Lifecycle.State,
            StateAtLeastBlock(target as CoroutineDispatcher, callback as suspend () -> Any?, null)
        )
        return Unit
    }

    private suspend fun loadCollectionIndex(): Any? {
        val viewModel = callback as SeriesDetailViewModel
        val series = (target as SeriesDetails).series
        // Stays 0 when there is no selected collection or it fails to load; indexOfFirst gives -1
        // when the loaded collection does not contain this series.
        var collectionIndex = 0
        var collection: Collection? = null
        val selectedCollectionId = series.selectedCollectionId
        if (selectedCollectionId != null) {
            val result = viewModel.getCollection.execute(
                CollectionRequest(selectedCollectionId.toLong(), refresh = false)
            )
            val loaded = result.getOrNull() as Collection?
            if (loaded != null) {
                collectionIndex = loaded.series.indexOfFirst { series.id == it.id }
                collection = loaded
            }
        }
        val headerState = viewModel.headerState
        // The full header state is built only when a header state already exists; otherwise only
        // the series is set and the other fields keep their defaults.
        val state = if (headerState.value as SeriesHeaderState? != null) {
            SeriesHeaderState(
                collectionIndex,
                collection,
                series.announcement,
                series.saleType ?: SaleType.UNKNOWN,
                viewModel.sessionManager.sessionState.value is SessionState.Authorized,
                series
            )
        } else {
            SeriesHeaderState(series = series)
        }
        headerState.k(state)
        return Unit
    }

    private suspend fun claimFreeEpisode(): Any? {
        val claimUseCase = target as ClaimInboxFreeEpisode
        val claim = callback as FreeEpisodeClaim
        val sessionManager = claimUseCase.sessionManager as SessionManager
        // Unauthorized users fail before any repository call.
        if (!sessionManager.isUserAuthorized()) {
            throw UnauthorizedAccessException()
        }
        val repository: InboxMessageRepository = claimUseCase.inboxMessageRepository as InboxMessageDataRepository
        val messages = repository.claimInboxFreeEpisode(claim.messageId, claim.series.id)
        // Only InboxMessage entries are checked. The first whose id matches the claim is tracked
        // through case 10, with a no-op collector so its Result is discarded, and then returned;
        // if none matches, NoSuchElementException is thrown.
        for (message in messages.filterIsInstance<InboxMessage>()) {
            if (message.id == claim.messageId) {
                MultiStateCoroutine(
                    claimUseCase.freeEpisodeClaimTracker as FreeEpisodeClaimTracker,
                    SeriesSnippetParams(claim.series),
                    10
                ).invoke(FlowCollector<Any?> { })
                return message
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
