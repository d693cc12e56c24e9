/*
 * Bundles many small deferred actions into one callable object. Each ActionTask carries an opcode
 * and two untyped slots, and invoke picks a branch by opcode, casts the slots to the types that
 * branch expects and runs it. Callers build a task with the primary constructor or with one of the
 * secondary constructors, which fix the opcode and decide which of their arguments reach the
 * slots. The branches range from list item refreshes and back stack edits to link opening, text
 * state updates and HTTP/2 settings handling. Opcode 16 schedules another ActionTask with opcode
 * 17 that shares a Ref holder with it, so the settings it merges are read later by that follow-up
 * task.
 */
package app.dispatch2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.textclassifier.TextClassification

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import adcallbacks.AdCallback

import ads.AdRequest

import app.dispatch3.PositionMapper
import app.lambda.BackStackNavigator
import app.navigation2.BackStackEntry
import app.navigation2.BackStackState
import app.navigation2.NavigationHost
import app.resources8.ClaimRedeemCode
import app.resources8.RedeemCodeViewModel
import app.tasks3.PendingEntry

import com.applovin.impl.sdk.ad.d_2
import com.braze.enums.g_2
import com.braze.models.h_2
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.models.outgoing.event.a_2
import com.braze.push.BrazePushReceiver
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import com.lantania.data.EmailType
import com.lantania.extensions.sendEmail
import com.lantania.model.app.Notice
import com.lantania.ui.library.recent.LibraryRecentFragment
import com.lantania.ui.library.subscribed.LibrarySubscribedFragment
import com.lantania.ui.library.waitforfree.LibraryWaitForFreeFragment
import com.lantania.ui.redeemcode.RedeemCodeActivity

import compat.ActivityOptionsUtil

import events.EventDispatcher

import fragmentnav.FragmentStackNavigator

import java.io.IOException

import kotlin.jvm.internal.Ref

import layout.LayoutSource

import menu.MenuAction
import menu.MenuScope

import offset.PackedOffset

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

import org.json.JSONArray

import app.ui.base2.BaseActionViewModel
import app.ui.base2.ScreenEvent

import strings.StringConcat

import text.AnnotatedRange
import text.LinkStyles
import text.LinkTarget
import text.TextRanges
import text.UrlTarget

import textinput.EditorValue

import textlinks.LinkStyleBuilder
import textlinks.LinkStyleHolder

import throttle.ClickThrottle

import ui.brush.ImageLoader

/**
 * Nothing is checked at construction, so an opcode paired with slots of the wrong types fails with
 * ClassCastException only when invoke runs. Every opcode not listed below, including negative
 * values and values above 28, takes the final branch.
 */
class ActionTask(
    val opcode: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {

    // linkHolder is accepted but not stored.
    constructor(linkHolder: LinkStyleHolder?, range: AnnotatedRange, opener: PendingEntry) : this(9, range, opener)

    // Only the state and the fragment are kept.
    constructor(entry: BackStackEntry, state: BackStackState, navigator: FragmentStackNavigator, fragment: Fragment) :
        this(28, state, fragment)

    /**
     * Builds an opcode 11 task from the state and the entry. saveState is dropped, so the back
     * stack is truncated the same way whatever flag is passed.
     */
    constructor(state: BackStackState, entry: BackStackEntry, saveState: Boolean) : this(11, state, entry)

    /**
     * Side-effect branches return Unit. Branches 0, 8, 12, 13, 14, 22, 23 and 25 return the value
     * they compute instead.
     */
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val path = argument as JSONArray
                return h_2.a(target, path)
            }
            1 -> {
                val fragment = target as LibraryRecentFragment
                val age = argument as RecyclerView.ViewHolder
                // bindingAdapterPosition is read when the task runs, so the refresh targets
                // whatever item the holder is bound to at that moment. Opcodes 3 and 10 do the
                // same for their fragments.
                fragment.adapter.notifyItemChanged(age.bindingAdapterPosition)
                return Unit
            }
            2 -> {
                val adRequest = target as AdRequest
                val event = argument as d_2
                // The request's callback must be an AdCallback, or the cast throws before the
                // event is delivered.
                val adManager = adRequest.callback as AdCallback
                adManager.accept(event)
                return Unit
            }
            3 -> {
                val fragment = target as LibrarySubscribedFragment
                val holder = argument as RecyclerView.ViewHolder
                fragment.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                return Unit
            }
            4 -> {
                val nav = target as NavigationHost
                val activity = argument as RedeemCodeActivity
                // When navigateUp reports that there is nowhere to go back to, the activity exits
                // to home instead of staying on screen.
                if (nav.navigateUp().not()) {
                    activity.exitToHome()
                }
                return Unit
            }
            5 -> {
                val activity = target as RedeemCodeActivity
                val viewModel = argument as RedeemCodeViewModel
                // The user id is read from the view model's session at the moment the task runs,
                // not when the task is built.
                activity.sendEmail(EmailType.CONTACT, viewModel.session.userId)
                return Unit
            }
            6 -> {
                val analytics = target as Function1<Context?, Unit>
                val context = argument as Context?
                val now = SystemClock.uptimeMillis()
                // Ignore repeated clicks within 500 ms
                if (now - ClickThrottle.lastClickTime > 500) {
                    // lastClickTime lives in the shared ClickThrottle, so all opcode 6 tasks
                    // throttle one another. It is recorded before the callback, so a callback that
                    // throws still starts a new window. Example: with the last click at 1000, a
                    // click at 1400 is dropped (400 is not over 500), while one at 1600 runs and
                    // becomes the new reference.
                    ClickThrottle.lastClickTime = now
                    analytics(context)
                }
                return Unit
            }
            7 -> {
                val insets = target as EditorValue
                val state = argument as MutableState<EditorValue>
                // Only a difference in selection or composition replaces the state value. When
                // both match, no state write happens.
                if (
                    !TextRanges.equal(insets.selection, state.value.selection) || insets.composition != state.value.composition
                ) {
                    state.value = insets
                }
                return Unit
            }
            8 -> {
                // Folds pending style updates into the holder's styles. With no updates the stored
                // styles are reused; otherwise each update is applied to a builder seeded with the
                // current styles. The result is written back to the holder, and a null result
                // falls back to the argument. With a null holder, the argument is returned
                // unchanged.
                val builder = target as LinkStyleHolder?
                val contentValues = argument as LinkStyles?
                var source: LinkStyles? = contentValues
                if (builder != null) {
                    val modifications = builder.styleUpdates
                    source = if (modifications.isEmpty()) {
                        builder.styles
                    } else {
                        val valuesBuilder = LinkStyleBuilder(builder.styles)
                        val modCount = modifications.size
                        var modIndex = 0
                        // Updates run in list order, so each one sees the builder state left by
                        // the earlier ones.
                        while (modIndex < modCount) {
                            val modification = modifications[modIndex]
                            modification(valuesBuilder)
                            modIndex++
                        }
                        valuesBuilder.styles
                    }
                    builder.styles = source
                    source = source ?: contentValues
                }
                return source
            }
            9 -> {
                val action = target as AnnotatedRange
                val intent = argument as PendingEntry
                val payload = action.item as LinkTarget
                // Any target other than UrlTarget is ignored, and the task does nothing.
                if (payload is UrlTarget) {
                    try {
                        val url = payload.url
                        val application = intent.context
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            application.startActivity(browserIntent)
                        } catch (exception: ActivityNotFoundException) {
                            // The missing-activity failure is rewrapped as
                            // IllegalArgumentException, which the outer catch swallows, so a link
                            // with no handling app ends without any error reaching the caller.
                            throw IllegalArgumentException(StringConcat.of('.', "Can't open ", url), exception)
                        }
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                return Unit
            }
            10 -> {
                val fragment = target as LibraryWaitForFreeFragment
                val holder = argument as RecyclerView.ViewHolder
                fragment.adapter.notifyItemChanged(holder.bindingAdapterPosition)
                return Unit
            }
            11 -> {
                val parent = target as BackStackState
                val child = argument as BackStackEntry
                // Holding parent.lock keeps the read of the list and its replacement together with
                // respect to other code that takes the same lock.
                synchronized(parent.lock) {
                    val backStack = parent.backStack
                    // Keep the entries that come before the given one
                    val remaining = ArrayList<Any?>()
                    // Example: with the stack [A, B, C, D], popping C leaves [A, B]. If the entry
                    // is not in the stack, every entry is copied and the contents stay the same.
                    for (entry in backStack.value as Iterable<*>) {
                        if (entry == child) {
                            break
                        }
                        remaining.add(entry)
                    }
                    backStack.update(null, remaining)
                }
                return Unit
            }
            12 -> {
                val key = target as String
                val value = argument as Array<String>
                return a_2.b(key, value)
            }
            13 -> {
                val key = target as String
                val value = argument as g_2
                return a_2.b(key, value)
            }
            14 -> {
                val asset = target as IInAppMessageZippedAssetHtml
                val html = argument as String
                return BackgroundInAppMessagePreparer.a(asset, html)
            }
            15 -> {
                val http2Connection = target as Http2Connection
                val http2Stream = argument as Http2Stream
                try {
                    // An IOException from this call is logged, and then the stream's e is called
                    // with PROTOCOL_ERROR. An IOException from that second call is ignored, so
                    // this branch never throws IOException.
                    http2Connection.a.c(http2Stream)
                } catch (e: IOException) {
                    Platform.b.j("Http2Connection.Listener failure for " + http2Connection.c, 4, e)
                    try {
                        http2Stream.e(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return Unit
            }
            16 -> {
                val readerRunnable = target as Http2Connection.ReaderRunnable
                val settings = argument as Settings
                // The merged Settings is kept in a Ref so that the opcode 17 task scheduled below
                // reads the same object after this branch returns.
                val stackEntry = Ref.ObjectRef<Settings>()
                val connection = readerRunnable.`this$0`
                var deltaWindowBytes = 0L
                var existingSnapshots: Array<Http2Stream>? = null
                // Locks are taken as connection.w first, then the connection itself. The new
                // Settings is stored and the follow-up task is queued under both locks, while the
                // call on w runs after the inner lock is released but still under w.
                synchronized(connection.w) {
                    synchronized(connection) {
                        val pendingEntries = connection.r
                        val changes = Settings()
                        changes.b(pendingEntries)
                        changes.b(settings)
                        stackEntry.element = changes
                        // Example: if the merged settings give 70000 from a() and the old ones
                        // give 65535, the delta is 4465, and it is later added to each stream's e.
                        // A delta of 0 skips collecting the streams altogether.
                        deltaWindowBytes = changes.a().toLong() - pendingEntries.a()
                        // The streams are copied into an array under the lock so they can be
                        // adjusted afterwards without holding the connection monitor.
                        if (deltaWindowBytes != 0L && !connection.b.isEmpty()) {
                            existingSnapshots = connection.b.values.toTypedArray()
                        }
                        val updatedSettings = stackEntry.element
                        connection.r = updatedSettings
                        TaskQueue.b(connection.j, connection.c + " onSettings", ActionTask(17, connection, stackEntry), 6)
                    }
                    try {
                        // An IOException here is handed to connection.d with PROTOCOL_ERROR for
                        // both codes instead of propagating.
                        connection.w.d(stackEntry.element)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        connection.d(code, code, e)
                    }
                }
                if (existingSnapshots != null) {
                    for (stream in existingSnapshots) {
                        synchronized(stream) {
                            // Each stream is changed under its own monitor. Waiters are woken only
                            // when the delta is positive; a negative delta lowers the value
                            // without notifying anyone.
                            stream.e += deltaWindowBytes
                            if (deltaWindowBytes > 0) {
                                (stream as Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val connection = target as Http2Connection
                val holder = argument as Ref.ObjectRef<Settings>
                // Runs from the task queue after opcode 16 has filled the holder, and passes the
                // merged settings on to connection.a.
                connection.a.a(connection, holder.element)
                return Unit
            }
            18 -> {
                val navigator = target as BackStackNavigator
                val key = argument as BackStackEntry
                navigator.popEntry(key, false)
                return Unit
            }
            // Opcodes 19 and 20 dispatch the claim event in exactly the same way.
            19 -> {
                val viewModel = target as RedeemCodeViewModel
                val event = argument as ClaimRedeemCode
                EventDispatcher.dispatchDefault(viewModel, event)
                return Unit
            }
            20 -> {
                val viewModel = target as RedeemCodeViewModel
                val event = argument as ClaimRedeemCode
                EventDispatcher.dispatchDefault(viewModel, event)
                return Unit
            }
            21 -> {
                val viewModel = target as BaseActionViewModel
                val event = argument as ScreenEvent
                EventDispatcher.dispatchScreenEvent(viewModel, event)
                return Unit
            }
            22 -> {
                val notificationId = target as String
                val intent = argument as Intent
                return BrazePushReceiver.Companion.y(intent, notificationId)
            }
            23 -> {
                val view = target as View
                val parent = argument as ViewGroup
                return ViewUtils.f(view, parent)
            }
            24 -> {
                val holder = target as Ref.ObjectRef<Any?>
                val compute = argument as Function0<Any?>
                // The holder's old value is replaced by the result. If compute throws, the holder
                // keeps its previous value.
                holder.element = compute.invoke()
                return Unit
            }
            25 -> {
                val flow = target as PositionMapper
                val load = argument as Function0<LayoutSource>
                // The layout source is produced fresh on every invoke, then mapped through the
                // PositionMapper, packed and wrapped as a PackedOffset.
                val imageLoader = ImageLoader.pack(flow.map(load.invoke()))
                return PackedOffset(imageLoader)
            }
            26 -> {
                val item = target as MenuAction
                val action = argument as MenuScope
                // The menu item's own onSelect handler receives the scope.
                item.onSelect.invoke(action)
                return Unit
            }
            27 -> {
                val sourceApp = target as Context
                val detection = argument as TextClassification
                val requestData = detection.text
                // The hash of the classified text serves as the request code, so different texts
                // get distinct PendingIntents while matching texts share one; a null text uses 0.
                val activity = PendingIntent.getActivity(
                    sourceApp,
                    requestData?.hashCode() ?: 0,
                    detection.intent,
                    201326592
                )
                // On API 34 and later, the send carries options prepared by ActivityOptionsUtil,
                // and a cancelled intent is only logged. On older versions send is called without
                // options, and PendingIntent.CanceledException propagates to the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val activityOptions = ActivityOptions.makeBasic()
                    try {
                        activity.send(ActivityOptionsUtil.prepare(activityOptions).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                    }
                } else {
                    activity.send()
                }
                return Unit
            }
            28 -> {
                val state = target as BackStackState
                val viewModel = argument as Fragment
                // Every entry in the transitions flow at run time is completed. The fragment is
                // used only in the verbose log line.
                val entries = state.transitions.flow.value as Iterable<BackStackEntry>
                for (entry in entries) {
                    if (FragmentStackNavigator.isLoggingEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $viewModel viewmodel being cleared")
                    }
                    state.completeTransition(entry)
                }
                return Unit
            }
            else -> {
                // This is the fallback for every unmatched opcode: it passes the notice's url to
                // the callback.
                val callback = target as Function1<String, Unit>
                val notice = argument as Notice
                val url = notice.url
                callback(url)
                return Unit
            }
        }
    }
}
