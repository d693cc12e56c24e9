/*
 * Bundles many small deferred actions into one Runnable. The constructor stores an integer
 * selector and two untyped slots, and run() picks the branch for that selector, casts both slots
 * to the types that branch expects, and performs the action. A caller must pair each selector with
 * objects of the matching classes: a wrong type fails with ClassCastException, and a null in a
 * slot read through !! fails with NullPointerException. The branches share no state with each
 * other and only read or change the objects passed in. Selector 27 goes through a private helper,
 * and any value outside 0 to 28 falls to the final else branch.
 */
package dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import actions.EventAction

import ads3.BannerAdManager
import ads3.LevelPlayBannerListener

import async.PendingResume

import app.ui.binding.DialogBindingHolder

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.metrics.AppStartTrace
import com.ironsource.adapters.vungle.banner.VungleBannerAdapter
import com.lantania.ui.base.BaseActivity
import com.lantania.ui.comment.CommentFragment
import com.lantania.ui.welnovel.WelnoVelDialog
import com.lantania.ui.widget.ToastHelper
import com.tapjoy.TJOfferwallDiscoverRequestListener
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.internal.f2_2
import com.tapjoy.internal.o_2
import com.tapjoy.internal.p1_2
import com.tapjoy.internal.s2

import app.comment.CommentFragmentBase

import components.DeferredValueProvider
import components.LazyValueSet

import contracts.CollectionViewModelContract

import decoder.DecodeStats

import episodes.EpisodeItemBindingBase
import episodes.LoadPageUseCase

import events.EventChannel

import fonts.TypefaceTarget

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import inbox.AppColors

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.android.HandlerContext

import launch.WorkLauncher

import app.serialization.marker.Unit

import metrics.ApplicationComponent
import metrics.LoginSignupViewModel
import metrics.PendingEntry

import observe.ObservedState

import observers.ValueObserver

import org.json.JSONObject

import pairs.ValuePair

import player.AdCampaignController
import player.CollectionState
import player.ExoPlayerImpl
import player.PlaybackUpdate
import player.PlayerHolder
import player.PlaylistTimeline

import callbacks.ContinuationRunner
import providers.ValueProvider

import app.resources19.DrawableIds

import results.ResultCallback

import scheduling.TaskScheduler

import sending.UploadTask

import state.PlayerStateListener
import state.StateListener
import state.StateSource

import surface.TextureSurfaceHolder

import tracing.TraceConfig
import tracing.TraceEntry

import util.Checks
import util.SendUtil

import video.VideoDimensions

import web.WebViewBridge

import work.WorkListener
import work.WorkProcessor
import work.WorkToken

import workdata.WorkKey

/**
 * All three fields are assigned only in the constructors, so run() always sees the values fixed at
 * construction, on whatever thread executes it.
 */
class SwitchRunnable : Runnable {
    @JvmField
    val type: Int
    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?

    constructor(type: Int, target: Any?, arg: Any?) {
        this.type = type
        this.target = target
        this.arg = arg
    }

    /**
     * Same fields with the first two parameters swapped and target typed as String. A call such as
     * SwitchRunnable(msg, 14, activity) resolves here because a String cannot match the Int
     * parameter of the other constructor.
     */
    constructor(target: String?, type: Int, arg: Any?) {
        this.type = type
        this.arg = arg
        this.target = target
    }

    /**
     * Each branch returns right after its action, so one call performs exactly one action. Running
     * the same instance again repeats that action.
     */
    override fun run() {
        when (type) {
            // Branches 0 to 2 only cast both slots and forward them to static methods, with no
            // logic of their own.
            0 -> {
                f2_2.a(target as String?, arg as TJSetUserIDListener?)
                return
            }

            1 -> {
                o_2.a(target as Function0?, arg as Function1?)
                return
            }

            2 -> {
                p1_2.a(target as s2?, arg as TJOfferwallDiscoverRequestListener?)
                return
            }

            3 -> {
                WebViewBridge.Command.execute(target as WebView?, arg as WebViewBridge.Command?)
                return
            }

            4 -> {
                // Builds the entry from the view model and passes it, with FOREGROUND_BACKGROUND,
                // to trace.b.c. Both slots must be non-null.
                val trace = target as AppStartTrace?
                val builder = arg as LoginSignupViewModel?
                trace!!.b.c(builder!!.build() as PendingEntry, ApplicationComponent.FOREGROUND_BACKGROUND)
                return
            }

            5 -> {
                // A null task, or a request context of another type, throws inside the try and is
                // swallowed. A null latch throws outside it.
                val task = target as UploadTask?
                val latch = arg as CountDownLatch?
                try {
                    val request = task!!.request
                    // Raises the request context to the HIGHEST level before handing it to the
                    // uploader with argument 1.
                    val holder = (request.context as EpisodeItemBindingBase).withLevel(CollectionViewModelContract.HIGHEST)
                    LoadPageUseCase.getInstance().uploader.upload(holder, 1)
                } catch (e: Exception) {
                    // Failures are ignored; the latch is released either way.
                }
                latch!!.countDown()
                return
            }

            6 -> {
                HandlerContext.d(target as PendingResume?, arg as HandlerContext?)
                return
            }

            7 -> {
                (target as TypefaceTarget?)!!.applyTypeface(arg as Typeface?)
                return
            }

            8 -> {
                `DefaultInAppMessageViewWrapper$open$2`.b(target as DefaultInAppMessageViewWrapper?, arg as ViewGroup?)
                return
            }

            9 -> {
                // A missing map entry, or a weak reference whose listener has been collected,
                // leaves onBannerClosed uncalled without error.
                val manager = target as BannerAdManager?
                val notification = arg as EventChannel?
                val weakReference = manager!!.listeners[notification!!.name as String?] as WeakReference<*>?
                if (weakReference != null) {
                    val listener = weakReference.get() as LevelPlayBannerListener?
                    listener?.onBannerClosed()
                }
                return
            }

            10 -> {
                val dialog = target as WelnoVelDialog?
                val binding = arg as DialogBindingHolder?
                dialog!!.showTapadog(binding!!.imgTapadog as AppCompatImageView, DrawableIds.tapadog_monday_ink_claimed)
                return
            }

            11 -> {
                // A null string still makes the view visible, because setText(null) shows empty
                // text.
                val binding = arg as DialogBindingHolder?
                val cookie = target as String?
                (binding!!.claimedMessage as AppCompatTextView).text = cookie
                (binding.claimedMessage as AppCompatTextView).visibility = View.VISIBLE
                return
            }

            12 -> {
                val config = target as TraceConfig?
                val parts = arg as TraceEntry?
                config!!.update(parts!!.key, parts.value)
                return
            }

            13 -> {
                val listener = target as StateListener?
                val source = arg as StateSource?
                (listener as PlayerStateListener).onState(source, Unit.INSTANCE)
                return
            }

            14 -> {
                val activity = arg as BaseActivity?
                val msg = target as String?
                ToastHelper.showToast(activity, msg)
                return
            }

            // Passing false for wantsReschedule tells the job scheduler not to retry this job.
            15 -> {
                (target as JobInfoSchedulerService?)!!.jobFinished(arg as JobParameters?, false)
                return
            }

            16 -> {
                val processor = target as WorkProcessor?
                val workKey = arg as WorkKey?
                synchronized(processor!!.lock) {
                    for (listener in processor.listeners as ArrayList<WorkListener>) {
                        listener.onFinished(workKey, false)
                    }
                }
                return
            }

            17 -> {
                val sendUtil = target as SendUtil?
                (arg as ResultCallback?)!!.onResult(sendUtil!!.snapshot())
                return
            }

            18 -> {
                val launcher = target as WorkLauncher?
                val token = arg as WorkToken?
                (launcher!!.scheduler as TaskScheduler).stop(token, 3)
                return
            }

            19 -> {
                val channel = target as EventChannel?
                val videoSize = arg as VideoDimensions?
                (channel!!.owner as PlayerHolder).player.listeners.sendEvent(25, AdCampaignController(videoSize))
                return
            }

            20 -> {
                val channel = target as EventChannel?
                val counters = arg as DecodeStats?
                // Taking the monitor publishes the latest counter values to this thread.
                synchronized(counters!!) {}
                val collector = (channel!!.owner as PlayerHolder).player.analytics
                // Stamps the event with the time for the tracker's current entry, which must be an
                // AppColors or the cast throws.
                val eventTime = collector.eventTimeFor(collector.tracker.current as AppColors)
                collector.send(eventTime, 1020, EventAction(eventTime, counters, 22))
                return
            }

            21 -> {
                val holder = target as TextureSurfaceHolder?
                val texture = arg as SurfaceTexture?
                val oldTexture = holder!!.texture
                val oldSurface = holder.surface
                val surface = Surface(texture)
                holder.texture = texture
                holder.surface = surface
                // The copy-on-write list iterates over a snapshot, so listeners added or removed
                // during the loop cause no exception.
                for (videoListener in holder.listeners as CopyOnWriteArrayList<PlayerHolder>) {
                    videoListener.player.setVideoSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
                return
            }

            22 -> {
                val editText = target as AppCompatEditText?
                val commentFragmentBase: CommentFragmentBase? = arg as CommentFragment?
                editText!!.requestFocus()
                val text: CharSequence? = editText.text
                // Puts the caret after the last character. Null text gives position 0.
                editText.setSelection(text?.length ?: 0)
                // If the fragment has no context, or the service is not an InputMethodManager, the
                // keyboard is simply not shown.
                val imm = commentFragmentBase!!.context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                return
            }

            23 -> {
                val player = target as ExoPlayerImpl?
                val task = arg as PlaybackUpdate?
                player!!.pendingAcks -= task!!.acks
                val remaining = player.pendingAcks
                // The discontinuity reason and flag are kept across partial updates until a final
                // update consumes them.
                if (task.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = task.discontinuityReason
                    player.hasPendingDiscontinuity = true
                }
                if (task.hasPlayWhenReadyReason) {
                    player.pendingPlayWhenReadyReason = task.playWhenReadyReason
                }
                if (remaining == 0) {
                    val timeline = task.playbackState.timeline
                    // When the timeline changes from non-empty to empty, the masked window index
                    // resets to -1 and the position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val streams = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        // Requires one child timeline per media holder, matched by index.
                        // checkState throws on a size mismatch.
                        Checks.checkState(streams.size == player.mediaHolders.size)
                        for (i in streams.indices) {
                            player.mediaHolders[i].timeline = streams[i]
                        }
                    }
                    val positionUs: Long
                    val positionDiscontinuity: Boolean
                    if (player.hasPendingDiscontinuity) {
                        // A discontinuity is reported only if the period changed or the new
                        // position differs from the requested one.
                        positionDiscontinuity =
                            !task.playbackState.periodId.equals(player.playbackState.periodId) ||
                                task.playbackState.positionUs != player.playbackState.requestedPositionUs
                        if (positionDiscontinuity) {
                            // An empty timeline or an ad group uses the period position unchanged.
                            // Otherwise the period's windowOffsetUs is added: 2,000,000 plus an
                            // offset of 500,000 gives 2,500,000.
                            positionUs =
                                if (timeline.isEmpty() || task.playbackState.periodId.isAdGroup()) task.playbackState.positionUs else {
                                    val periodId = task.playbackState.periodId
                                    val periodPositionUs = task.playbackState.positionUs
                                    val period = player.period
                                    // Fills the player's reused period object, so its
                                    // windowOffsetUs is current for the next line.
                                    timeline.getPeriod(periodId.periodUid, period)
                                    periodPositionUs + period.windowOffsetUs
                                }
                        } else {
                            // Both branches without a discontinuity pass this same sentinel as the
                            // position.
                            positionUs = -9223372036854775807L
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // Cleared before updatePlaybackState, so a later update starts with no pending
                    // discontinuity.
                    player.hasPendingDiscontinuity = false
                    player.updatePlaybackState(
                        task.playbackState,
                        1,
                        player.pendingPlayWhenReadyReason,
                        false,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        positionUs,
                        -1
                    )
                }
                return
            }

            24 -> {
                // Forwards the JSON object and the adapter to a static method.
                VungleBannerAdapter.a(target as JSONObject?, arg as VungleBannerAdapter?)
                return
            }

            25 -> {
                // Delivers the state's current value to the observers in list order. A null
                // observer throws partway through, and the observers after it are not called.
                val observers = target as List<ValueObserver?>?
                val state = arg as ObservedState?
                for (observer in observers!!) {
                    observer!!.onValue(state!!.value)
                }
                return
            }

            26 -> {
                val provider = target as DeferredValueProvider?
                val value = arg as ValueProvider?
                if (provider!!.delegate !== DeferredValueProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var runner: ContinuationRunner? = null
                // Takes and clears the waiting handler and sets the delegate under one lock, so
                // the handler is handed out only once. onReady then runs after the lock is
                // released.
                synchronized(provider) {
                    runner = provider.handler
                    provider.handler = null
                    provider.delegate = value
                }
                runner!!.onReady(value)
                return
            }

            27 -> {
                deliverOrQueue()
                return
            }

            28 -> {
                // Forwards the view and the observer to a static method.
                MetadataViewObserver.a(target as View?, arg as MetadataViewObserver?)
                return
            }

            else -> {
                // Default branch. It takes the counters' monitor as branch 20 does, then sends a
                // CollectionState(23) event to the analytics of the player held in the pair's
                // second element.
                val pair = target as ValuePair?
                synchronized((arg as DecodeStats?)!!) {}
                val holder = pair!!.second as PlayerHolder
                val collector = holder.player.analytics
                collector.send(collector.eventTimeFor(collector.tracker.current as AppColors), 1013, CollectionState(23))
                return
            }
        }
    }

    // Queues the provider until the values are built, otherwise adds its value directly.
    private fun deliverOrQueue() {
        // A null values list means the values are not built yet. When they exist, get() runs while
        // owner's lock is still held.
        val owner = target as LazyValueSet?
        val element = arg as ValueProvider?
        synchronized(owner!!) {
            if (owner.values == null) owner.providers.add(element)
            else owner.values.add(element!!.get())
        }
    }
}
