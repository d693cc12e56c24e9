/*
 * Routes one object to many one-argument callbacks by pairing a stored receiver with a kind
 * number: invoke casts the receiver and the argument to the types that kind expects, then runs
 * that branch. Many branches update UI, such as bottom sheet state, view visibility, adapter
 * contents or dismissing a dialog. Others forward the argument to the receiver or compute a value,
 * such as a provider lookup, an equality test, a formatted label or a list of rows read from a
 * database statement. Both fields are read-only, so any shared state lives in the receiver.
 */
package app.dispatch3

import android.util.Log
import android.view.View
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.runtime.y2
import androidx.datastore.core.CorruptionException
import com.braze.storage.u3_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.model.series.Comment
import com.lantania.ui.comment.CommentFragment
import com.lantania.ui.profile.ProfileFragment
import com.lantania.ui.settings.download.SettingsDownloadFragment
import com.lantania.ui.widget.EmptyMessageType
import databinding.DontShowDialogBinding
import databinding.DontShowSheetBinding
import announcement.SubAdCampaignAnnouncementDialog
import dialog.InfoDialog
import dialog.NoticeDialog
import emptyview.EmptyViewBinder
import fj.t1_2
import collections.n_2
import ld.q_2
import listdata.ItemListState
import listui.ItemListFragment
import okhttp3.internal.cache.DiskLruCache
import profiledata.ProfileState
import visit.DailyVisitStore
import session.j0_2
import session.k0_2
import vz.o1_2
import x0.o0_2
import x6.l

/**
 * The receiver is kept untyped and kind alone picks the cast, so the two must be created as a
 * matching pair; a mismatch fails with ClassCastException only when invoke runs.
 */
class DispatchFunction(
  val receiver: Any?,
  val kind: Int
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(value: Any?): Any? {
    return when (kind) {
      0 -> x_2(receiver as DispatchOwner, 5)
      // The result is true both when c is null and when c(value) returns null.
      1 -> (receiver as t1.d_2).c?.c(value) ?: true
      2 -> {
        val r = receiver as CommentFragment
        // A non-null comment means a reply was chosen, so the reply screen is tracked and the
        // sheet expands. With no reply and no comments left the comments are dismissed; otherwise
        // the sheet is only hidden.
        val replyComment = value as Comment?
        if (replyComment != null) {
          r.trackScreen(Screen.COMMENT_REPLY)
          r.behavior.L(BottomSheetBehavior.STATE_EXPANDED)
        } else if (r.viewModel.comments.isEmpty()) {
          r.dismissComments()
        } else {
          r.behavior.L(BottomSheetBehavior.STATE_HIDDEN)
        }
        Unit
      }
      3 -> {
        val r = receiver as EmptyViewBinder
        val emptyMessageType = value as EmptyMessageType?
        r.loadingView!!.visibility = if (emptyMessageType == EmptyMessageType.LOADING) View.VISIBLE else View.GONE
        Unit
      }
      4 -> {
        val r = receiver as u1.u_2
        // Holding the lock on r.g makes reading scopeMap and lazily creating reads one step for
        // all code that synchronizes on the same object.
        synchronized(r.g) {
          val scopeMap = r.i!!
          val scope = scopeMap.b!!
          val token = scopeMap.d
          var reads = scopeMap.c
          // reads is created on first use, stored back on scopeMap and registered in scopeMap.f
          // under scope, so later calls reuse that object.
          if (reads == null) {
            reads = x.c0_2()
            scopeMap.c = reads
            scopeMap.f.m(scope, reads)
          }
          scopeMap.b(value, token, scope, reads)
        }
        Unit
      }
      5 -> {
        val r = receiver as td.b_2
        // value!! throws on a null argument, so this branch needs a non-null value.
        val kClass = value!!::class
        val classEntry = (r.b as LinkedHashMap<*, *>)[kClass]
        val classProvider = if (classEntry is u6.d_2) classEntry else null
        // The per-key lookup result is used when no provider is registered for the class.
        val keyEntry = (r.c as LinkedHashMap<*, *>)[value]
        val keyProvider = if (keyEntry is u6.d_2) keyEntry else null
        // A provider registered for the value's class takes priority, then one registered for the
        // value itself. Otherwise r.a builds the result.
        if (classProvider != null) {
          // The value is wrapped together with what the provider's b returns for it and the
          // provider's own c and d fields.
          u6.f_2(value, classProvider.b.invoke(value), classProvider.c, classProvider.d)
        } else if (keyProvider != null) {
          u6.f_2(value, keyProvider.b.invoke(value), keyProvider.c, keyProvider.d)
        } else {
          (r.a as (Any?) -> Any?).invoke(value) as u6.f_2
        }
      }
      6 -> {
        (receiver as t1.c_2).b(value)
        Unit
      }
      7 -> {
        val r = receiver as DailyVisitStore
        val mutableDataHolder = value as q5.b_2
        val key = DailyVisitStore.COUNT_KEY
        var count = 0L
        // Each set-valued entry is treated as a set of day strings; other entries, such as the
        // Long stored under the count key, are skipped.
        for (entry in mutableDataHolder.a().entries) {
          if (entry.value !is Set<*>) continue

          val defaultKey = entry.key as q5.e_2<Set<String>>
          val instantSet = entry.value as Set<*>

          val today = r.formatDay(System.currentTimeMillis())

          // Keep only today's entry in each set, drop sets without it.
          if (instantSet.contains(today)) {
            mutableDataHolder.g(defaultKey, java.util.Set.of(today))
            count++
          } else {
            mutableDataHolder.f(defaultKey)
          }
        }

        // count holds how many sets contained today. For example, three sets of which two hold
        // today leave two one-element sets and store 2. When none do, the count key is removed
        // rather than stored as zero.
        if (count == 0L) {
          mutableDataHolder.f(key)
        } else {
          mutableDataHolder.g(key, count)
        }
        null
      }
      8 -> {
        val r = receiver as v0.u_2
        val state = value as m3.g_2
        r.a(state)
        Unit
      }
      9 -> {
        val event = value as u6.f_2
        val r = receiver as u6.f_2
        // Two values match when their b fields are equal, whatever their other fields hold.
        event.b == r.b
      }
      10 -> {
        val r = receiver as u1.r_2
        r.remove(value)
        Unit
      }
      11 -> {
        val r = receiver as k0_2
        // After logging, a new j0_2 built from r.a.a(null) is returned in place of the corrupted
        // data.
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", value as CorruptionException?)
        j0_2(r.a.a(null), null, null)
      }
      12 -> {
        val r = receiver as ProfileFragment
        val event = value as ProfileState?
        if (androidx.room.r0_2.u(event!!)) {
          r.adapter.c(null)
        } else {
          r.adapter.showState(event)
        }
        Unit
      }
      13 -> {
        val r = receiver as rz.a_2
        val builder = value as tz.a_2
        // Replaces the builder's b with the receiver's c list.
        builder.b = r.c as List<Annotation>
        Unit
      }
      14 -> {
        val r = receiver as tz.g_2
        // The label joins r.e(i) and r.g(i).h() with a colon and a space.
        val i = value as Int
        "${r.e(i)}: ${r.g(i).h()}"
      }
      15 -> {
        val r = receiver as o1_2
        val buildClassSerialDescriptor = value as tz.a_2
        // Elements are added in the order first, second, third, taking their descriptors from r.a,
        // r.b and r.c.
        tz.a_2.a(buildClassSerialDescriptor, "first", r.a.descriptor)
        tz.a_2.a(buildClassSerialDescriptor, "second", r.b.descriptor)
        tz.a_2.a(buildClassSerialDescriptor, "third", r.c.descriptor)
        Unit
      }
      16 -> u3_2.a(receiver as u3_2, value as String?)
      17 -> {
        val r = receiver as q_2
        val info = value as q2.r_2
        var consumed = false

        val offset = info.c
        val manager = r.d as o0_2
        // Handling requires that m() holds, that the text in p() is non-empty and that d has a
        // non-null d(); only then is r.h run at the event's offset and the event marked through
        // info.a().
        if (manager.m() && manager.p().a.b.length != 0 && manager.d?.d() != null) {
          r.h(manager.p(), offset, false, x0.t_2.d)
          consumed = true
        }
        if (consumed) {
          info.a()
        }
        Unit
      }
      18 -> {
        val r = receiver as ItemListFragment
        val event = value as ItemListState
        r.adapter.c(event.items)
        Unit
      }
      19 -> {
        val r = receiver as SettingsDownloadFragment
        val downloadSettings = value as ArrayList<Any?>
        r.adapter.c(downloadSettings)
        Unit
      }
      20 -> {
        val r = receiver as xz.u_2
        val node = value as wz.m
        // The first element of r.a is cast to String, so a non-String first element throws.
        r.N(n_2.y0(r.a) as String, node)
        Unit
      }
      21 -> {
        val r = receiver as y6.f_2
        val result = value as l?
        (r.a as y2<l?>).setValue(result)
        Unit
      }
      22 -> {
        val r = receiver as y8.t_2
        val connection = value as p7.a_2
        // Selects every workspec row whose id has the tag bound as parameter 1 in the worktag
        // table.
        val query = "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)"
        val statement = connection.b0(query)
        try {
          statement.y(1, "TAPAS_EPISODE_DOWNLOAD")
          val idToTagsMap = x.e_2<String, ArrayList<String>>(0)
          val idToProgressMap = x.e_2<String, ArrayList<q8.i_2>>(0)
          // The first pass only records ids, so that each id gets an empty tags list and an empty
          // progress list before related rows are loaded.
          while (statement.Y()) {
            val _id = statement.O(0)
            if (!idToTagsMap.containsKey(_id)) {
              idToTagsMap[_id] = ArrayList()
            }
            val _id2 = statement.O(0)
            if (!idToProgressMap.containsKey(_id2)) {
              idToProgressMap[_id2] = ArrayList()
            }
          }
          // reset rewinds the statement so that the second pass reads the same rows again; r.b and
          // r.a fill the per-id lists in between.
          statement.reset()
          r.b(connection, idToTagsMap)
          r.a(connection, idToProgressMap)
          val result = ArrayList<y8.o_2>()
          while (statement.Y()) {
            val id = statement.O(0)
            // Column indexes follow the SELECT list, so 1 is state, 14 is initial_delay and 22 is
            // stop_reason.
            val state = rz.l.p(statement.getLong(1).toInt())
            val output = t1_2.y(statement.getBlob(2))
            val runAttemptCount = statement.getLong(3).toInt()
            val generation = statement.getLong(4).toInt()
            val initialDelay = statement.getLong(14)
            val intervalDuration = statement.getLong(15)
            val flexDuration = statement.getLong(16)
            val backoffPolicy = rz.l.m(statement.getLong(17).toInt())
            val backoffDelayDuration = statement.getLong(18)
            val lastEnqueueTime = statement.getLong(19)
            val periodCount = statement.getLong(20).toInt()
            val nextScheduleTimeOverride = statement.getLong(21)
            val stopReason = statement.getLong(22).toInt()
            val requiredNetworkType = rz.l.n(statement.getLong(5).toInt())
            val requiredNetworkRequest = rz.l.w(statement.getBlob(6))
            // Flags are stored as integers, and any nonzero value counts as true.
            val requiresCharging = statement.getLong(7).toInt() != 0
            val requiresDeviceIdle = statement.getLong(8).toInt() != 0
            val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
            val requiresStorageNotLow = statement.getLong(10).toInt() != 0
            val triggerContentUpdateDelay = statement.getLong(11)
            val triggerMaxContentDelay = statement.getLong(12)
            val contentUriTriggers = rz.l.i(statement.getBlob(13))
            val constraints = q8.f_2(
              requiredNetworkRequest,
              requiredNetworkType,
              requiresCharging,
              requiresDeviceIdle,
              requiresBatteryNotLow,
              requiresStorageNotLow,
              triggerContentUpdateDelay,
              triggerMaxContentDelay,
              contentUriTriggers
            )
            // getValue cannot miss here, because the first pass added a list for every id the
            // statement returns.
            val tags = idToTagsMap.getValue(statement.O(0))
            val progress = idToProgressMap.getValue(statement.O(0))
            result.add(y8.o_2(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress))
          }
          return result
        } finally {
          // The statement is closed both after the normal return and when any step above throws.
          statement.close()
        }
      }
      23 -> {
        val r = receiver as DontShowDialogBinding
        val sessionState = value as SessionState
        // The button is shown only for an Authorized session and hidden for every other state.
        r.btnDontShow.visibility = if (sessionState is SessionState.Authorized) View.VISIBLE else View.GONE
        Unit
      }
      24 -> {
        (receiver as InfoDialog).dismiss()
        Unit
      }
      25 -> {
        val r = receiver as DontShowSheetBinding
        val sessionState = value as SessionState
        // Same rule as the dialog binding: only an Authorized session shows the button.
        r.btnDontShow.visibility = if (sessionState is SessionState.Authorized) View.VISIBLE else View.GONE
        Unit
      }
      26 -> {
        (receiver as NoticeDialog).dismiss()
        Unit
      }
      27 -> {
        (receiver as SubAdCampaignAnnouncementDialog).dismiss()
        Unit
      }
      else -> {
        val r = receiver as DiskLruCache
        // Every kind not matched above lands here and sets k on the cache to true.
        r.k = true
        Unit
      }
    }
  }
}
