package app.resources2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.work.Data
import androidx.work.WorkInfo
import app.items.ItemEntry
import app.items.ItemHolder
import app.zaltanix.PagingState
import app.zaltanix.SeriesLandingViewState
import app.log.Logger2
import app.navigation.NavigationEvent
import com.lantania.auth.Session
import com.lantania.auth.SessionState
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// caseIndex selects which transformation or filter is applied before forwarding to delegate.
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
                    p9.g_2.c
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    // An infinite side takes p9.b_2.m instead of a rounded pixel count.
                    val width: com.bumptech.glide.d_2 = if (size.width.isFinite()) p9.a_2(size.width.roundToInt()) else p9.b_2.m
                    val height: com.bumptech.glide.d_2 = if (size.height.isFinite()) p9.a_2(size.height.roundToInt()) else p9.b_2.m
                    p9.g_2(width, height)
                } else {
                    null
                }
                resolved?.let { delegate.emit(it) }
            }
            3 -> {
                val constraints = value as Constraints
                // Zero constraints emit nothing; unbounded sides below fall back to p9.b_2.m.
                val resolved = if (constraints.isZero) {
                    null
                } else {
                    val width: com.bumptech.glide.d_2 = if (constraints.hasBoundedWidth) p9.a_2(constraints.maxWidth) else p9.b_2.m
                    val height: com.bumptech.glide.d_2 = if (constraints.hasBoundedHeight) p9.a_2(constraints.maxHeight) else p9.b_2.m
                    p9.g_2(width, height)
                }
                resolved?.let { delegate.emit(it) }
            }
            4 -> delegate.emit(run { val s = value as Session?
                Logger2.logWarning("session = $s")
                // A userId of 0 counts as no session, so it and null both give Unauthorized.
                val t = s?.let { if (it.userId == 0L) null else it }
                t?.let { SessionState.Authorized(it.userId) }
                    ?: SessionState.Unauthorized
            })
            // Suspends until the inner flow completes, so later values wait behind it.
            5 -> emitAllFrom(value as Flow<Any?>)
            6 -> value?.let { delegate.emit(it) }
            7 -> when (val state = value as m5.b1_2) {
                is m5.u0_2 -> throw state.b
                is m5.d_2 -> delegate.emit(state.b)
                is m5.k0_2, is m5.c1_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            8 -> if (value is NavigationEvent) { delegate.emit(value) }
            9 -> if (value is NavigationEvent) { delegate.emit(value) }
            10 -> if (value is NavigationEvent) { delegate.emit(value) }
            // Only false is forwarded; a non-Boolean value throws ClassCastException.
            11 -> if (!(value as Boolean)) { delegate.emit(value) }
            12 -> if (value is NavigationEvent) { delegate.emit(value) }
            13 -> delegate.emit((value as List<*>).map {
                val spec = it as y8.o_2
                // spec.a must parse as a UUID; output falls back to Data.EMPTY when spec.q is
                // empty, and the computed time is Long.MAX_VALUE unless ENQUEUED.
                return@map WorkInfo(
                    UUID.fromString(spec.a), spec.b, HashSet(spec.p), spec.c, if (spec.q.isNotEmpty()) spec.q[0] else Data.EMPTY, spec.h, spec.m_2, spec.g, spec.d, if (spec.e != 0L) WorkInfo.PeriodicityInfo(spec.e, spec.f) else null, if (spec.b == WorkInfo.State.ENQUEUED) rz.j_2.e(spec.b == WorkInfo.State.ENQUEUED && spec.h > 0, spec.h, spec.i, spec.j, spec.k, spec.l, spec.e != 0L, spec.d, spec.f, spec.e, spec.n) else Long.MAX_VALUE, spec.o
                )
            })
            14 -> if (value is NavigationEvent) { delegate.emit(value) }
            else -> delegate.emit(run { val result = value as Result<*>
                // Any caseIndex outside 0–14 lands here; a failed Result still yields LOADED with
                // a null list and string.
                SeriesLandingViewState(
                    PagingState.LOADED,
                    (result.getOrNull() as Pair<*, *>?)?.let { it.first as List<Any?>? },
                    (result.getOrNull() as Pair<*, *>?)?.let { it.second as String? }
                )
            })
        }
    }
}
