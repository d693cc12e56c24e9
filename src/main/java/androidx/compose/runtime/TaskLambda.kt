/*
 * Packs many single-argument callbacks into one function object. The stored Long and the integer
 * kind are fixed at construction. Each invoke casts its argument to the type the chosen branch
 * needs and uses the Long in that branch's own way. Branches cover a frame callback, DAO calls and
 * raw SQLite statements keyed by the Long, Compose drawing and semantics work where the Long
 * carries packed colour or offset bits, a DataStore preferences write, and a WorkManager work-spec
 * query where it is a time bound. Nothing is shared between calls except the two constructor
 * values.
 */
package androidx.compose.runtime

import androidx.compose.foundation.lazy.layout.DrawHandleLambda
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import com.braze.requests.framework.RequestContext
import com.braze.requests.framework.RequestDispatcher
import com.braze.requests.framework.RequestEntry
import com.lantania.data.db.dao.WufNotificationDao_Impl
import com.lantania.data.db.dao.legacy.CollectionDao_Impl
import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao_Impl
import com.lantania.data.db.dao.legacy.DownloadedSeriesDao_Impl
import com.lantania.data.db.dao.legacy.EpisodeDao_Impl
import com.lantania.data.db.dao.legacy.GenreDao_Impl
import com.lantania.data.db.dao.legacy.HiddenRecentReadDao_Impl
import com.lantania.data.db.dao.legacy.PendingActionDao_Impl
import com.lantania.data.db.dao.legacy.ReadingCampaignDao_Impl
import com.lantania.data.db.dao.legacy.SeriesDao_Impl
import com.lantania.data.db.dao.legacy.SeriesKeyDao_Impl
import com.lantania.data.db.dao.legacy.SeriesNavigationDao_Impl
import com.lantania.data.db.dao.legacy.UserDao_Impl
import prefs.PreferenceKeys
import selection.SelectionHandleImages

/**
 * The meaning of value depends on kind: the argument handed to onFrame for 0, the id passed to a
 * DAO or bound into a statement for the database branches, raw colour bits for 21 to 23, packed
 * offset bits for 24, a stored preference for 27, and a lower time bound for any other kind.
 */
class TaskLambda(
    val value: Long,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 without checking, so an argument of another type throws
     * ClassCastException. The result is Unit, null, a DAO result, a draw result or a list,
     * depending on the branch.
     */
    override fun invoke(p1: Any?): Any? {
        // Branches read either this local copy or value directly; both hold the same number.
        val yValue = value

        return when (kind) {
            // Resumes the waiting coroutine with the result of onFrame(value). runCatching turns a
            // throw from onFrame into a failed resume instead of letting it propagate here. If
            // either onFrame or continuation is null, the awaiter is left untouched.
            0 -> {
                val awaiter = p1 as FrameAwaiter
                val onFrame = awaiter.onFrame
                if (onFrame != null) {
                    val continuation = awaiter.continuation
                    if (continuation != null) {
                        continuation.resumeWith(kotlin.runCatching { onFrame(yValue) })
                    }
                }
                Unit
            }
            // Kinds 1 to 19 forward the Long and the connection to the named DAO method and return
            // whatever it returns, unchanged.
            1 -> CollectionDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            2 -> CollectionDao_Impl.executeById(yValue, p1 as SQLiteConnection)
            3 -> DownloadedEpisodeDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            4 -> DownloadedEpisodeDao_Impl.executeById(yValue, p1 as SQLiteConnection)
            5 -> DownloadedSeriesDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            6 -> EpisodeDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            7 -> EpisodeDao_Impl.executeById(yValue, p1 as SQLiteConnection)
            8 -> EpisodeDao_Impl.findById(yValue, p1 as SQLiteConnection)
            9 -> EpisodeDao_Impl.loadById(yValue, p1 as SQLiteConnection)
            10 -> EpisodeDao_Impl.readById(yValue, p1 as SQLiteConnection)
            11 -> GenreDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            12 -> HiddenRecentReadDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            13 -> PendingActionDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            14 -> ReadingCampaignDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            15 -> ReadingCampaignDao_Impl.executeById(yValue, p1 as SQLiteConnection)
            16 -> SeriesDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            17 -> SeriesKeyDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            18 -> SeriesNavigationDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            19 -> UserDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            20 -> {
                val connection = p1 as SQLiteConnection
                // Binds the Long to the single placeholder and runs the statement once. With a
                // bound integer, IS behaves like =, so only rows whose creditId equals the Long
                // are deleted. The finally closes the statement even if step throws.
                val sqlQuery = connection.prepare("DELETE FROM IAPTransaction WHERE creditId IS ?")
                try {
                    sqlQuery.bindLong(1, yValue)
                    sqlQuery.step()
                } finally {
                    sqlQuery.close()
                }
                Unit
            }
            21 -> {
                val drawScope = p1 as DrawScope
                // Color(ULong) reads the Long as already packed colour bits, not as an ARGB int,
                // so callers must pass the bits of an existing Color.
                val baseColor = Color(yValue.toULong())
                // With no stops given, the four colours are spread evenly, so alpha is 0, 0.5, 0.9
                // and 1 at the top, one third, two thirds and the full height.
                val colors = listOf(
                    baseColor.copy(alpha = 0f), baseColor.copy(alpha = 0.5f),
                    baseColor.copy(alpha = 0.9f), baseColor.copy(alpha = 1f)
                )
                // An end y of positive infinity makes the gradient run to the bottom of the drawn
                // area. The rectangle therefore fades from transparent at the top to opaque at the
                // bottom, whatever its height.
                drawScope.drawRect(
                    brush = Brush.linearGradient(colors, Offset(0f, 0f), Offset(0f, Float.POSITIVE_INFINITY))
                )
                Unit
            }
            22 -> {
                val drawScope = p1 as DrawScope
                val start = Offset(0f, 0f)
                val end = Offset(drawScope.size.width, 0f)
                // The line runs along the top edge, y = 0, from the left side to the right side.
                // 1.dp is converted with the scope's density, so at density 2.5 the stroke is 2.5
                // px wide.
                val strokeWidth = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(Color(value.toULong()), start, end, strokeWidth)
                Unit
            }
            23 -> {
                val cacheScope = p1 as CacheDrawScope
                // Half the cache area's width serves as the handle radius; a 40 px wide area gives
                // radius 20. This branch returns the DrawResult from onDrawWithContent rather than
                // Unit.
                val radius = cacheScope.size.width / 2f
                val handleImage = SelectionHandleImages.createHandleImage(cacheScope, radius)
                // The tint reads the Long's colour bits the same way as kinds 21 and 22.
                val colorFilter = ColorFilter.tint(Color(yValue.toULong()))
                cacheScope.onDrawWithContent(DrawHandleLambda(radius, handleImage, colorFilter, 2))
            }
            24 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Offset(Long) unpacks the Long as two packed floats, so value must hold the bits
                // of an existing Offset. The cursor handle is recorded at that point with a middle
                // anchor and the boolean set to true.
                receiver[SelectionHandleInfoKey] =
                    SelectionHandleInfo(Handle.Cursor, Offset(value), SelectionHandleAnchor.Middle, true)
                Unit
            }
            // Kinds 25 and 26 return the describe result, passing the Long first and the cast
            // argument second.
            25 -> RequestEntry.describe(yValue, p1 as RequestContext)
            26 -> RequestDispatcher.describe(yValue, p1 as RequestEntry)
            27 -> {
                (p1 as MutablePreferences)[PreferenceKeys.LONG_VALUE_KEY] = yValue
                null
            }
            // Like kinds 1 to 19, this returns the DAO result as it is.
            28 -> WufNotificationDao_Impl.queryById(yValue, p1 as SQLiteConnection)
            else -> {
                // Every kind not matched above, including negative numbers and anything above 28,
                // runs this work-spec query. The Long is an inclusive lower bound on
                // last_enqueue_time.
                val connection = p1 as SQLiteConnection
                // Rows come back newest enqueue first. The state filter keeps only the three
                // listed stored integer codes.
                val sqlQuery = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
                try {
                    sqlQuery.bindLong(1, yValue)
                    // All column positions are looked up once, before stepping.
                    // getColumnIndexOrThrow fails here, before any row is read, if a named column
                    // is absent from the result.
                    val indexId = getColumnIndexOrThrow(sqlQuery, "id")
                    val indexState = getColumnIndexOrThrow(sqlQuery, "state")
                    val indexWorkerClassName = getColumnIndexOrThrow(sqlQuery, "worker_class_name")
                    val indexInputMergerClassName = getColumnIndexOrThrow(sqlQuery, "input_merger_class_name")
                    val indexInput = getColumnIndexOrThrow(sqlQuery, "input")
                    val indexOutput = getColumnIndexOrThrow(sqlQuery, "output")
                    val indexInitialDelay = getColumnIndexOrThrow(sqlQuery, "initial_delay")
                    val indexIntervalDuration = getColumnIndexOrThrow(sqlQuery, "interval_duration")
                    val indexFlexDuration = getColumnIndexOrThrow(sqlQuery, "flex_duration")
                    val indexRunAttemptCount = getColumnIndexOrThrow(sqlQuery, "run_attempt_count")
                    val indexBackoffPolicy = getColumnIndexOrThrow(sqlQuery, "backoff_policy")
                    val indexBackoffDelayDuration = getColumnIndexOrThrow(sqlQuery, "backoff_delay_duration")
                    val indexLastEnqueueTime = getColumnIndexOrThrow(sqlQuery, "last_enqueue_time")
                    val indexMinimumRetentionDuration = getColumnIndexOrThrow(sqlQuery, "minimum_retention_duration")
                    val indexScheduleRequestedAt = getColumnIndexOrThrow(sqlQuery, "schedule_requested_at")
                    val indexRunInForeground = getColumnIndexOrThrow(sqlQuery, "run_in_foreground")
                    val indexOutOfQuotaPolicy = getColumnIndexOrThrow(sqlQuery, "out_of_quota_policy")
                    val indexPeriodCount = getColumnIndexOrThrow(sqlQuery, "period_count")
                    val indexGeneration = getColumnIndexOrThrow(sqlQuery, "generation")
                    val indexNextScheduleTimeOverride = getColumnIndexOrThrow(sqlQuery, "next_schedule_time_override")
                    val indexNextScheduleTimeOverrideGeneration = getColumnIndexOrThrow(sqlQuery, "next_schedule_time_override_generation")
                    val indexStopReason = getColumnIndexOrThrow(sqlQuery, "stop_reason")
                    val indexTraceTag = getColumnIndexOrThrow(sqlQuery, "trace_tag")
                    val indexBackoffOnSystemInterruptions = getColumnIndexOrThrow(sqlQuery, "backoff_on_system_interruptions")
                    val indexRequiredNetworkType = getColumnIndexOrThrow(sqlQuery, "required_network_type")
                    val indexRequiredNetworkRequest = getColumnIndexOrThrow(sqlQuery, "required_network_request")
                    val indexRequiresCharging = getColumnIndexOrThrow(sqlQuery, "requires_charging")
                    val indexRequiresDeviceIdle = getColumnIndexOrThrow(sqlQuery, "requires_device_idle")
                    val indexRequiresBatteryNotLow = getColumnIndexOrThrow(sqlQuery, "requires_battery_not_low")
                    val indexRequiresStorageNotLow = getColumnIndexOrThrow(sqlQuery, "requires_storage_not_low")
                    val indexTriggerContentUpdateDelay = getColumnIndexOrThrow(sqlQuery, "trigger_content_update_delay")
                    val indexTriggerMaxContentDelay = getColumnIndexOrThrow(sqlQuery, "trigger_max_content_delay")
                    val indexContentUriTriggers = getColumnIndexOrThrow(sqlQuery, "content_uri_triggers")
                    val workSpecs = ArrayList<WorkSpec>()
                    // Each step advances one row and returns false after the last, so an empty
                    // result yields an empty list.
                    while (sqlQuery.step()) {
                        val idText = sqlQuery.getText(indexId)
                        // Enums are stored as integers and mapped back through WorkTypeConverters;
                        // the same holds for backoff policy, quota policy and network type.
                        val state = WorkTypeConverters.intToState(sqlQuery.getLong(indexState).toInt())
                        val workerClassName = sqlQuery.getText(indexWorkerClassName)
                        val inputMergerClassName = sqlQuery.getText(indexInputMergerClassName)
                        val input = Data.fromByteArray(sqlQuery.getBlob(indexInput))
                        val output = Data.fromByteArray(sqlQuery.getBlob(indexOutput))
                        val initialDelay = sqlQuery.getLong(indexInitialDelay)
                        val intervalDuration = sqlQuery.getLong(indexIntervalDuration)
                        val flexDuration = sqlQuery.getLong(indexFlexDuration)
                        val runAttemptCount = sqlQuery.getLong(indexRunAttemptCount).toInt()
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(sqlQuery.getLong(indexBackoffPolicy).toInt())
                        val backoffDelay = sqlQuery.getLong(indexBackoffDelayDuration)
                        val lastEnqueueTime = sqlQuery.getLong(indexLastEnqueueTime)
                        val minimumRetentionDuration = sqlQuery.getLong(indexMinimumRetentionDuration)
                        val scheduleRequestedAt = sqlQuery.getLong(indexScheduleRequestedAt)
                        // Boolean columns are integers, and any nonzero value reads as true, so 2
                        // gives true just as 1 does.
                        val runInForeground = sqlQuery.getLong(indexRunInForeground).toInt() != 0
                        val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(sqlQuery.getLong(indexOutOfQuotaPolicy).toInt())
                        val periodCount = sqlQuery.getLong(indexPeriodCount).toInt()
                        val generation = sqlQuery.getLong(indexGeneration).toInt()
                        val nextScheduleTimeOverride = sqlQuery.getLong(indexNextScheduleTimeOverride)
                        val nextScheduleTimeOverrideGeneration = sqlQuery.getLong(indexNextScheduleTimeOverrideGeneration).toInt()
                        val stopReason = sqlQuery.getLong(indexStopReason).toInt()
                        // These two columns may be NULL, so isNull is checked first; the other
                        // columns are read without that check.
                        val traceTag = if (sqlQuery.isNull(indexTraceTag)) null else sqlQuery.getText(indexTraceTag)
                        val backoffOnSystemInterruptions = if (sqlQuery.isNull(indexBackoffOnSystemInterruptions)) null else sqlQuery.getLong(indexBackoffOnSystemInterruptions).toInt()

                        // A stored null stays null, while 0 becomes false and any other number
                        // becomes true.
                        val interruptionBool = backoffOnSystemInterruptions?.let { it != 0 }
                        val networkType = WorkTypeConverters.intToNetworkType(sqlQuery.getLong(indexRequiredNetworkType).toInt())
                        val networkRequest = WorkTypeConverters.toNetworkRequest(sqlQuery.getBlob(indexRequiredNetworkRequest))
                        val requiresCharging = sqlQuery.getLong(indexRequiresCharging).toInt() != 0
                        val requiresDeviceIdle = sqlQuery.getLong(indexRequiresDeviceIdle).toInt() != 0
                        val requiresBatteryNotLow = sqlQuery.getLong(indexRequiresBatteryNotLow).toInt() != 0
                        val requiresStorageNotLow = sqlQuery.getLong(indexRequiresStorageNotLow).toInt() != 0
                        val triggerContentUpdateDelay = sqlQuery.getLong(indexTriggerContentUpdateDelay)
                        val triggerMaxContentDelay = sqlQuery.getLong(indexTriggerMaxContentDelay)
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(sqlQuery.getBlob(indexContentUriTriggers))

                        // Constraints is built from the constraint columns and passed positionally
                        // between flexDuration and runAttemptCount in the WorkSpec constructor
                        // call.
                        workSpecs.add(
                            WorkSpec(
                                idText, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration,
                                Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers),
                                runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, interruptionBool
                            )
                        )
                    }
                    // The list is returned from inside try. The finally still closes the statement
                    // before the value leaves, and also on any exception.
                    workSpecs
                } finally {
                    sqlQuery.close()
                }
            }
        }
    }
}
