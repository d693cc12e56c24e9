package app.resources2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import com.bumptech.glide.integration.ktx.InternalGlideApi
import com.bumptech.glide.integration.ktx.Size as GlideSize
import com.bumptech.glide.request.target.Target
import androidx.work.impl.model.WorkSpec
import app.items.ItemEntry
import app.items.ItemHolder
import app.zaltanix.PagingState
import app.zaltanix.SeriesLandingViewState
import com.lantania.model.layout.CommonContent
import app.log.AppLogger
import app.navigation.NavigationEvent
import com.lantania.auth.Session
import com.lantania.auth.SessionState
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// caseIndex selects which transformation or filter is applied before forwarding to delegate.
@OptIn(InternalGlideApi::class)
class SwitchingCollector(val delegate: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {

    suspend fun emitAllFrom(flow: Flow<Any?>) {
        flow.collect { delegate.emit(it) }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Cases 0, 8, 9, 10, 12 and 14 silently drop anything but NavigationEvent.
            0 -> if (value is NavigationEvent) { delegate.emit(value) }
            1 -> delegate.emit((value as ItemHolder).items.filterIsInstance<ItemEntry>())
            2 -> {
                val size = value as Size
                val resolved = if (size.isUnspecified) {
                    GlideSize(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    // An infinite side takes Target.SIZE_ORIGINAL instead of a rounded pixel count.
                    val width: Int = if (size.width.isFinite()) size.width.roundToInt() else Target.SIZE_ORIGINAL
                    val height: Int = if (size.height.isFinite()) size.height.roundToInt() else Target.SIZE_ORIGINAL
                    GlideSize(width, height)
                } else {
                    null
                }
                resolved?.let { delegate.emit(it) }
            }
            3 -> {
                val constraints = value as Constraints
                // Zero constraints emit nothing; unbounded sides below fall back to Target.SIZE_ORIGINAL.
                val resolved = if (constraints.isZero) {
                    null
                } else {
                    val width: Int = if (constraints.hasBoundedWidth) constraints.maxWidth else Target.SIZE_ORIGINAL
                    val height: Int = if (constraints.hasBoundedHeight) constraints.maxHeight else Target.SIZE_ORIGINAL
                    GlideSize(width, height)
                }
                resolved?.let { delegate.emit(it) }
            }
            4 -> delegate.emit(run { val s = value as Session?
                AppLogger.logWarning("session = $s", emptyArray())
                // A userId of 0 counts as no session, so it and null both give Unauthorized.
                val t = s?.let { if (it.userId == 0L) null else it }
                t?.let { SessionState.Authorized(it.userId) }
                    ?: SessionState.Unauthorized
            })
            // Suspends until the inner flow completes, so later values wait behind it.
            5 -> emitAllFrom(value as Flow<Any?>)
            6 -> value?.let { delegate.emit(it) }
            // Case 7 (DataStore's own data-flow step over its internal State classes) is a piece of that library:
            // not kept here.
            8 -> if (value is NavigationEvent) { delegate.emit(value) }
            9 -> if (value is NavigationEvent) { delegate.emit(value) }
            10 -> if (value is NavigationEvent) { delegate.emit(value) }
            // Only false is forwarded; a non-Boolean value throws ClassCastException.
            11 -> if (!(value as Boolean)) { delegate.emit(value) }
            12 -> if (value is NavigationEvent) { delegate.emit(value) }
            13 -> delegate.emit((value as List<*>).map {
                val spec = it as WorkSpec.WorkInfoPojo
                // the work info of the stored spec: id must parse as a UUID; output falls back to Data.EMPTY when
                // there is no progress, and the next run time is Long.MAX_VALUE unless ENQUEUED.
                return@map spec.toWorkInfo()
            })
            14 -> if (value is NavigationEvent) { delegate.emit(value) }
            else -> delegate.emit(run { val result = value as Result<*>
                // Any caseIndex outside 0–14 lands here; a failed Result still yields LOADED with
                // a null list and string.
                SeriesLandingViewState(
                    PagingState.LOADED,
                    (result.getOrNull() as Pair<*, *>?)?.let { it.first as MutableList<CommonContent>? },
                    (result.getOrNull() as Pair<*, *>?)?.let { it.second as String? }
                )
            })
        }
    }
}
