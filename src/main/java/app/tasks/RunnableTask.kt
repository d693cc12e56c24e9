/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind stored with a target
 * object. run() casts target to the type that kind expects, then either does the work inline or
 * hands it to a static helper. A kind paired with the wrong target type fails with
 * ClassCastException. This class keeps no state beyond target and kind. Coordination goes through
 * locks and flags on the targets, such as pending-runnable, isPosted and scheduled flags that the
 * branches reset.
 */
package app.tasks

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.j0_2
import androidx.room.r0_2
import callbacks.CallbackHost
import capture.CaptureEvent
import capture.CaptureEventType
import capture.ContentCaptureTracker
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.facebook.appevents.suggestedevents.ViewObserver
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.x_2
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialAdapter
import com.ironsource.adapters.vungle.rewardedvideo.VungleRewardedVideoAdapter
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.kakaoent.webview.WebViewJavascriptInterface
import com.lantania.ui.widget.gl.SideBySideView
import com.tapjoy.TJGetUserRevenueListener
import com.tapjoy.internal.f2_2
import com.tapjoy.internal.p2_2
import com.vungle.ads.v_2
import app.serialization.marker.LazyHolder
import common.Token
import app.holder2.TaggedHolder
import compat.TypefaceFactory
import app.state2.ValueHolder
import dispatch.DispatchTask
import display.DisplayUpdater
import emoji.EmojiMetadataLoader
import events.EventAction
import events.EventCollector
import execution.TaskQueue
import input.FrameCallbackAdapter
import input.InputCommand
import input.InputController
import java.nio.MappedByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import jobs.CancellableJob
import logging.Logger
import nodes.AccessibilityTracker
import player.MessageSender
import player.QueuedMessage
import player.SurfaceListener
import runners.TaskRunner
import screens.ScrollingScreen
import selection.SelectionController
import sheets.SettleRunnable
import support.AnimatedValue
import support.FontUtils
import support.FrameScheduler
import support.ScaleChangeListener
import sync.CountdownTask
import transitions.SeekEndListener
import transitions.TransitionEvents
import video.VideoSurfaceOwner
import views.DestroyableView

/**
 * target and kind are fixed at construction and kind alone picks the branch in run(). Any value
 * other than 0 to 26, negatives included, reaches the final else branch.
 */
class RunnableTask(val target: Any?, val kind: Int) : Runnable {

    /**
     * Builds a kind-17 task, so run() delivers the given queued message.
     */
    constructor(launcher: MessageSender, target: QueuedMessage) : this(target, 17)

    /**
     * Kind 13: loads a font and its emoji metadata, then reports the outcome through the loader's
     * callback under the loader's lock. Exactly one of onLoaded or onFailed is attempted, and
     * cleanUp() follows in both cases.
     */
    private fun loadEmojiMetadata() {
        val loader = target as EmojiMetadataLoader
        // If no callback is registered when the task starts, nothing is fetched.
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val fontResult = loader.fetchFont()
            val resultCode = fontResult.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Only result code 0 continues. Any other code becomes an exception, which the catch
            // below routes to onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // The trace sections are nested and each is ended in a finally block, so they stay
            // balanced even when a step throws.
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(fontResult)
                Trace.beginSection(FontUtils.sectionName("TypefaceCompat.createFromFontInfo"))
                val typeface: Typeface? = try {
                    // Index 0 selects the only entry of the one-element array built just above.
                    TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer: MappedByteBuffer? = r0_2.x(loader.context, fontResult.uri)
                // A missing mapped buffer or a missing typeface both end as a failure delivered to
                // onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    // The value of this expression, built from the typeface and the metadata read
                    // out of the buffer, becomes metadataRepo.
                    x_2(typeface, FontUtils.readMetadata(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(loader.lock) {
                // The callback is read again under the lock because it may have changed while
                // loading ran unlocked. If it is now null, the result is dropped.
                val callback = loader.callback
                callback?.onLoaded(metadataRepo)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                val callback = loader.callback
                callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    override fun run() {

        when (kind) {
            0 -> {
                PendingAction.execute(target as PendingAction)
                return
            }

            1 -> {
                f2_2.b(target as TJGetUserRevenueListener)
                return
            }

            2 -> {
                (target as p2_2).b()
                return
            }

            3 -> {
                CallbackHost.PendingCallback.deliver(target as CallbackHost.PendingCallback)
                return
            }

            4 -> {
                // Kind 4: applies a batch of queued input commands at once. For example,
                // [StartInput, HideKeyboard] restarts input and then hides the keyboard.
                // [StopInput, ShowKeyboard] ignores the show, hides the keyboard and then restarts
                // input.
                val controller = target as InputController
                val access = controller.inputMethod
                var startInput: Boolean? = null
                // Clearing the pending runnable first lets a new batch be scheduled while this one
                // is applied.
                controller.pendingRunnable = null
                val queue = controller.commandQueue
                val view = controller.view
                // When another text editor in the same window holds focus, the batch is discarded,
                // so this view does not take input from it.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }
                val commands = queue.items
                val size = queue.size
                var showKeyboard: Boolean? = null
                // Collapse the queued commands into a single start/stop and show/hide decision.
                for (i in 0 until size) {
                    val command = commands[i] as InputCommand
                    when (command) {
                        InputCommand.StartInput -> {
                            startInput = true
                            showKeyboard = startInput
                        }

                        InputCommand.StopInput -> {
                            startInput = false
                            showKeyboard = startInput
                        }

                        InputCommand.ShowKeyboard, InputCommand.HideKeyboard -> {
                            // After a StopInput in the same batch, later show or hide commands are
                            // ignored. Before any start or stop, they still set the keyboard
                            // decision.
                            if (startInput != false) {
                                showKeyboard = command == InputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                queue.clear()
                // Starting restarts input before the keyboard is shown. Stopping restarts input
                // only after the hide below, so the order of the two effects depends on direction.
                if (startInput == true) {
                    ((access.manager as LazyHolder).value as InputMethodManager).restartInput(access.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((access.keyboard as ValueHolder).value as TaggedHolder).show()
                    } else {
                        ((access.keyboard as ValueHolder).value as TaggedHolder).hide()
                    }
                }
                if (startInput == false) {
                    ((access.manager as LazyHolder).value as InputMethodManager).restartInput(access.view as View)
                }
                return
            }

            5 -> {
                // Kind 5: counts down by one under the task's lock, unless the task is cancelled.
                // Reaching exactly zero completes the task. Going below zero records an
                // IllegalStateException as its failure instead.
                val task = target as CountdownTask
                synchronized(task.lock) {
                    if (!task.cancelled) {
                        task.remaining -= 1L
                        val remaining = task.remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(task.lock) {
                                    task.failure = error
                                }
                            } else {
                                task.complete()
                            }
                        }
                    }
                }
                return
            }

            6 -> {
                // Kind 6: scrolls the screen's scroll view vertically by its maxScrollAmount from
                // the top.
                val scrollView = (target as ScrollingScreen).scrollView
                scrollView.scrollTo(0, scrollView.maxScrollAmount)
                return
            }

            7 -> {
                InAppMessageHtmlBaseView.f(target as WebView)
                return
            }

            8 -> {
                // Kind 8: a null target is allowed and does nothing. Otherwise the job is
                // cancelled with a null cause.
                val job = target as CancellableJob?
                job?.cancel(null)
                return
            }

            9 -> {
                // Kind 9: queues a kind-23 DispatchTask wrapping the same object on that object's
                // own task runner, instead of doing the work here.
                val repo = target as x_2
                val queue = repo.e as TaskQueue
                val task = DispatchTask(repo, 23)
                (queue as TaskRunner).post(task)
                return
            }

            10 -> {
                // Kind 10: focus is requested before the soft keyboard is shown. If the system
                // service is not an InputMethodManager, the keyboard is not shown.
                val editText: View = target as AppCompatEditText
                editText.requestFocus()
                val systemService = editText.context.getSystemService("input_method")
                val manager = if (systemService is InputMethodManager) systemService else null
                manager?.showSoftInput(editText, 1)
                return
            }

            11 -> {
                // Kind 11: closes the current selection action mode, if one exists.
                val actionMode = (target as SelectionController).actionMode
                actionMode?.finish()
                return
            }

            12 -> {
                // Kind 12: advances every registered spring animation by one frame, retires the
                // ones that settled, and posts itself again while any remain.
                val scheduler = (target as FrameScheduler).provider.scheduler as FrameScheduler
                val frameTime = SystemClock.uptimeMillis()
                val animations = scheduler.animations
                // frameTime is stored per animation to measure deltas, while now only gates start
                // delays. Both come from uptimeMillis.
                val now = SystemClock.uptimeMillis()
                var index = 0
                // An index loop is used because finished animations are nulled in place, not
                // removed, during the pass.
                while (index < animations.size) {
                    val animation = animations[index] as AnimatedValue?
                    index++
                    if (animation == null) {
                        continue
                    }
                    val startDelays = scheduler.startDelays
                    // A start time still at or after now skips the animation for this frame. Once
                    // passed, the entry is removed so it is not checked again.
                    val startTime = startDelays.get(animation) as Long?
                    if (startTime != null) {
                        // Still waiting for its start delay.
                        if (startTime >= now) {
                            continue
                        }
                        startDelays.remove(animation)
                    }
                    val lastFrameTime = animation.lastFrameTime
                    // On an animation's first frame, only the time is recorded and the current
                    // value is applied. Stepping starts on the next frame, from a measured delta.
                    if (lastFrameTime == 0L) {
                        animation.lastFrameTime = frameTime
                        animation.applyValue(animation.value)
                        continue
                    }
                    animation.lastFrameTime = frameTime
                    val durationScale = AnimatedValue.scheduler().durationScale
                    // Real elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                    // steps the spring 32 ms. A scale of zero uses Int.MAX_VALUE, which
                    // effectively jumps to rest.
                    val deltaTime = if (durationScale == 0.0F) 2147483647L else ((frameTime - lastFrameTime) / durationScale).toLong()
                    val finished: Boolean
                    // An end request skips physics, snapping to the final position (taking a
                    // pending one first) with zero velocity.
                    if (animation.endRequested) {
                        val pending = animation.pendingFinalPosition
                        // Float.MAX_VALUE marks that no pending final position exists.
                        if (pending != Float.MAX_VALUE) {
                            animation.spring.finalPosition = pending.toDouble()
                            animation.pendingFinalPosition = Float.MAX_VALUE
                        }
                        animation.value = animation.spring.finalPosition.toFloat()
                        animation.velocity = 0.0F
                        animation.endRequested = false
                        finished = true
                    } else {
                        if (animation.pendingFinalPosition != Float.MAX_VALUE) {
                            // Step half the frame towards the old target, then the rest towards the new one.
                            val spring = animation.spring
                            // Integer halving: a 16 ms delta gives two 8 ms steps, while 15 ms
                            // gives two 7 ms steps.
                            val halfDelta = deltaTime / 2L
                            val midState = spring.update(animation.value, animation.velocity, halfDelta)
                            val updatedSpring = animation.spring
                            updatedSpring.finalPosition = animation.pendingFinalPosition.toDouble()
                            animation.pendingFinalPosition = Float.MAX_VALUE
                            val endState = updatedSpring.update(midState.value, midState.velocity, halfDelta)
                            animation.value = endState.value
                            animation.velocity = endState.velocity
                        } else {
                            val state = animation.spring.update(animation.value, animation.velocity, deltaTime)
                            animation.value = state.value
                            animation.velocity = state.velocity
                        }
                        // The value is clamped to the min and max before the rest test, so an
                        // overshoot outside the bounds is judged at the bound.
                        animation.value = Math.max(animation.value, animation.minValue)
                        animation.value = Math.min(animation.value, animation.maxValue)
                        val clampedValue = animation.value
                        val velocity = animation.velocity
                        val spring = animation.spring
                        // The animation settles only when both speed and distance to the target
                        // are under their thresholds. Settling then snaps exactly to the target.
                        if (!(Math.abs(velocity) < spring.velocityThreshold) || !(Math.abs(clampedValue - spring.finalPosition.toFloat()) < spring.valueThreshold)) {
                            finished = false
                        } else {
                            animation.value = animation.spring.finalPosition.toFloat()
                            animation.velocity = 0.0F
                            finished = true
                        }
                    }
                    // The value is clamped again because a snapped or end-requested final position
                    // may lie outside the min and max bounds.
                    animation.value = Math.min(animation.value, animation.maxValue)
                    animation.value = Math.max(animation.value, animation.minValue)
                    animation.applyValue(animation.value)
                    if (finished) {
                        val endListeners = animation.endListeners
                        // Retiring an animation clears its running state, drops any start delay,
                        // and frees its slot in the shared scheduler's list.
                        animation.running = false
                        val sharedScheduler = AnimatedValue.scheduler()
                        sharedScheduler.startDelays.remove(animation)
                        val registered = sharedScheduler.animations
                        val position = registered.indexOf(animation)
                        if (position >= 0) {
                            // The slot is nulled and the list flagged dirty instead of removed, so
                            // indexes in the loop still in progress stay valid.
                            registered[position] = null
                            sharedScheduler.listDirty = true
                        }
                        // Resetting lastFrameTime makes a later restart take the first-frame path
                        // again.
                        animation.lastFrameTime = 0L
                        animation.startValueSet = false
                        var listenerIndex = 0
                        while (listenerIndex < endListeners.size) {
                            if (endListeners[listenerIndex] != null) {
                                val listener = endListeners[listenerIndex] as SeekEndListener
                                val endValue = animation.value
                                val seekController = listener.controller
                                val endEvent = TransitionEvents.END
                                val transition = seekController.transition
                                // An end value below 1 rewinds the transition: it seeks back, then
                                // to totalDuration, runs onReset, clears pending animators and
                                // notifies the detached parent of END. Otherwise the transition
                                // itself is notified of END.
                                if (endValue < 1.0F) {
                                    val totalDuration = transition.totalDuration
                                    val first = transition.childAt(0)
                                    val parent = first.pendingParent
                                    first.pendingParent = null
                                    transition.seekTo(-1L, seekController.currentPlayTime)
                                    transition.seekTo(totalDuration, -1L)
                                    seekController.currentPlayTime = totalDuration
                                    val onReset = seekController.onReset
                                    onReset?.run()
                                    transition.pendingAnimators.clear()
                                    parent?.notifyListeners(parent, endEvent, true)
                                } else {
                                    transition.notifyListeners(transition, endEvent, false)
                                }
                            }
                            listenerIndex++
                        }
                        // Null listeners are removed back to front, so each removal leaves the
                        // indexes still to visit unchanged.
                        for (i in endListeners.size - 1 downTo 0) {
                            if (endListeners[i] == null) {
                                endListeners.removeAt(i)
                            }
                        }
                    }
                }
                // Null slots left by finished animations are compacted only after the pass, and
                // only if any were left.
                if (scheduler.listDirty) {
                    for (i in animations.size - 1 downTo 0) {
                        if (animations[i] == null) {
                            animations.removeAt(i)
                        }
                    }
                    // The duration-scale listener is dropped once nothing is running.
                    // ValueAnimator's unregister call exists only from API 33.
                    if (animations.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val listenerHolder = scheduler.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(listenerHolder.listener as ScaleChangeListener)
                        listenerHolder.listener = null
                    }
                    scheduler.listDirty = false
                }
                // Posting the next frame callback keeps the loop alive. With no animations left,
                // it stops until something posts again.
                if (animations.size > 0) {
                    val choreographerHolder = scheduler.choreographerHolder
                    val frameTask = scheduler.frameTask
                    (choreographerHolder.choreographer as Choreographer).postFrameCallback(FrameCallbackAdapter(frameTask, 1))
                }
                return
            }

            13 -> {
                loadEmojiMetadata()
                return
            }

            14 -> {
                // Kind 14: each listener's player is detached from the surface before the surface
                // and its texture are released, then both references are cleared.
                val owner = target as VideoSurfaceOwner
                val surface = owner.surface
                if (surface != null) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners changed
                    // meanwhile do not disturb the loop.
                    for (listener in owner.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        listener.player.setVideoSurface(null)
                    }
                }
                val surfaceTexture = owner.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                owner.surfaceTexture = null
                owner.surface = null
                return
            }

            15 -> {
                val settle = target as SettleRunnable
                // Kind 15: isPosted is cleared first, so continueSettling may post this runnable
                // again while dragging is still settling.
                settle.isPosted = false
                val behavior = settle.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // Settling continues while the object in behavior.i asks for it. Otherwise, when
                // behavior.h equals 2, behavior.x is called with the target state.
                if (dragHelper != null && dragHelper.shouldContinueSettling()) {
                    settle.continueSettling(settle.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(settle.targetState)
                }
                return
            }

            16 -> {
                // Kind 16: the fragment is reached through a reference that may return null, in
                // which case nothing finishes.
                val fragment = (target as WebViewJavascriptInterface).fragmentRef.get() as j0_2?
                if (fragment != null) {
                    val activity = fragment.activity
                    activity?.finish()
                }
                return
            }

            17 -> {
                // Kind 17: delivers a queued message to its target's handleMessage with type and
                // payload.
                val message = target as QueuedMessage
                try {
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // The message is marked processed even when handling throws.
                        message.markAsProcessed(true)
                    }
                    return
                } catch (e: ExoPlaybackException) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            18 -> {
                (target as DisplayUpdater).update()
                return
            }

            19 -> {
                (target as DestroyableView).destroy()
                return
            }

            20 -> {
                // Kind 20: sends one event stamped with the collector's current event time, then
                // releases its listeners, in that order.
                val collector = target as EventCollector
                collector.sendEvent(collector.currentEventTime(), 1028, EventAction(13))
                collector.listeners.release()
                return
            }

            21 -> {
                VungleInterstitialAdapter.a(target as v_2)
                return
            }

            // Kind 22: the value 4 is View.INVISIBLE, so the overlay stops drawing but keeps its
            // layout space.
            22 -> {
                (target as SideBySideView).overlay.visibility = 4
                return
            }

            23 -> {
                // Kind 23: lays out the view, then checks for semantics changes. The scheduled
                // flag is cleared only after both finish, so no second check is scheduled
                // meanwhile.
                val tracker = target as AccessibilityTracker
                Trace.beginSection("measureAndLayout")
                try {
                    tracker.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    tracker.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                tracker.checkScheduled = false
                return
            }

            24 -> {
                VungleRewardedVideoAdapter.a(target as com.vungle.ads.b0_2)
                return
            }

            25 -> {
                // Kind 25: when capture is disabled, nothing runs and checkingForChanges is left
                // as it is.
                val tracker = target as ContentCaptureTracker
                val enabled = tracker.isEnabled()
                val view = tracker.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout(true)
                        // Emits a disappear event, and offers a token to the channel, for each
                        // previously seen id missing from the current nodes.
                        val previousIds = tracker.previousIds
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        // If the metadata array has fewer than two words, the scan is skipped.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            // Walk the occupied slots of the hash set, eight metadata bytes per group.
                            var group = 0
                            while (true) {
                                var slot = metadata[group]
                                // A group is scanned only when this mask test fails to match.
                                // Groups that match are skipped as a whole.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // For groups before lastIndex the inverted difference is
                                    // non-negative and count is 8. At group == lastIndex, inv(0)
                                    // is -1, its top bit gives 1, and count is 7.
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A low byte below 128 marks an occupied slot. Each shift
                                        // by 8 moves to the next slot's byte.
                                        if ((slot and 0xffL) < 128L) {
                                            // The element index is group * 8 + j, so group 2, slot
                                            // 3 reads element 19.
                                            val id = elements[(group shl 3) + j]
                                            if (!tracker.currentNodes().contains(id)) {
                                                tracker.pendingEvents.add(CaptureEvent(id, tracker.timestamp, CaptureEventType.VIEW_DISAPPEAR, null))
                                                tracker.eventChannel.offer(Token.INSTANCE)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    // A partial group means the last group was scanned, so the
                                    // walk ends.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events compare the current semantics root against the
                            // previously stored root.
                            tracker.sendAppearEvents(view.semanticsOwner.rootNode(), tracker.previousRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // The buffer and snapshot are refreshed after the events are sent, so the
                        // next run compares against this state.
                        tracker.updateBuffer(tracker.currentNodes())
                        tracker.updateSnapshot()
                        tracker.checkingForChanges = false
                    } finally {
                        Trace.endSection()
                    }
                }
                return
            }

            26 -> {
                // Kind 26: hands the native ad to its class's static helper.
                LevelPlayNativeAd.c(target as LevelPlayNativeAd)
                return
            }

            else -> {
                // Every kind not matched above, including negatives, is treated as a ViewObserver
                // target.
                ViewObserver.a(target as ViewObserver)
                return
            }
        }
    }
}
