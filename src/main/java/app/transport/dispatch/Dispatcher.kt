package app.transport.dispatch

import app.lantania.coroutine.BindingStrings

import app.pool.UploadRequest

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.o3_2

import app.resources3.DismissListener

import app.databinding.ScreenBinding
import app.databinding.ScreenDataBinding

import bz.StringMatching

import app.installation.PendingCall

import com.applovin.impl.v9_2
import com.braze.managers.l0_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.a_2
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.x_2
import com.lantania.ui.recommendation.RecommendationsFragment
import com.lantania.ui.search.SearchFragment
import com.lantania.ui.splash.SplashActivity
import com.lantania.ui.support.SupportFragment
import com.lantania.ui.transaction.TransactionFragment
import com.tapjoy.TJPlacementRequestListener
import com.tapjoy.TJTaskHandler
import com.tapjoy.TapjoyConnectCore
import com.tapjoy.internal.p1_2

import d00.NavHelper

import ea.TrackerModule

import app.serialization.marker.KeyValuePair

import fj.ResultKt

import app.recommendation.RecommendationIds

import app.support.FilterAction
import app.support.SupportDimens
import app.support.SupportIds

import app.ui.binding.KeyboardBinding
import app.ui.binding.SupportBinding

import i.ActivityResultHandler

import ie.TransportBackend
import ie.UploadResponse

import listeners.ToastMessage
import listeners.UriListener

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import je.BatchedRequest
import je.ResponseReader
import je.TransportUploader

import ka.Tracker
import ka.TrackerHost

import kd.WorkScheduler

import ke.EventContext

import app.res2.StringResources

import app.ui.binding3.PanelBinding

import ne.DropReason
import ne.HealthMetrics

import nf.CodecEntry
import nf.Scorer

import nk.StoreFunction

import app.nav.ViewModels

import app.resources9.ArrayResources

import okhttp3.EventListener

import app.ui.base2.BaseFragment

import q7.OpenHelper
import q7.OpenHelperFactory

import r7.DatabaseOpenHelper

import re.EventStore

import rj.EncoderConfig
import rj.JsonStreamWriter

import app.log.AppLog

import app.series2.PageBinding
import app.series2.PageDataBinding
import app.series2.ToolbarScreenBinding

import se.GuardedSection

import u4.InsetsCompat
import u4.OnApplyWindowInsetsListener
import u4.ViewInsets

import ud.PickerResult

import uy.Dimensions

import ve.TrackFormat

import wh.TabConfigurer
import wh.TabEntry

import app.resources18.CommonStrings

/**
 * One callback class for many callback interfaces; [kind] picks the behaviour and [target] is the object it works on.
 */
class Dispatcher(val target: Any, val kind: Int) : Continuation<Any?, Any?>, TrackerHost, ActivityResultHandler, o3_2,
    TJTaskHandler<Any?>, OnCompleteListener<Any?>, OnApplyWindowInsetsListener, TabConfigurer, Scorer,
    EventListener.Factory, GuardedSection, OpenHelperFactory {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            7 -> {
                val b1 = this.target as RecommendationsFragment
                if (item.itemId == RecommendationIds.action_restart) {
                    // The restart is logged before popping back.
                    androidx.room.r0_2.D(androidx.room.r0_2.h(KeyValuePair("action", "restart")), b1, "RecommendationsFragment")
                    NavHelper.controllerOf(b1).popBack()
                }
                // The click is always consumed, even for ids not handled here.
                return true
            }
            else -> {
                val b1 = this.target as SupportFragment
                val itemId = item.itemId
                if (itemId == SupportIds.action_filter) {
                    ViewModels.dispatch(b1.viewModel(), FilterAction)
                } else if (itemId == SupportIds.action_help) {
                    val dimensionPixelSize = b1.resources.getDimensionPixelSize(SupportDimens.position_y_popup_help)
                    // The popup's y offset is the top inset plus the help position dimension.
                    val intValue = Dimensions.topInset(b1.resources) + dimensionPixelSize
                    // The popup is only built while none is held, so repeated taps do not stack
                    // popups.
                    if (b1.helpPopup == null) {
                        val popupWindow = PopupWindow(b1.helpView.value, -2, -2)
                        popupWindow.isOutsideTouchable = true
                        popupWindow.isFocusable = true
                        popupWindow.setOnDismissListener(DismissListener(b1, 1))
                        val binding = requireNotNull(b1.binding)
                        popupWindow.showAtLocation((binding as SupportBinding).root.findViewById(SupportIds.action_help), 8388661, 0, intValue)
                        b1.helpPopup = popupWindow
                    }
                }
                return true
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        when (kind) {
            12 -> {
                val binding = this.target as KeyboardBinding
                val impl = insets.impl
                val imeInsets = impl.getInsets(8)
                val navInsets = impl.getInsets(16)
                val navBottom = navInsets.bottom
                val imeBottom = imeInsets.bottom
                // Lift the input views by the keyboard height above the bottom inset
                val f = if (imeBottom > 0) -(imeBottom - navBottom).toFloat() else 0.0f
                // For example, a 300 px keyboard over a 48 px bottom inset gives f = -252.
                binding.inputLayout.translationY = f
                binding.inputDivider.translationY = f
                val container = binding.listContainer
                container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, navBottom)
                // 48 dp plus the bottom inset.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, Dimensions.dpToPx(48) + navBottom)
                val view2 = binding.bottomSpace
                // The spacer takes the same height as the lift, 252 px in the example, so the list
                // is not covered.
                view2.setPadding(view2.paddingLeft, view2.paddingTop, view2.paddingRight, Math.abs(f.toInt()))
                return insets
            }
            14 -> {
                val view3 = (this.target as PanelBinding).root
                val rootInsets = ViewInsets.rootInsets(view3)
                val barInsets = if (rootInsets != null) rootInsets.impl.getMaxInsets(2) else null
                // When the view has no root insets, the bottom padding is 0.
                val bottom = if (barInsets != null) barInsets.bottom else 0
                val layoutParams = view3.layoutParams as ViewGroup.LayoutParams
                // Wrap content, so the panel height follows the padding.
                layoutParams.height = -2
                view3.layoutParams = layoutParams
                view3.setPadding(view3.paddingLeft, view3.paddingTop, view3.paddingRight, bottom)
                return insets
            }
            24 -> {
                val bottom = insets.impl.getInsets(519).bottom
                val view4 = (this.target as PageBinding).root
                view4.setPadding(view4.paddingLeft, view4.paddingTop, view4.paddingRight, bottom)
                return insets
            }
            25 -> {
                val bottom = insets.impl.getInsets(519).bottom
                val view5 = (this.target as ScreenDataBinding).e
                view5.setPadding(view5.paddingLeft, view5.paddingTop, view5.paddingRight, bottom)
                return insets
            }
            26 -> {
                val bottom = insets.impl.getInsets(519).bottom
                val view6 = (this.target as ScreenBinding).root
                view6.setPadding(view6.paddingLeft, view6.paddingTop, view6.paddingRight, bottom)
                return insets
            }
            27 -> {
                val bottom = insets.impl.getInsets(519).bottom
                val view7 = (this.target as PageDataBinding).e
                view7.setPadding(view7.paddingLeft, view7.paddingTop, view7.paddingRight, bottom)
                return insets
            }
            else -> {
                val edgeInsets = insets.impl.getInsets(647)
                val binding = this.target as ToolbarScreenBinding
                val view8 = binding.toolbar
                val left = edgeInsets.left
                val right = edgeInsets.right
                view8.setPadding(left, view8.paddingTop, right, view8.paddingBottom)
                val view9 = binding.contentContainer
                view9.setPadding(left, view9.paddingTop, right, edgeInsets.bottom)
                return insets
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 0 returns the call's result. Other kinds run the Runnable and return an
            // already-completed Task holding null.
            0 -> (target as PendingCall).call()
            else -> {
                (target as Runnable).run()
                Tasks.forResult(null)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        l0_2.a(target as l0_2, task)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            5 -> {
                val activity = target as SplashActivity
                // The cast throws on anything other than a Boolean. The intent is handled whatever
                // the value.
                result as Boolean
                activity.handleIntent(activity.intent)
                return
            }
            else -> {
                val fragment = target as BaseFragment
                val pickerResult = result as PickerResult
                val uri = pickerResult.uri
                // The host fragment must implement UriListener, otherwise an IllegalAccessError is
                // thrown.
                if (fragment !is UriListener) {
                    throw IllegalAccessError("Must be implement HasPhotoPicker")
                }
                val th = pickerResult.error
                if (th != null || uri == null) {
                    if (th != null) {
                        val message = th.message
                        // An error whose message contains "cancelled" (any case) returns silently.
                        // Other errors, errors without a message, or a null uri show the general
                        // error toast.
                        if (!(message == null || !StringMatching.contains(message, "cancelled", false))) {
                            return
                        }
                    }
                    fragment.showToast(ToastMessage(CommonStrings.error_general, null, null, null, 30))
                    return
                }
                AppLog.debug(BindingStrings.withPrefix(uri, "uriContent = "))
                (fragment as UriListener).onUriSelected(uri)
                return
            }
        }
    }

    override fun onComplete(obj: Any?) {
        if (kind != 9) {
            // Kind 9 forwards a String to TapjoyConnectCore. Every other kind forwards a nullable
            // Boolean.
            p1_2.a(target as TJPlacementRequestListener, obj as Boolean?)
        } else {
            (target as TapjoyConnectCore).a(obj as String)
        }
    }

    override fun execute(): Any? {
        when (kind) {
            20 -> {
                val store = target as EventStore
                val builder = x_2(18, false)
                builder.c = null
                builder.d = ArrayList<Any?>()
                builder.e = null
                builder.b = ""
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                try {
                    // The dropped-event counters are read inside a transaction and returned as
                    // HealthMetrics.
                    val metrics = EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()), v9_2(store, map, builder, 16)) as HealthMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            21 -> {
                val store = target as EventStore
                // For example, now = 1,000,000 and retention = 600,000 expire every event stamped
                // before 400,000.
                val cutoff = store.clock.now() - store.config.retentionMillis
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                try {
                    val args = arrayOf(java.lang.Long.toString(cutoff))
                    // Counts the expiring rows per transport with the same cutoff and transaction
                    // as the delete. The recorded drop counts then match the rows actually
                    // removed.
                    val cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args)
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val string = cursor.getString(1)
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, string)
                        }
                    } finally {
                        cursor.close()
                    }
                    val delete = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    // Returns the number of rows deleted.
                    return delete
                } finally {
                    database.endTransaction()
                }
            }
            22 -> {
                val store = (target as TransportUploader).metricsStore as EventStore
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                try {
                    // Clearing the drop counters and stamping the upload time share one
                    // transaction. Either both happen or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute()
                    database.setTransactionSuccessful()
                    return null
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                val holder = target as x_2
                // Each context returned by the store function is scheduled once with attempt 1.
                val contexts = (holder.c as EventStore).runInTransaction(StoreFunction(6))
                val iterator = (contexts as Iterable<*>).iterator()
                while (iterator.hasNext()) {
                    (holder.d as WorkScheduler).schedule(iterator.next() as EventContext, 1, false)
                }
                return null
            }
        }
    }

    override fun create(config: a_2): OpenHelper {
        val context = target as Context
        val name = config.d as String?
        val callback = config.e as androidx.recyclerview.widget.o3_2
        // Both a null and an empty name are rejected.
        return if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        } else {
            DatabaseOpenHelper(context, name, callback, true, true)
        }
    }

    override fun get(): Tracker {
        return (target as TrackerModule).factory.create()
    }

    override fun matches(o: Any): Int {
        val format = target as TrackFormat
        val entry = o as CodecEntry
        try {
            // 1 if the codec supports the format, 0 if not, and -1 when the decoder query fails.
            return if (entry.supports(format)) 1 else 0
        } catch (e: DecoderQueryException) {
            return -1
        }
    }

    override fun writeString(tab: TabEntry, i: Int) {
        if (kind != 15) {
            // The tab index selects from the string array. An index past its end throws.
            tab.setText((this.target as SearchFragment).getResources().getStringArray(ArrayResources.search_page_title)[i])
        } else {
            // Kind 15 has exactly three tabs, and any other index throws.
            tab.setText((this.target as TransactionFragment).getString(when (i) {
                0 -> StringResources.ink
                1 -> StringResources.series
                2 -> StringResources.creators
                else -> throw RuntimeException()
            }))
        }
    }

    /**
     * Posts the request body as gzipped JSON; answers 500 when the host can't be reached and 400 when the body
     * can't be written.
     */
    @Throws(IOException::class)
    fun postRequest(request: UploadRequest): UploadResponse {
        val backend = target as TransportBackend
        val url = request.url as URL
        var tag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // 30 s to connect. The read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed here. A 301, 302 or 307 is handed back with its Location so
        // the caller can decide whether to retry.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val str = request.apiKey as String?
        str?.let { httpURLConnection.setRequestProperty("X-Goog-Api-Key", str) }
        try {
            // The nested use blocks close the gzip stream before the connection stream. That
            // writes the gzip trailer before the body is finished.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val encoder = backend.encoder
                    val body = request.body as BatchedRequest
                    val writer = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val config = encoder.value as EncoderConfig
                    val jsonWriter = JsonStreamWriter(writer, config.encoders, config.writers, config.defaultEncoder, config.omitNulls)
                    jsonWriter.write(body)
                    jsonWriter.finish()
                    // Flushes the characters the BufferedWriter still holds into the gzip stream
                    // before it is closed. Without this the body could be cut short.
                    jsonWriter.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            ResultKt.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return UploadResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            ResultKt.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return UploadResponse(500, null, 0L)
        } catch (e: EncodingException) {
            ResultKt.logError(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return UploadResponse(400, null, 0L)
        } catch (e: IOException) {
            ResultKt.logError(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return UploadResponse(400, null, 0L)
        }
        // Connection or read failures from here on are not caught. They propagate as IOException.
        val responseCode = httpURLConnection.getResponseCode()
        tag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Status Code: %d", Integer.valueOf(responseCode)))
        }
        tag = "CctTransportBackend"
        ResultKt.logDebug(httpURLConnection.getHeaderField("Content-Type"), tag, "Content-Type: %s")
        ResultKt.logDebug(httpURLConnection.getHeaderField("Content-Encoding"), tag, "Content-Encoding: %s")
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            tag = httpURLConnection.getHeaderField("Location")
            return UploadResponse(responseCode, URL(tag), 0L)
        }
        // Any other non-200 code returns with no target URL and a wait of 0.
        if (responseCode != 200) {
            return UploadResponse(responseCode, null, 0L)
        }
        return httpURLConnection.inputStream.use { inputStream ->
            val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
            stream.use {
                // The wait time comes from the parsed response body.
                UploadResponse(responseCode, null, ResponseReader.read(BufferedReader(InputStreamReader(it))).waitMillis)
            }
        }
    }
}
