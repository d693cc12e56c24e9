@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import analytics.AnalyticsChannel
import analytics.AnalyticsEvent
import analytics.UserProperties
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cache.DataListCache
import com.lantania.model.EventParams
import com.lantania.model.eventParamsOf
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.settings.DownloadSettings
import com.lantania.model.settings.GeneralSettings
import com.lantania.model.settings.LanguageSettings
import com.lantania.model.settings.NotificationSettings
import com.lantania.ui.welnovel.WelnoVelDialog
import com.lantania.util.Event
import app.welnovel.WelnoVelAnimationListener
import cookieres.R
import databinding.DialogFortuneCookieBinding
import domain.EpisodeRequest
import domain.SeriesViewTracker
import domain.SettingsRepository
import editing.EditValue
import editing.ImeSettings
import editing.InputService
import editing.OffsetMapper
import editstate.EditingState
import flowcollectors.BackGestureCollector
import geometry.Bounds
import gestureblocks.GestureBlock
import gestures.GestureState
import gesturesupport.awaitEachGesture
import imageintercept.InterceptorChain
import imageloader.ImageComponents
import imageloader.ImageEventListener
import imagerequest.ImageRequest
import imagesize.ImageSize
import inputflags.InputFlags
import inputsession.InputMethodManagerWrapper
import inputsession.InputSessionHolder
import inputsession.SessionCallback
import inputsession.SessionNode
import inputsession.TextInputRequest
import jsonconfig.sharedJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import logging.Logger
import listeners.ToastMessage
import navbackstack.BackStackEntry
import navigation.BackStackNavigator
import platforminput.PlatformInputSession
import pointerinput.PointerScope
import preferences.AppPreferencesImpl
import refresh.RefreshParams
import relocation.BringIntoViewHandler
import relocation.MainThreadCaptureBlock
import seriesui.SeriesUiState
import seriesui.SeriesViewModel
import sessionlambdas.SessionLambda
import app.events.LanguageParams
import app.events.NovelSettingsParams
import settingsparams.SettingAction
import settingsparams.SettingsParams
import settingsparams.SuspendSettingAction
import app.events.UiModeParams
import textfield.LayoutResultHolder
import textfield.TextFieldController
import textfield.defaultTextSize
import textfield.endInputSession
import textlayout.selectionEnd
import tracking.EpisodeLikeTracker
import viewcapture.CaptureOptions
import viewcapture.CaptureResult
import viewcapture.captureOnMainThread
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.roundToLong

/**
 * Several suspend lambdas sharing one class; [switchId] selects the body and [label] is the resume point.
 */
class SharedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body. It is 0 on the first call and is set to the next value
     * just before each suspending call, so the body's when or if chain can jump to the code after
     * that call. A label that no branch handles makes the body throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body that invokeSuspend runs and the slot layout that create copies. Values 0 to
     * 15 have their own cases and any other value runs runOtherTask, although create always
     * rebuilds that case with 16.
     */
    @JvmField
    val switchId: Int

    /**
     * Its meaning depends on switchId. For most bodies it holds a captured argument;
     * clearCacheEntry and animateCookieOut also use it to keep a local across a suspension.
     */
    @JvmField
    var stateR: Any? = null

    /**
     * The only slot fixed at construction. Bodies read it on every resumption but never use it to
     * save locals.
     */
    @JvmField
    val stateS: Any?

    @JvmField
    var stateQ: Any? = null

    /**
     * For ids 1, 2, 6, 7, 13 and 15, create stores the invoke argument here. Other bodies use it
     * as a captured argument or to save a local such as the cache owner, the loaded map, the Job
     * or the captured back stack entry.
     */
    @JvmField
    var stateO: Any? = null

    /**
     * Holds a captured argument for the four- and five-slot layouts. Several bodies also use it to
     * keep a Mutex, ObserverHandle, EventParams, dialog or view model across a suspension.
     */
    @JvmField
    var stateP: Any? = null

    /**
     * Settings-update body (switchId 7), with the params in stateR and the repository in stateS;
     * create later adds the invoke argument in stateO.
     */
    constructor(params: SettingsParams, repository: SettingsRepository, completion: Continuation<Any?>?) : super(2, completion) {
        this.switchId = 7
        this.stateR = params
        this.stateS = repository
    }

    /**
     * Fills Q, R and S. It has the same arity as the R, O, S overload below, and Kotlin picks this
     * one only when the second argument's static type is Serializable. Id 9 relies on that in
     * create, so its String key lands in stateR and the cache in stateQ.
     */
    constructor(stateQ: Any?, stateR: Serializable?, stateS: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.stateQ = stateQ
        this.stateR = stateR
        this.stateS = stateS
    }

    /**
     * Two-slot layout used by ids 8 and 12, with the object to act on in stateO and its companion
     * argument in stateS.
     */
    constructor(stateO: Any?, stateS: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.stateO = stateO
        this.stateS = stateS
    }

    /**
     * Fills Q, R, O and S. Kotlin prefers it over the P, Q, R, S overload of the same arity when
     * the third argument is statically Serializable. Id 14 relies on this so that its Long?
     * episode id lands in stateO, where resolveNextEpisode reads it.
     */
    constructor(stateQ: Any?, stateR: Any?, stateO: Serializable?, stateS: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.stateQ = stateQ
        this.stateR = stateR
        this.stateO = stateO
        this.stateS = stateS
    }

    /**
     * Fills R, O and S. Ids 0 and 5 use it, id 5 by casting its EventParams argument to Any?.
     */
    constructor(stateR: Any?, stateO: Any?, stateS: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.stateR = stateR
        this.stateO = stateO
        this.stateS = stateS
    }

    /**
     * Four-slot P, Q, R, S layout. The lifecycle, back-stack and input-session bodies (ids 2, 13
     * and 15) read their arguments from these slots and get the invoke argument in stateO.
     */
    constructor(stateP: Any?, stateQ: Any?, stateR: Any?, stateS: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.stateP = stateP
        this.stateQ = stateQ
        this.stateR = stateR
        this.stateS = stateS
    }

    /**
     * Five-slot layout used by the image chain, text field and view-capture bodies (ids 3, 10, 11
     * and 16).
     */
    constructor(stateP: Any?, stateQ: Any?, stateR: Any?, stateO: Any?, stateS: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.stateP = stateP
        this.stateQ = stateQ
        this.stateR = stateR
        this.stateO = stateO
        this.stateS = stateS
    }

    constructor(
        pointerScope: PointerScope,
        onGesture: Function3<Any?, Any?, Any?, Any?>,
        onEvent: Function1<Any?, Any?>,
        gestureState: GestureState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Gesture body (switchId 6). onGesture must be a SuspendLambda, since the cast throws
        // ClassCastException for any other function object; create casts it back to Function3 for
        // the copy.
        this.switchId = 6
        this.stateP = pointerScope
        this.stateQ = onGesture as SuspendLambda
        this.stateR = onEvent
        this.stateS = gestureState
    }

    /**
     * Called by invoke, and by the standard library when it creates a coroutine from this lambda.
     * It builds a new instance from the captured slots instead of reusing this one, so every run
     * has its own label and saved locals. Only ids 1, 2, 6, 7, 13 and 15 keep the value argument,
     * storing it in the copy's stateO; the rest ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (switchId) {
            0 -> SharedSuspendLambda(stateR as TransitionSeeker, stateO, stateS as AnimatedTransition, continuation, 0)
            1 -> SharedSuspendLambda(
                stateQ as Recomposer,
                stateR as androidx.compose.runtime.b2_2,
                stateS as androidx.compose.runtime.g_2,
                continuation,
                1
            ).also { it.stateO = value }
            2 -> SharedSuspendLambda(
                stateP as Lifecycle,
                stateQ as Lifecycle.State,
                stateR as CoroutineContext,
                stateS as Flow<*>,
                continuation,
                2
            ).also { it.stateO = value }
            3 -> SharedSuspendLambda(
                stateP as ImageRequest,
                stateQ as ImageComponents,
                stateR as ImageSize,
                stateO as ImageEventListener,
                stateS as Bitmap?,
                continuation,
                3
            )
            4 -> SharedSuspendLambda(stateQ as Series, stateR as Episode, stateO as EventParams, stateS as EpisodeLikeTracker, continuation, 4)
            // The cast to Any? gives the params a static type that only the R, O, S overload
            // accepts as its second argument, so they land in stateO, where trackSeriesView reads
            // them.
            5 -> SharedSuspendLambda(stateR as Series, (stateO as EventParams) as Any?, stateS as SeriesViewTracker, continuation, 5)
            6 -> SharedSuspendLambda(
                stateP as PointerScope,
                (stateQ as SuspendLambda) as Function3<Any?, Any?, Any?, Any?>,
                stateR as Function1<Any?, Any?>,
                stateS as GestureState,
                continuation
            ).also { it.stateO = value }
            7 -> SharedSuspendLambda(stateR as SettingsParams, stateS as SettingsRepository, continuation).also { it.stateO = value }
            8 -> SharedSuspendLambda(stateO as DataListCache, stateS as String, continuation, 8)
            // String is Serializable, so this call resolves to the Q, R, S overload and the key
            // ends up in stateR, as syncDirtyList expects.
            9 -> SharedSuspendLambda(stateQ as DataListCache, stateR as String, stateS as List<*>, continuation, 9)
            10 -> SharedSuspendLambda(
                stateP as TextFieldController,
                stateQ as androidx.compose.runtime.e1_2,
                stateR as InputService,
                stateO as EditingState,
                stateS as ImeSettings,
                continuation,
                10
            )
            11 -> SharedSuspendLambda(
                stateP as BringIntoViewHandler,
                stateQ as EditValue,
                stateR as TextFieldController,
                stateO as LayoutResultHolder,
                stateS as OffsetMapper,
                continuation,
                11
            )
            12 -> SharedSuspendLambda(stateO as WelnoVelDialog, stateS as WelnoVelClaim, continuation, 12)
            13 -> SharedSuspendLambda(
                stateP as BackStackNavigator,
                stateQ as androidx.compose.runtime.e1_2,
                stateR as androidx.compose.runtime.s2,
                stateS as androidx.compose.runtime.e1_2,
                continuation,
                13
            ).also { it.stateO = value }
            14 -> SharedSuspendLambda(stateQ as SeriesViewModel, stateR as SeriesNavigation, stateO as Long?, stateS as SeriesDetails, continuation, 14)
            15 -> SharedSuspendLambda(
                stateP as PlatformInputSession,
                stateQ as Function1<Any?, Any?>?,
                stateR as InputSessionHolder,
                stateS as SessionNode,
                continuation,
                15
            ).also { it.stateO = value }
            else -> SharedSuspendLambda(
                stateP as View,
                stateQ as Logger,
                stateR as Pair<*, *>,
                stateO as CaptureOptions,
                stateS as List<*>,
                continuation,
                16
            )
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Function2 entry point. The first parameter is the receiver value that create may keep. The
     * copy is started with Result.success(Unit), so the getOrThrow in the label-0 branch passes.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as SharedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The SuspendLambda machinery also calls this on each resumption, passing the suspended call's
     * outcome. The chosen body returns COROUTINE_SUSPENDED to pause, or its final value to
     * complete.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (switchId) {
            0 -> seekToTarget(result)
            1 -> runRecomposer(result)
            2 -> collectWithLifecycle(result)
            3 -> proceedImageChain(result)
            4 -> trackEpisodeLike(result)
            5 -> trackSeriesView(result)
            6 -> detectGestures(result)
            7 -> updateSettings(result)
            8 -> clearCacheEntry(result)
            9 -> syncDirtyList(result)
            10 -> collectComposition(result)
            11 -> computeCursorRect(result)
            12 -> animateCookieOut(result)
            13 -> syncSelectedItems(result)
            14 -> resolveNextEpisode(result)
            15 -> observeViewState(result)
            else -> runOtherTask(result)
        }
    }

    // Runs a suspending call with this lambda as its continuation; yields COROUTINE_SUSPENDED when the call suspends.
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Seeks a transition to the target held in stateO. On label 0 it retargets the transition if
     * the target differs from the current state, then reads the composed target under
     * seeker.mutex. Unless that already matches, it waits for a frame and for composition. It then
     * returns early when targetStateHolder already holds the target; otherwise it animates toward
     * it, snaps to the target, awaits completeTransition and resets the fraction to 0. Each stage
     * is guarded by a state <= n check, so a resumption at labels 1 to 4 skips the stages already
     * passed.
     */
    private fun seekToTarget(result: Result<Any?>): Any? {
        val targetVector = TransitionSeeker.targetVector
        val transition = stateS as AnimatedTransition
        var velocity = TransitionSeeker.defaultVelocity
        val targetState = stateO
        val seeker = stateR as TransitionSeeker
        val state = label
        when (state) {
            // Labels 0 to 4 all continue below. getOrThrow rethrows a failure of the call that
            // suspended, or of the invoke input on label 0.
            0, 1, 2, 3, 4 -> result.getOrThrow()
            5 -> {
                result.getOrThrow()
                // Resumed after completeTransition, so only the fraction reset remains.
                seeker.updateFraction(0f)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Set when the composed state already equals the target, so no frame has to be awaited
        var alreadyComposed = false
        if (state <= 1) {
            val mutex: Mutex
            val lockedSeeker: TransitionSeeker
            if (state == 0) {
                val currentState = seeker.currentStateHolder.value
                // Runs only for a new target: animations are reset, the fraction and play time go
                // to 0, the seeker snaps to the old current state, and currentStateHolder switches
                // to the target. The seek therefore starts from the old state.
                if (targetState != currentState) {
                    TransitionSeeker.resetAnimations(seeker)
                    seeker.updateFraction(0f)
                    transition.setTargetState(targetState)
                    transition.setPlayTimeNanos(0L)
                    seeker.snapToState(currentState)
                    seeker.currentStateHolder.value = targetState
                }
                // The mutex and seeker are saved in stateP and stateQ so that label 1 can find
                // them after lock() suspends.
                mutex = seeker.mutex
                stateP = mutex
                stateQ = seeker
                label = 1
                if (suspendCall { mutex.lock() } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                lockedSeeker = seeker
            } else {
                lockedSeeker = stateQ as TransitionSeeker
                mutex = stateP as Mutex
            }
            val composedState: Any?
            try {
                composedState = lockedSeeker.composedTargetState
            } finally {
                mutex.unlock()
            }
            // When the composed target already equals the target, no frame or composition wait is
            // needed, and alreadyComposed skips the label-3 step.
            if (targetState == composedState) {
                alreadyComposed = true
            } else {
                stateP = null
                stateQ = null
                label = 2
                // While lastFrameTimeNanos still holds Long.MIN_VALUE, firstFrameCallback runs
                // through the context's MonotonicFrameClock; otherwise the seeker's own
                // awaitNextFrame is used.
                val frameResult = if (seeker.lastFrameTimeNanos == Long.MIN_VALUE) {
                    val callback = seeker.firstFrameCallback
                    val frameClock = context.monotonicFrameClock
                    suspendCall { frameClock.withFrameNanos(callback) }
                } else {
                    suspendCall { seeker.awaitNextFrame() }
                }
                if (frameResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        // alreadyComposed is a local, so it is false again after any resumption; a resume at label
        // 2 therefore always waits for composition.
        if (!alreadyComposed && state <= 2) {
            label = 3
            if (suspendCall { TransitionSeeker.awaitComposition(seeker) } === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (state <= 3) {
            // Returns without snapping, completing or resetting the fraction when
            // targetStateHolder already holds the target.
            if (seeker.targetStateHolder.value == targetState) {
                return Unit
            }
            // At a fraction of 1 or more, the existing animation is left alone. Below that, a
            // spec-driven animation is reset in place, or a missing one is created, as a spec-less
            // SeekingState that runs from the current fraction to the end.
            if (seeker.currentFraction() < 1f) {
                var animation = seeker.currentAnimation
                if (animation == null || animation.animationSpec != null) {
                    val spec = if (animation != null) animation.animationSpec else null
                    if (spec != null) {
                        val progress = animation!!.progressNanos
                        val start = animation.startVector
                        var initial = animation.initialVelocity
                        // A spec-driven animation with no initialVelocity of its own uses the
                        // default velocity as the starting value passed to velocityAt.
                        if (initial == null) {
                            initial = velocity
                        }
                        velocity = spec.velocityAt(progress, start, targetVector, initial) as FloatVector
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val duration = animation.durationNanos
                        val seconds = (if (duration == Long.MIN_VALUE) seeker.totalDurationNanos else duration) / 1E9f
                        if (!(seconds <= 0f)) {
                            velocity = FloatVector(1f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekingState()
                    }
                    val start = animation.startVector
                    animation.animationSpec = null
                    animation.isComplete = false
                    animation.startFraction = seeker.currentFraction()
                    start.set(seeker.currentFraction(), 0)
                    animation.durationNanos = seeker.totalDurationNanos
                    val duration = animation.durationNanos
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    // Remaining time scales with the unplayed fraction. At fraction 0.25 and a
                    // total of 400,000,000 ns, (1 - 0.25) * 400,000,000 rounds to 300,000,000 ns.
                    animation.animationDurationNanos = ((1.0 - seeker.currentFraction()) * duration).roundToLong()
                    seeker.currentAnimation = animation
                }
            }
            // The saved mutex and seeker are no longer needed, so their slots are cleared before
            // awaiting the animation.
            stateP = null
            stateQ = null
            label = 4
            if (suspendCall { TransitionSeeker.animateToTarget(seeker) } === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached by falling through or by a resume at label 4. The seeker snaps to the target
        // before completeTransition, and the fraction goes back to 0 afterward.
        seeker.snapToState(targetState)
        label = 5
        if (suspendCall { TransitionSeeker.completeTransition(seeker) } === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        seeker.updateFraction(0f)
        return Unit
    }

    /**
     * Runs the Recomposer in stateQ inside the coroutine whose scope is the invoke argument. It
     * claims the recomposer for that job, registers a snapshot apply observer, adds y to the
     * shared value in Recomposer.z and calls v() on each composition returned by H(). It then
     * suspends in coroutineScope on a MergedSuspendBlock built from stateR and stateS. Whether
     * that block returns or throws, stopRecomposer undoes the registration.
     */
    private fun runRecomposer(result: Result<Any?>): Any? {
        val job: Job
        val handle: ObserverHandle
        if (label == 0) {
            result.getOrThrow()
            job = (stateO as CoroutineScope).coroutineContext.job
            val recomposer = stateQ as Recomposer
            // Under the lock on c, the start is refused in three cases: a non-null e is rethrown,
            // a state at or below ShuttingDown raises "Recomposer shut down", and a non-null d
            // raises "Recomposer already running".
            synchronized(recomposer.c) {
                val closeCause = recomposer.e
                if (closeCause != null) {
                    throw closeCause
                }
                if (recomposer.u.value.compareTo(Recomposer.State.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.d != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                // Only after those checks is d set to this job; stopRecomposer later compares d
                // against it.
                recomposer.d = job
                recomposer.C()
            }
            val observer = ApplyObserverLambda(stateQ as Recomposer, 3)
            handle = Snapshot.registerApplyObserver(observer as (Set<Any>, Snapshot) -> Unit)
            val info = (stateQ as Recomposer).y
            // Compare-and-set loop. add yields the updated value, and an identical instance means
            // there is nothing to write. The loop stops on that no-op or on a successful swap, and
            // retries if another thread replaced z's value in between.
            while (true) {
                val running = Recomposer.z.value
                val updated = running.add(info)
                if (running === updated || Recomposer.z.compareAndSet(running, updated)) {
                    break
                }
            }
            try {
                val current = stateQ as Recomposer
                // H() is read under the same lock, then v() is called on every element outside it.
                val compositions = synchronized(current.c) {
                    current.H()
                }
                val size = compositions.size
                for (index in 0 until size) {
                    (compositions[index] as androidx.compose.runtime.b0_2).v()
                }
                val runner = MergedSuspendBlock(
                    stateR as androidx.compose.runtime.b2_2,
                    stateS as androidx.compose.runtime.g_2,
                    null,
                    1
                )
                // The job and handle go to stateO and stateP because the cleanup after a
                // resumption at label 1 needs both.
                stateO = job
                stateP = handle
                label = 1
                val outcome = suspendCall { coroutineScope(runner as suspend CoroutineScope.() -> Any?) }
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
            } catch (e: Throwable) {
                stopRecomposer(job, handle)
                throw e
            }
        } else {
            // On resumption at label 1, a failed or cancelled block also runs stopRecomposer
            // before the exception is rethrown.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            handle = stateP as ObserverHandle
            job = stateO as Job
            try {
                result.getOrThrow()
            } catch (e: Throwable) {
                stopRecomposer(job, handle)
                throw e
            }
        }
        stopRecomposer(job, handle)
        return Unit
    }

    /**
     * Reverses the start. It disposes the apply observer and clears d only while d still refers to
     * this job, leaving any other job stored there in place. It then calls C() under the lock and
     * removes y from z with the same compare-and-set loop.
     */
    private fun stopRecomposer(job: Job, handle: ObserverHandle) {
        handle.dispose()
        val recomposer = stateQ as Recomposer
        synchronized(recomposer.c) {
            if (recomposer.d === job) {
                recomposer.d = null
            }
            recomposer.C()
        }
        val info = (stateQ as Recomposer).y
        while (true) {
            val running = Recomposer.z.value
            val updated = running.remove(info)
            if (running === updated || Recomposer.z.compareAndSet(running, updated)) {
                break
            }
        }
    }

    /**
     * Collects the flow in stateS through repeatOnLifecycle. The block is built from the context,
     * the flow and the invoke argument in stateO; it starts each time the lifecycle reaches the
     * minimum state and is cancelled when the lifecycle falls below it. The body completes with
     * Unit once repeatOnLifecycle returns.
     */
    private fun collectWithLifecycle(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val producer = stateO as androidx.compose.runtime.s1_2
                val lifecycle = stateP as Lifecycle
                val minActiveState = stateQ as Lifecycle.State
                val collectContext = stateR as CoroutineContext
                val flow = stateS as Flow<*>
                val block = MergedSuspendBlock(collectContext, flow, producer, null, 12)
                label = 1
                if (suspendCall { lifecycle.repeatOnLifecycle(minActiveState, block as suspend CoroutineScope.() -> Unit) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Starts the image interceptor chain at index 0, using the request as both the initial and the
     * current request, and passes whether a placeholder bitmap was supplied.
     */
    private fun proceedImageChain(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val request = stateP as ImageRequest
                val interceptors = (stateQ as ImageComponents).interceptors
                val size = stateR as ImageSize
                val eventListener = stateO as ImageEventListener
                val isPlaceholderCached = (stateS as Bitmap?) != null
                val chain = InterceptorChain(request, interceptors, 0, request, size, eventListener, isPlaceholderCached)
                label = 1
                // The chain's result is returned directly: a synchronous result completes the
                // lambda and COROUTINE_SUSPENDED pauses it. Label 1 then returns the resumed value
                // unchanged.
                return suspendCall { chain.proceed(request) }
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Logs an episode like. It builds base event params from the series and episode and adds the
     * caller's params from stateO. It then merges the series properties and the user properties
     * fetched from the analytics repository, each only when its Result succeeds, and sends four
     * events through analyticsHelper. The params are saved in stateP before each fetch so they
     * survive either suspension.
     */
    private fun trackEpisodeLike(result: Result<Any?>): Any? {
        val tracker = stateS as EpisodeLikeTracker
        val episode = stateR as Episode
        val series = stateQ as Series
        val state = label
        val params: EventParams
        var seriesProperties: Any? = null
        var userProperties: Any? = null
        if (state == 0) {
            result.getOrThrow()
            params = eventParamsOf(
                "series_id" to series.id,
                "series_title" to series.title,
                "series_type" to series.type.raw,
                "original" to series.original,
                "mature_series" to series.type.isMature,
                "total_episode_number" to series.episodeCnt,
                "episode_id" to episode.id,
                "episode_title" to episode.title,
                "episode_scene_number" to episode.scene,
                "mature_episode" to episode.nsfw
            )
            params.addAll(stateO as EventParams)
            val repository = tracker.analyticsRepository
            val seriesId = series.id
            stateP = params
            label = 1
            seriesProperties = suspendCall {
                repository.getSeriesEventProperties(seriesId, "genres", "creator_id", "creator_name", "img_url")
            }
            if (seriesProperties === COROUTINE_SUSPENDED) {
                return seriesProperties
            }
        } else {
            // On resumption, label 1 carries the series properties and label 2 the user
            // properties; any other label is invalid.
            if (state != 1 && state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            params = stateP as EventParams
            if (state == 1) {
                seriesProperties = result.getOrThrow()
            } else {
                userProperties = result.getOrThrow()
            }
        }
        if (state <= 1) {
            // A failed Result is skipped, so the event still goes out with only the base and
            // caller params. An exception thrown by the fetch itself is not caught and ends the
            // lambda.
            val seriesResult = seriesProperties as Result<EventParams>
            if (seriesResult.isSuccess) {
                params.putAll(seriesResult.getOrThrow())
            }
            val repository = tracker.analyticsRepository
            val userId = tracker.sessionManager.userId
            val seriesId = series.id
            stateP = params
            label = 2
            userProperties = suspendCall {
                repository.getUserEventProperties(userId, seriesId, "total_read_episode", "max_episode_scene_number")
            }
            if (userProperties === COROUTINE_SUSPENDED) {
                return userProperties
            }
        }
        val userResult = userProperties as Result<EventParams>
        if (userResult.isSuccess) {
            params.putAll(userResult.getOrThrow())
        }
        // Firebase gets only the episode id and Airbridge its own small map; Braze and Amplitude
        // receive the fully merged params.
        tracker.analyticsHelper.logEvents(
            AnalyticsEvent(AnalyticsChannel.FIREBASE, "episode_like", eventParamsOf("episodeId" to episode.id)),
            AnalyticsEvent(
                AnalyticsChannel.AIRBRIDGE,
                "episode_liked",
                eventParamsOf(
                    "series_id" to series.id,
                    "series_type" to series.type.raw,
                    "series_title" to series.title,
                    "genre_id" to series.genre?.id,
                    "episode_id" to episode.id
                )
            ),
            AnalyticsEvent(AnalyticsChannel.BRAZE, "episode_liked", params),
            AnalyticsEvent(AnalyticsChannel.AMPLITUDE, "episode_liked", params)
        )
        return Unit
    }

    /**
     * Logs a series view using the same two-fetch pattern as trackEpisodeLike. It adds
     * sale_end_date for series on sale and splits the user properties between the event params and
     * a separate set of Amplitude user properties.
     */
    private fun trackSeriesView(result: Result<Any?>): Any? {
        val tracker = stateS as SeriesViewTracker
        val analyticsHelper = tracker.analyticsHelper
        val series = stateR as Series
        val state = label
        val params: EventParams
        var userParams: EventParams? = null
        var seriesProperties: Any? = null
        var userProperties: Any? = null
        if (state == 0) {
            result.getOrThrow()
            params = eventParamsOf(
                "series_id" to series.id,
                "series_title" to series.title,
                "original" to series.original,
                "total_episode_number" to series.episodeCnt,
                "mature_series" to series.type.isMature,
                "content_on_sale" to series.onSale
            )
            if (series.onSale) {
                params.put("sale_end_date" to series.saleEndDate)
            }
            params.putAll(stateO as EventParams)
            val repository = tracker.analyticsRepository
            val seriesId = series.id
            stateP = params
            label = 1
            seriesProperties = suspendCall {
                repository.getSeriesEventProperties(seriesId, "genres", "creator_id", "creator_name", "img_url")
            }
            if (seriesProperties === COROUTINE_SUSPENDED) {
                return seriesProperties
            }
        } else {
            if (state != 1 && state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (state == 2) {
                userParams = stateQ as EventParams
            }
            params = stateP as EventParams
            if (state == 1) {
                seriesProperties = result.getOrThrow()
            } else {
                userProperties = result.getOrThrow()
            }
        }
        if (state <= 1) {
            val seriesResult = seriesProperties as Result<EventParams>
            if (seriesResult.isSuccess) {
                params.putAll(seriesResult.getOrThrow())
            }
            // Created before the user fetch and saved in stateQ, with the params in stateP, so a
            // resumption at label 2 can fill it.
            userParams = EventParams()
            val repository = tracker.analyticsRepository
            val userId = tracker.sessionManager.userId
            val seriesId = series.id
            stateP = params
            stateQ = userParams
            label = 2
            userProperties = suspendCall {
                repository.getUserEventProperties(
                    userId,
                    seriesId,
                    "total_read_episode",
                    "max_episode_scene_number",
                    "starter_pack",
                    "starter_pack_claimed_date"
                )
            }
            if (userProperties === COROUTINE_SUSPENDED) {
                return userProperties
            }
        }
        val starterPackParams = userParams as EventParams
        val userResult = userProperties as Result<EventParams>
        if (userResult.isSuccess) {
            // starter_pack and starter_pack_claimed_date go to the user properties and every other
            // key goes to the event. For example, {total_read_episode=3, starter_pack=true} adds
            // total_read_episode to params and starter_pack to starterPackParams.
            for (pair in userResult.getOrThrow()) {
                if (pair.first != "starter_pack" && pair.first != "starter_pack_claimed_date") {
                    params.put(pair)
                    continue
                }
                starterPackParams.put(pair)
            }
        }
        // Called even when the user fetch failed; in that case the Amplitude user properties are
        // an empty EventParams.
        analyticsHelper.setUserProperties(UserProperties(AnalyticsChannel.AMPLITUDE, starterPackParams))
        analyticsHelper.logEvents(
            AnalyticsEvent(AnalyticsChannel.BRAZE, "series_viewed", params),
            AnalyticsEvent(AnalyticsChannel.AMPLITUDE, "series_viewed", params)
        )
        return Unit
    }

    /**
     * Runs awaitEachGesture on the pointer scope with a GestureBlock built from the CoroutineScope
     * in stateO, the gesture and event callbacks and the gesture state, and finishes with Unit
     * when it returns.
     */
    private fun detectGestures(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = stateO as CoroutineScope
                val pointerScope = stateP as PointerScope
                val onGesture = stateQ as SuspendLambda
                val onEvent = stateR as Function1<Any?, Any?>
                val gestureState = stateS as GestureState
                val block = GestureBlock(scope, onGesture as Function3<Any?, Any?, Any?, Any?>, onEvent, gestureState, null)
                label = 1
                if (suspendCall { awaitEachGesture(pointerScope, block) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Applies the one setting chosen by params.settings(). Most settings hand off to
     * SettingsRepository.applySetting or applySuspendSetting under their own label from 1 to 13.
     * SystemAppearance and NovelSettings are written to preferences synchronously.
     * LanguageSettings sets the language, awaits a refresh under label 14 and logs a GA event. The
     * returned value is normally a Result: success(Unit), the repository's own Result, or a
     * failure wrapping the error; a settings value that matches no branch throws instead.
     */
    private fun updateSettings(result: Result<Any?>): Any? {
        var outcome: Result<Any?> = Result.success(Unit)
        var repository = stateS as SettingsRepository
        val preferences = repository.preferences
        var params = stateR as SettingsParams
        var failure: Throwable? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                val settings = params.settings()
                when {
                    // Settings are matched by identity, in order. Each step number becomes the
                    // label to resume at, and a SettingAction built with the listed index is
                    // passed along; for example, KeyTimer resumes at label 2 with
                    // SettingAction(repository, 1).
                    settings === NotificationSettings.NewEpisode ->
                        return applySettingStep(1, repository, params, SettingAction(repository, 0))
                    settings === NotificationSettings.KeyTimer ->
                        return applySettingStep(2, repository, params, SettingAction(repository, 1))
                    settings === NotificationSettings.Personalization ->
                        return applySettingStep(3, repository, params, SettingAction(repository, 2))
                    settings === NotificationSettings.InboxGift ->
                        return applySettingStep(4, repository, params, SettingAction(repository, 3))
                    settings === NotificationSettings.InboxMessage ->
                        return applySettingStep(5, repository, params, SettingAction(repository, 4))
                    settings === NotificationSettings.InboxActivity ->
                        return applySettingStep(6, repository, params, SettingAction(repository, 5))
                    settings === GeneralSettings.NsfwFilter ->
                        return applySettingStep(7, repository, params, SettingAction(repository, 6))
                    settings === GeneralSettings.SaveSorting ->
                        return applySettingStep(8, repository, params, SettingAction(repository, 7))
                    settings === GeneralSettings.WufConfirmPopup ->
                        return applySuspendSettingStep(9, repository, params, SuspendSettingAction(repository, null, 4))
                    settings === GeneralSettings.FreePassConfirmPopup ->
                        return applySuspendSettingStep(10, repository, params, SuspendSettingAction(repository, null, 0))
                    settings === GeneralSettings.InfinityReading ->
                        return applySuspendSettingStep(11, repository, params, SuspendSettingAction(repository, null, 1))
                    // A wrong params type raises IllegalAccessError, which the catch turns into a
                    // returned Result.failure instead of a throw; the NovelSettings branch behaves
                    // the same way.
                    settings === GeneralSettings.SystemAppearance -> {
                        try {
                            if (params !is UiModeParams) {
                                throw IllegalAccessError("Only UiModeParams is allowed!")
                            }
                            val uiMode = (params as UiModeParams).uiMode
                            preferences.setUiMode(uiMode)
                        } catch (e: Throwable) {
                            outcome = Result.failure(e)
                        }
                        return outcome
                    }
                    settings === GeneralSettings.EpisodeBgm ->
                        return applySuspendSettingStep(12, repository, params, SuspendSettingAction(repository, null, 2))
                    // Encodes the novel settings with sharedJson and writes them under
                    // novelSettings_v2. If preferences is not an AppPreferencesImpl, the cast
                    // error is also returned as a failure.
                    settings === GeneralSettings.NovelSettings -> {
                        try {
                            if (params !is NovelSettingsParams) {
                                throw IllegalAccessError("Only NovelSettingsParams is allowed!")
                            }
                            val value = (params as NovelSettingsParams).novelSettings
                            val storage = (preferences as AppPreferencesImpl).storage
                            val json = sharedJson()
                            val encoded = json.encodeToString(value)
                            storage.putString("novelSettings_v2", encoded)
                        } catch (e: Throwable) {
                            outcome = Result.failure(e)
                        }
                        return outcome
                    }
                    // Unlike the identity checks above, this matches any DownloadSettings
                    // instance.
                    settings is DownloadSettings ->
                        return applySuspendSettingStep(13, repository, params, SuspendSettingAction(repository, null, 3))
                    // A LanguageSettings value leaves the when without returning and continues to
                    // the language block. Anything else throws NoWhenBranchMatchedException
                    // outside any try, so it is thrown rather than returned.
                    settings !is LanguageSettings -> throw NoWhenBranchMatchedException()
                }
                try {
                    if (params !is LanguageParams) {
                        throw IllegalAccessError("Only LanguageParams is allowed!")
                    }
                    repository.languageManager.setLanguage((params as LanguageParams).language)
                    val refreshUseCase = repository.refreshUseCase
                    val refreshParams = RefreshParams(false)
                    // params and repository are saved in stateP and stateQ for the label-14
                    // resumption, and stateO is cleared.
                    stateO = null
                    stateP = params as LanguageParams
                    stateQ = repository
                    label = 14
                    if (suspendCall { refreshUseCase.execute(refreshParams) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            in 1..13 -> {
                // Resumed after a repository step, so the repository's value is returned as the
                // lambda's result.
                return result.getOrThrow() as Result<*>
            }
            // Resumed after the refresh. Its Result value is ignored; only a thrown failure is
            // kept.
            14 -> {
                repository = stateQ as SettingsRepository
                params = stateP as LanguageParams
                try {
                    result.getOrThrow() as Result<*>
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // With no failure, the GA Language event is logged and outcome, still success(Unit), is
        // returned from inside the try; a throw while logging becomes the error instead. Any error
        // ends up wrapped in Result.failure rather than thrown.
        val error = failure ?: try {
            val language = (params as LanguageParams).language
            repository.analyticsHelper.logEvents(
                AnalyticsEvent(AnalyticsChannel.GA, "Language", listOf("select_language" to language))
            )
            return outcome
        } catch (e: Throwable) {
            e
        }
        return Result.failure<Any?>(error)
    }

    /**
     * Clears stateO and sets label to the step. It returns the repository call's value, or
     * COROUTINE_SUSPENDED, as the body's result.
     */
    private fun applySettingStep(step: Int, repository: SettingsRepository, params: SettingsParams, action: SettingAction): Any? {
        stateO = null
        label = step
        return suspendCall { SettingsRepository.applySetting(repository, params, action) }
    }

    /**
     * Same flow as applySettingStep, for the suspending repository action.
     */
    private fun applySuspendSettingStep(
        step: Int,
        repository: SettingsRepository,
        params: SettingsParams,
        action: SuspendSettingAction
    ): Any? {
        stateO = null
        label = step
        return suspendCall { SettingsRepository.applySuspendSetting(repository, params, action) }
    }

    /**
     * Removes the key in stateS from the cache in stateO. Under the cache's mutex it drops the
     * cachedDataList entry and clears the pendingCacheDataList list for that key, if there is one.
     * After unlocking, it saves an empty map for the key.
     */
    private fun clearCacheEntry(result: Result<Any?>): Any? {
        val key = stateS as String
        val dataSource = stateO as DataListCache
        val lockedKey: String
        val lockedSource: DataListCache
        val mutex: Mutex
        when (label) {
            0 -> {
                result.getOrThrow()
                mutex = dataSource.mutex
                // The mutex, cache and key are saved in stateP, stateQ and stateR for a resumption
                // at label 1 after lock() suspends.
                stateP = mutex
                stateQ = dataSource
                stateR = key
                label = 1
                if (suspendCall { mutex.lock() } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                lockedKey = key
                lockedSource = dataSource
            }
            1 -> {
                lockedKey = stateR as String
                lockedSource = stateQ as DataListCache
                mutex = stateP as Mutex
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // finally releases the mutex even if remove or clear throws.
        try {
            lockedSource.cachedDataList.remove(lockedKey)
            lockedSource.pendingCacheDataList[lockedKey]?.clear()
        } finally {
            mutex.unlock()
        }
        stateP = null
        stateQ = null
        stateR = null
        label = 2
        // The save runs after unlocking, so other holders of the mutex can run between the removal
        // and the write.
        if (suspendCall { dataSource.saveDataList(key, emptyMap<Any?, Any?>()) } === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Loads the list for the key in stateR from the cache in stateQ, passing the items in stateS
     * and true. It then marks the key as not dirty, writes the loaded map from memory to the file
     * cache, and finally returns whatever restoreDataList returns for that map.
     */
    private fun syncDirtyList(result: Result<Any?>): Any? {
        val key = stateR as String
        val dataSource = stateQ as DataListCache
        val state = label
        val owner: DataListCache
        var loaded: Any?
        when (state) {
            0 -> {
                result.getOrThrow()
                val items = stateS as List<*>
                // The cache goes into stateO before the load so that the label-1 resumption can
                // read it back as owner.
                stateO = dataSource
                label = 1
                loaded = suspendCall { dataSource.loadDataList(key, items, true) }
                if (loaded === COROUTINE_SUSPENDED) {
                    return loaded
                }
                owner = dataSource
            }
            1 -> {
                owner = stateO as DataListCache
                loaded = result.getOrThrow()
            }
            2 -> {
                owner = stateP as DataListCache
                loaded = stateO
                result.getOrThrow()
            }
            3 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (state <= 1) {
            val dataMap = loaded as Map<*, *>
            // The dirty flag is cleared before memoryCacheToFileCache runs, not after it finishes.
            dataSource.isDirtyList.put(key, false)
            // The loaded map and owner move to stateO and stateP for the label-2 resumption.
            stateO = loaded
            stateP = owner
            label = 2
            if (suspendCall { dataSource.memoryCacheToFileCache(key, dataMap) } === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val dataMap = loaded as Map<*, *>
        stateO = null
        stateP = null
        label = 3
        // restoreDataList's value is returned directly, and a resumption at label 3 returns it
        // unchanged.
        return suspendCall { owner.restoreDataList(dataMap) }
    }

    /**
     * Collects a snapshotFlow built from stateQ, using a collector that receives the controller,
     * input service, editing state and IME settings. endInputSession runs on the controller when
     * collection ends normally, and when any exception, cancellation included, comes out of
     * starting or resuming it.
     */
    private fun collectComposition(result: Result<Any?>): Any? {
        val controller = stateP as TextFieldController
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    val snapshotValue = stateQ as androidx.compose.runtime.e1_2
                    val flow = snapshotFlow(androidx.compose.foundation.lazy.layout.e0_2(snapshotValue, 3) as () -> Any?)
                    val collector = androidx.room.d1_2(controller, stateR as InputService, stateO as EditingState, stateS as ImeSettings, 4)
                    label = 1
                    if (suspendCall { flow.collect(collector as FlowCollector<Any?>) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    endInputSession(controller)
                    throw e
                }
            }
            1 -> {
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    endInputSession(controller)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        endInputSession(controller)
        return Unit
    }

    /**
     * Brings the cursor rectangle into view: the selection end is mapped into the transformed
     * text, a bounding box is chosen for it, and bringIntoView is awaited. Nothing is saved across
     * the suspension because label 1 only returns Unit.
     */
    private fun computeCursorRect(result: Result<Any?>): Any? {
        when (label) {
            0 -> result.getOrThrow()
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val requester = stateP as BringIntoViewHandler
        val value = stateQ as EditValue
        val measurer = (stateR as TextFieldController).measurer
        val layout = (stateO as LayoutResultHolder).layout
        val mapper = stateS as OffsetMapper
        label = 1
        val offset = mapper.toTransformed(selectionEnd(value.selection))
        // With text "abc" (length 3), a mapped offset of 1 uses box 1 and an end offset of 3 uses
        // box 2, the last character. Empty text with offset 0 gets a default rectangle instead.
        val bounds = if (offset < layout.input.text.text.length) {
            layout.boundingBox(offset)
        } else if (offset != 0) {
            layout.boundingBox(offset - 1)
        } else {
            val size = defaultTextSize(measurer.style, measurer.density, measurer.fontResolver)
            // The rectangle has width 1 and a height taken from the low 32 bits of the packed
            // default size. For 0x0000000A00000014 those bits give 20, so the rectangle is (0, 0,
            // 1, 20).
            Bounds(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
        if (suspendCall { requester.bringIntoView(bounds) } === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Stops any animation on cookieImage, waits 500 ms and hides the image. It then sets
     * cookieLayout's visibility and starts the left and right cookie animations, attaching a
     * WelnoVelAnimationListener with the dialog and claim to the right one.
     */
    private fun animateCookieOut(result: Result<Any?>): Any? {
        val dialog: WelnoVelDialog
        val claim: WelnoVelClaim
        val binding: DialogFortuneCookieBinding
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            dialog = stateP as WelnoVelDialog
            claim = stateQ as WelnoVelClaim
            binding = stateR as DialogFortuneCookieBinding
        } else {
            result.getOrThrow()
            dialog = stateO as WelnoVelDialog
            binding = dialog.binding
            claim = stateS as WelnoVelClaim
            binding.cookieImage.clearAnimation()
            // The dialog, claim and binding are saved in stateP, stateQ and stateR so the code
            // after the delay can use them.
            stateP = dialog
            stateQ = claim
            stateR = binding
            label = 1
            if (suspendCall { delay(500) } === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        binding.cookieImage.visibility = 8
        // The test reads the visibility written on the line above, so the value cookieLayout gets
        // is fixed by that write rather than by earlier state.
        binding.cookieLayout.visibility = if (binding.cookieImage.visibility != View.VISIBLE) 0 else 8
        val leftAnimation = AnimationUtils.loadAnimation(dialog.requireContext(), R.anim.move_left_cookie)
        val rightAnimation = AnimationUtils.loadAnimation(dialog.requireContext(), R.anim.move_right_cookie)
        rightAnimation.setAnimationListener(WelnoVelAnimationListener(dialog, claim))
        binding.leftCookie.startAnimation(leftAnimation)
        binding.rightCookie.startAnimation(rightAnimation)
        return Unit
    }

    /**
     * Drives a predictive back gesture over the back stack in stateQ. If the stack holds more than
     * one entry, it calls m(0f) on stateR, captures the top entry and prepares it and the entry
     * below for transition, then collects the back-event flow passed to invoke. When collection
     * ends normally and the stack still has more than one entry, inPredictiveBack is cleared and
     * the captured entry is popped. A CancellationException instead only clears inPredictiveBack
     * and returns Unit, without popping.
     */
    private fun syncSelectedItems(result: Result<Any?>): Any? {
        val progress = stateR as androidx.compose.runtime.s2
        val inPredictiveBack = stateS as androidx.compose.runtime.e1_2
        val navigator = stateP as BackStackNavigator
        val backStack = stateQ as androidx.compose.runtime.e1_2

        // Cancellation path shared by all three catch sites. It clears the flag only while the
        // stack still has more than one entry.
        fun resetAfterCancel(): Any? {
            if ((backStack.value as List<*>).size > 1) {
                inPredictiveBack.value = false
            }
            return Unit
        }

        val entry: BackStackEntry?
        when (label) {
            0 -> {
                result.getOrThrow()
                val backEvents = stateO as Flow<Any?>
                // With [A, B, C] on the stack, C is captured and both C and B are prepared. With a
                // single entry, nothing is prepared and entry stays null.
                if ((backStack.value as List<*>).size > 1) {
                    progress.m(0f)
                    entry = ((backStack.value as List<*>).lastOrNull() as BackStackEntry?)!!
                    navigator.navigatorState().prepareForTransition(entry)
                    val entries = backStack.value as List<*>
                    val previous = entries[entries.size - 2] as BackStackEntry
                    navigator.navigatorState().prepareForTransition(previous)
                } else {
                    entry = null
                }
                try {
                    // entry replaces the flow reference in stateO, so the pop after a resumption
                    // at label 1 targets the entry captured before collection.
                    val collector = BackGestureCollector(backStack, inPredictiveBack, progress, 5)
                    stateO = entry
                    label = 1
                    if (suspendCall { backEvents.collect(collector as FlowCollector<Any?>) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    return resetAfterCancel()
                }
            }
            1 -> {
                entry = stateO as BackStackEntry?
                try {
                    result.getOrThrow()
                } catch (e: CancellationException) {
                    return resetAfterCancel()
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if ((backStack.value as List<*>).size > 1) {
                inPredictiveBack.value = false
                navigator.popBackStack(entry!!, false)
            }
        } catch (e: CancellationException) {
            return resetAfterCancel()
        }
        return Unit
    }

    /**
     * Finds the episode to open. It first looks for a loaded episode whose scene equals
     * lastReadEpisodeScene. Failing that, it sets isLoading to true, loads the episode by the id
     * in stateO and the series id, and turns isLoading back off once the Result arrives. A found
     * episode is shown with true; a missing one, from a failed Result or a null id, posts an
     * error_general toast event.
     */
    private fun resolveNextEpisode(result: Result<Any?>): Any? {
        val viewModel = stateQ as SeriesViewModel

        // Extracts the episode from the load Result, giving null on failure, and writes a copy of
        // the state from d() with isLoading = false through k().
        fun finishLoading(owner: SeriesViewModel, loaded: Any?): Episode? {
            val episode = (loaded as Result<*>).getOrNull() as Episode?
            val uiState = owner.uiState
            val current = uiState.d() as SeriesUiState?
            uiState.k(current?.copy(isLoading = false))
            return episode
        }

        val found: Episode?
        if (label == 0) {
            result.getOrThrow()
            val episodes = viewModel.episodes
            val navigation = stateR as SeriesNavigation
            val lastRead = episodes.firstOrNull { it.scene == navigation.lastReadEpisodeScene }
            if (lastRead != null) {
                found = lastRead
            } else {
                val lastReadEpisodeId = stateO as Long?
                val details = stateS as SeriesDetails
                val uiState = viewModel.uiState
                val current = uiState.d() as SeriesUiState?
                uiState.k(current?.copy(isLoading = true))
                if (lastReadEpisodeId != null) {
                    val episodeLoader = viewModel.episodeLoader
                    val request = EpisodeRequest(lastReadEpisodeId, details.series.id)
                    // The view model is kept in stateP for the label-1 resumption.
                    stateP = viewModel
                    label = 1
                    val loaded = suspendCall { episodeLoader.loadEpisode(request) }
                    if (loaded === COROUTINE_SUSPENDED) {
                        return loaded
                    }
                    found = finishLoading(viewModel, loaded)
                } else {
                    // With no id to load, the loading flag is reset at once and the toast path
                    // below is taken.
                    uiState.k((uiState.d() as SeriesUiState?)?.copy(isLoading = false))
                    found = null
                }
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val owner = stateP as SeriesViewModel
            found = finishLoading(owner, result.getOrThrow())
        }
        if (found != null) {
            viewModel.showEpisode(found, true)
        } else {
            viewModel.toastMessage.k(Event(ToastMessage(seriesui.R.string.error_general)))
        }
        return Unit
    }

    /**
     * Starts a platform input session. It builds a TextInputRequest for the session's view and,
     * when InputFlags.enabled, launches a SessionLambda in the invoke scope. It passes the request
     * to the optional callback in stateQ, publishes it as holder.currentSession and suspends in
     * startInputMethod. currentSession is cleared on any exception, and also before the final
     * KotlinNothingValueException, which is thrown if startInputMethod ever returns normally.
     */
    private fun observeViewState(result: Result<Any?>): Any? {
        val holder = stateR as InputSessionHolder
        val session = stateP as PlatformInputSession
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = stateO as CoroutineScope
                val view = session.view
                val methodManager = InputMethodManagerWrapper(view)
                val request = TextInputRequest(session.view, SessionCallback(stateS as SessionNode), methodManager)
                if (InputFlags.enabled) {
                    scope.launch(block = SessionLambda(holder, methodManager, null, 11) as suspend CoroutineScope.() -> Unit)
                }
                (stateQ as Function1<Any?, Any?>?)?.invoke(request)
                // Published before the suspending call; every exit below resets it to null.
                holder.currentSession = request
                try {
                    label = 1
                    if (suspendCall { session.startInputMethod(request) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    holder.currentSession = null
                    throw e
                }
            }
            1 -> {
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    holder.currentSession = null
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        holder.currentSession = null
        throw KotlinNothingValueException()
    }

    /**
     * Captures the view in stateP. It looks up the looper of the view's handler, falling back to
     * the main looper; with neither, it logs an error and returns null. On that looper's thread
     * the capture runs at once; otherwise it switches to Dispatchers.Main with a
     * MainThreadCaptureBlock and returns that block's result.
     */
    private fun runOtherTask(result: Result<Any?>): Any? {
        val pair = stateR as Pair<*, *>
        val logger = stateQ as Logger
        val view = stateP as View
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val handler = view.handler
                var looper = handler?.looper
                if (looper == null) {
                    looper = Looper.getMainLooper()
                    if (looper == null) {
                        logger.error("Unable to get main looper")
                        return null
                    }
                }
                if (looper.thread == Thread.currentThread()) {
                    val options = stateO as CaptureOptions
                    return captureOnMainThread(view, pair, logger, stateS as List<*>, options)
                }
                val options = stateO as CaptureOptions
                val items = stateS as List<*>
                val block = MainThreadCaptureBlock(view, pair, options, items, stateQ as Logger, null)
                label = 1
                value = suspendCall { withContext(Dispatchers.Main, block as suspend CoroutineScope.() -> Any?) }
                if (value === COROUTINE_SUSPENDED) {
                    return value
                }
            }
            1 -> value = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The result from either path is cast to CaptureResult?, so null passes through.
        return value as CaptureResult?
    }
}
