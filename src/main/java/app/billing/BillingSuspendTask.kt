/*
 * Packs five unrelated suspend jobs into one function object, picked by a private kind code: a
 * delayed billing retry, a scrolling-list step, an event pipeline write loop, a reward dialog
 * reveal and download setting actions. Each constructor stores its arguments in the shared
 * subject, amount and context slots. Each branch then casts those slots back, so a kind works only
 * with the shapes its own constructor stored.
 */
package app.billing

import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.lazy.layout.t0_2
import androidx.compose.runtime.y2
import androidx.lifecycle.k0_2
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.d_2
import com.lantania.extensions.toAmountString
import com.lantania.model.storage.DownloadSettings
import com.lantania.ui.welnovel.WelnoVelDialog
import com.lantania.util.Event
import app.scope.CoroutineConfig
import downloads.DeleteDownloadTask
import downloadsettings.DownloadSettingsViewModel
import eventqueue.EventWritePipeline
import eventqueue.WriteMessageType
import jobs.EventFlushTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.events.ToggleParams
import app.resources19.ColorResources
import app.resources19.StringResourceIds
import dispatch.SwitchRunnable
import scrolling.ListLayoutInfo
import scrolling.ScrollableListState
import app.resources17.GeneralEventType
import settings.SettingsItem
import app.resources17.StringRes
import shared.LoadStateBlock
import shared.ScrollReceiver
import app.lantania.coroutine.CoroutineLambda
import listeners.ToastMessage

class BillingSuspendTask private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val amount: Int,
    private val context: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Kind 0 takes the same three arguments, in the same order, that getReadyBillingClient passes
     * to BillingConnectTask: a count, the manager and the waiting continuation.
     */
    constructor(retries: Int, manager: BillingManager, block: Continuation<BillingClient>) :
        this(0, manager, retries, block)

    constructor(state: ScrollableListState, index: Int) : this(1, null, index, state)

    constructor(pipeline: EventWritePipeline) : this(2, null, 0, pipeline)

    constructor(dialog: WelnoVelDialog, message: String, count: Int) : this(3, dialog, count, message)

    constructor(item: SettingsItem, holder: DownloadSettingsViewModel) : this(4, item, 0, holder)

    // The receiver is only used by the scrolling block (kind 1).
    override suspend fun invoke(receiver: Any?): Unit = when (kind) {
        // Any kind other than 0 to 3 falls through to the download settings branch. Only kind 4 is
        // ever stored there.
        0 -> delayThenLaunch()
        1 -> animateState(receiver as ScrollReceiver)
        2 -> flushPipeline()
        3 -> vibrateAndReveal()
        else -> handleDownloadSettings()
    }

    private suspend fun delayThenLaunch() {
        delay(1000)
        val manager = subject as BillingManager
        // The next attempt gets a count lowered by one
        val index = amount - 1
        @Suppress("UNCHECKED_CAST")
        val block = context as Continuation<BillingClient>
        // The next attempt is a child of manager.scope, not of this task, so it outlives this
        // coroutine, which ends right after the launch. With a count of 3, that attempt receives
        // 2.
        manager.scope.launch(CoroutineConfig.ioDispatcher, block = CoroutineLambda(index, manager, null, block))
    }

    private suspend fun animateState(scrollScope: ScrollReceiver) {
        val state = context as ScrollableListState
        val block = LoadStateBlock(1, scrollScope, state)
        val density = ((state.layoutInfoState as y2).value as ListLayoutInfo).density
        // The lambda's return value comes back directly. If it is the suspended marker, this task
        // waits until cont is resumed; otherwise it goes on at once. The result is dropped.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            t0_2.a(block, amount, 100, density, cont)
        }
    }

    private suspend fun flushPipeline() {
        val pipeline = context as EventWritePipeline
        val counter = pipeline.eventCount
        val sender = pipeline.analytics
        // Iterating the channel suspends between messages and ends only when the channel is
        // closed.
        for (message in pipeline.writeChannel) {
            val forceFlush = message.type == WriteMessageType.FLUSH
            if (!forceFlush) {
                val payload = message.event
                if (payload != null) {
                    // A failed write is caught so the loop goes on, and the message is still
                    // counted below.
                    try {
                        pipeline.storage.writeEvent(payload)
                    } catch (e: Exception) {
                        d_2.q(e, sender.logger, "Error when writing event to pipeline")
                    }
                }
            }
            // Comparing with true lets a null setting count as enabled. When uploads are disabled,
            // events are stored but not counted or uploaded here.
            if (sender.configuration.uploadDisabled == true) continue
            val incremented = counter.incrementAndGet()
            val divisor = sender.configuration.batchSize / pipeline.batchDivisor.get()
            // This is integer division, and a result of 0 becomes a threshold of 1. With batchSize
            // 100 and divisor 4 the threshold is 25: events 1 to 24 each launch EventFlushTask,
            // and the 25th resets the counter and sends the upload marker. With divisor 200, every
            // event uploads.
            val threshold: Int? = if (divisor == 0) null else divisor
            // A FLUSH message always takes the upload branch, whatever the count.
            if (incremented < (threshold ?: 1) && !forceFlush) {
                pipeline.scope.launch(sender.dispatcher, block = EventFlushTask(pipeline, null, 9))
            } else {
                counter.set(0)
                pipeline.uploadChannel.trySend("#!upload")
            }
        }
    }

    private suspend fun vibrateAndReveal() {
        val dialog = subject as WelnoVelDialog
        delay(300)
        val vibrator = dialog.vibrator.value as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(500, -1))
        val binding = dialog.binding
        val inkText = binding.claimedText as AppCompatTextView
        // The message is read from the context slot before a local named context shadows it
        // further down.
        val message = context as String
        val count = amount
        (binding.contentLayout as LinearLayout).alpha = 0.5f
        (binding.cookieImage as AppCompatImageView).animate().alphaBy(0f).alpha(1f).setDuration(400).withStartAction(SwitchRunnable(10, dialog, binding)).start()
        (binding.messageText as AppCompatTextView).animate().alphaBy(0f).alpha(1f).setDuration(400).withStartAction(SwitchRunnable(message, 11, binding)).start()
        // Scales from 20% to full size about the view's own centre over one second, overshooting
        // before it settles.
        val animation = ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, 1, 0.5f, 1, 0.5f)
        animation.duration = 1000
        animation.interpolator = OvershootInterpolator()
        val builder = SpannableStringBuilder()
        builder.append(dialog.getString(StringResourceIds.you_got)).append('\n')
        val context = dialog.requireContext()
        val span = ForegroundColorSpan(context.getColor(ColorResources.sorbet_fixed))
        val length = builder.length
        builder.append(count.toAmountString())
        // The span starts at the length taken before the amount was appended, so only the amount
        // is coloured. With 8 characters of prefix and newline and a 5-character amount, it covers
        // 8 to 13.
        builder.setSpan(span, length, builder.length, 17)
        builder.append(dialog.getString(StringResourceIds.ink_claimed_postfix))
        inkText.text = SpannedString(builder)
        inkText.visibility = 0
        inkText.startAnimation(animation)
    }

    private suspend fun handleDownloadSettings() {
        // onDeleteEvent is the toastMessage holder and onToastEvent is the downloadSettings
        // holder, and the branches use them that way.
        val holder = context as DownloadSettingsViewModel
        val onDeleteEvent = holder.toastMessage
        val onToastEvent = holder.downloadSettings
        val action = (subject as SettingsItem).type
        when (action) {
            GeneralEventType.DOWNLOAD_WIFI -> {
                val wifi = (onToastEvent.d() as DownloadSettings?)?.downloadOnlyWifi ?: false
                val toggle = holder.updateSetting
                val params = ToggleParams(com.lantania.model.settings.DownloadSettings, !wifi)
                val result = toggle.execute(params)
                if (result.isSuccess) finishWifi(wifi, onToastEvent)
            }
            GeneralEventType.DOWNLOAD_DELETE -> {
                val settings = onToastEvent.d() as DownloadSettings?
                if (settings != null && settings.downloadedFileSize == 0L) return
                val deleter = holder.deleteDownloads
                // withContext suspends here until the delete finishes on the IO dispatcher, and
                // its Result decides what finishDelete posts.
                val result = withContext(CoroutineConfig.ioDispatcher, DeleteDownloadTask(deleter, null, 23))
                finishDelete(result, onDeleteEvent, onToastEvent)
            }
            else -> throw IllegalAccessException()
        }
    }

    /**
     * wifi is the value from before the toggle, so the copy stores its inverse, which is the value
     * sent to updateSetting. A null settings object is passed on as null.
     */
    private fun finishWifi(wifi: Boolean, onToastEvent: k0_2) {
        val settings = onToastEvent.d() as DownloadSettings?
        onToastEvent.k(settings?.copy(downloadOnlyWifi = !wifi))
    }

    /**
     * A Result is either a success or a failure, so exactly one toast event is posted: either
     * delete finished, with the size reset to 0, or a general error.
     */
    private fun finishDelete(result: Result<*>, onDeleteEvent: k0_2, onToastEvent: k0_2) {
        if (result.isSuccess) {
            val settings = onToastEvent.d() as DownloadSettings?
            onToastEvent.k(settings?.copy(downloadedFileSize = 0L))
            onDeleteEvent.k(Event(ToastMessage(StringRes.toast_delete_finished)))
        }
        val error = result.exceptionOrNull()
        if (error != null) onDeleteEvent.k(Event(ToastMessage(StringRes.error_general)))
    }
}
