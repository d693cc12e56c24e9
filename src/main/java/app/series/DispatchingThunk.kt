package app.series

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.y2
import androidx.navigation.fragment.NavHostFragment

import com.lantania.ui.collection.CollectionActivity
import com.lantania.ui.collection.CollectionFilterSheetFragment
import com.lantania.ui.collection.CollectionFragment
import com.lantania.ui.comment.CommentActivity
import com.lantania.ui.comment.CommentFragment
import com.lantania.ui.comment.ReplyFragment
import com.lantania.ui.series.SeriesActivity
import com.lantania.ui.webevent.WebViewEventActivity

import java.io.File
import java.util.HashSet

/**
 * Function0 that runs one of many bodies chosen by caseId. target must have the type that case
 * casts to, or a ClassCastException is thrown. Any caseId without its own branch runs the last
 * branch.
 */
class DispatchingThunk(val target: Any?, val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {

        return when (this.caseId) {
            0 -> {
                return (this.target as d_2).requireParentFragment()
            }
            1 -> {
                return com.bumptech.glide.d_2.l(this.target as SeriesActivity?, R.id.nav_host_series)
            }
            2 -> {
                return (this.target as t0.e_2).z()
            }
            3 -> {
                (this.target as p0.g_2).close()
                Unit
            }
            4 -> {
                val remoteaction = target as RemoteAction?
                val pendingIntent = remoteaction!!.actionIntent
                // On API 34 and higher the intent is sent with an options bundle and a
                // cancellation is only logged. Below 34, a CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(e7.c_2.k(ActivityOptions.makeBasic()).toBundle())
                    } catch (pendingintentcanceledexception: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $pendingintentcanceledexception")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            5 -> {
                val holder = target as r3.b_2
                val e = (holder.c as y2).value as c2.e_2
                // 9205357640488583168L is the packed "unspecified" value
                return if (e.a_5 != 9205357640488583168L && !c2.e_2.e(e.a_5))
                    holder.a.b(e.a_5) else null
            }
            6 -> {
                val fragment = target as NavHostFragment?
                val context = fragment!!.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = n6.c0_2(context)
                val impl = navController.b
               navController.i(fragment)
                val viewModelStore = fragment.viewModelStore
               navController.j(viewModelStore)
                var navigatorprovider = impl.s
                val context2 = fragment.requireContext()
                val childFragmentManager = fragment.childFragmentManager
                navigatorprovider.a(r6.d_2(context2, childFragmentManager))
                navigatorprovider = impl.s
                val context3 = fragment.requireContext()
                val childFragmentManager2 = fragment.childFragmentManager
                var fragmentId = fragment.id
                // An id of 0 or -1 (View.NO_ID) cannot host fragments, so the default container id
                // is used.
                if (fragmentId == 0 || fragmentId == -1) {
                    fragmentId = r6.i_2.nav_host_fragment_container
                }
                navigatorprovider.a(r6.f_2(context3, childFragmentManager2, fragmentId))
                // Saved state is read before the provider is registered under the same key.
                val bundle = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    navController.f(bundle)
                }
                fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", e.g_2(navController, 2))
                val bundle2 = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (bundle2 != null) {
                    // A graph id restored from saved state replaces the one already on the
                    // fragment.
                    fragment.c = bundle2.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", e.g_2(fragment, 3))
                val graphId = fragment.c
                // With no graph id from state or the field, the id in the arguments is used along
                // with the start destination args. When that is 0 too, no graph is set.
                if (graphId != 0) {
                    impl.q((navController.h.value as n6.d0_2).b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val bundle3 = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (arguments != null && arguments.getInt("android-support-nav:fragment:graphId") != 0) {
                        navController.h(arguments.getInt("android-support-nav:fragment:graphId"), bundle3)
                    }
                }
                return navController
            }
            7 -> {
                val factory = target as r7.h_2
                val databaseName = factory.b
                val helper: SQLiteOpenHelper
                // The database goes under noBackupFilesDir only when a name is present and flag d
                // is set. A null name falls to the other branch, which SQLiteOpenHelper treats as
                // an in-memory database.
                if (databaseName != null && factory.d) {
                    var file = File(factory.a.noBackupFilesDir, databaseName)
                    helper = r7.g_2(factory.a, file.absolutePath, m5.a_2(12), factory.c, factory.e)
                } else {
                    val context = factory.a
                    val name = factory.b
                    helper = r7.g_2(context, name, m5.a_2(12), factory.c, factory.e)
                }
                // WAL is set on the helper before it is returned, ahead of any open through it.
                helper.setWriteAheadLoggingEnabled(factory.g)
                return helper
            }
            8 -> {
                val continuation = target as r8.m
                val tag = z8.a_2.a
                val workManagerImpl = continuation.g

                val hashset1 = HashSet<String>()
                hashset1.addAll(continuation.k)
                val hashset2 = r8.m.I(continuation);
                val iterator = hashset1.iterator()
                var flag = false

                // The continuation is rejected if any id in k also appears in the set from r8.m.I.
                while (iterator.hasNext()) {
                    if (hashset2.contains(iterator.next())) {
                        flag = true
                        break
                    }
                }
                if(!flag) {
                    hashset1.removeAll(continuation.k)
                    val db = workManagerImpl.c
                    val processor = workManagerImpl.b
                    var schedulers1 = false
                    // Both calls share one transaction, so a throw rolls back both.
                    db.beginTransaction()
                    try{
                        z8.f_2.b(db, processor, continuation)
                        schedulers1 = z8.a_2.a(continuation)
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()
                    }
                    // Scheduling runs only after the transaction commits, and only when z8.a_2.a
                    // reported true.
                    if(schedulers1){
                        r8.h_2.b(processor,workManagerImpl.c, workManagerImpl.e);
                    }
                }
                else {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                Unit
            }
            9 -> {
                val serializer = target as rz.d_2
                val serialdescriptor = rx.d_2.g("kotlinx.serialization.Polymorphic", tz.c_2.c, arrayOf<tz.g_2>(), lt.h_2(serializer, 24))
                return tz.b_2(serialdescriptor, serializer.a)

            }
            10 -> {
                val node = target as s0.j_2
                // When n is false the fixed value p0.c_2.b is returned instead.
                if (node.n) s0.h_2.b(node) else p0.c_2.b
            }
            11 -> {
                com.braze.requests.i_2.a(this.target as com.braze.requests.o_2)
            }
            12 -> {
                com.bumptech.glide.d_2.l(this.target as CollectionActivity?, R.id.nav_host_collection)
            }
            13 -> {
                val c = (this.target as CollectionFilterSheetFragment)
                return c.requireParentFragment()
            }
            14 -> {
                (this.target as CollectionFragment).t.j != null
            }
            15 -> {
                val r = target as t1.b_2
                val saver = r.a
                val i = r.d
                // A null d throws IllegalArgumentException rather than reaching the saver.
                saver.b(r, i ?: throw IllegalArgumentException("Value should be initialized"))
            }
            16 -> {
                val obj = this.target as t1.i_2
                val registry = obj.c
                if (registry != null) {
                    val bundle = androidx.room.r0_2.h()
                    registry.b(bundle)
                    // An empty bundle yields null, so callers never receive an empty bundle.
                    if (!bundle.isEmpty()) {
                        return bundle
                    }
                }
                null
            }
            17 -> {
                com.braze.requests.framework.b_2.a(this.target as com.braze.requests.framework.h_2)
            }
            18 -> {
                com.braze.requests.framework.e_2.a(this.target as com.braze.requests.framework.g_2)
            }
            19 -> {
                com.braze.requests.framework.f_2.b(this.target as com.braze.models.response.a_2)
            }
            20 -> {
                com.bumptech.glide.d_2.l(this.target as CommentActivity?, R.id.nav_host_comment)
            }
            21 -> {
                (this.target as CommentFragment).adManager.a(ln.b_2.h) as ln.o_2
            }
            22 -> {
                val c = (this.target as ReplyFragment)
                return c.requireParentFragment()
            }
            23 -> {
                com.bumptech.glide.d_2.l(this.target as WebViewEventActivity?, R.id.nav_host_web_view_event)
            }
            24 -> {
                val descriptor = this.target as tz.h_2
                vz.z0.f(descriptor, descriptor.k)
            }
            25 -> {
                val u = target as u1.u_2
                do {
                    synchronized(u.g) {
                        // u.c blocks re-entry: a nested call made while the flag is set skips this
                        // pass. The finally clears it even if a callback throws.
                        if (!u.c) {
                            u.c = true
                            try {
                                val o = u.f
                                val size1 = o.c
                                var index1 = 0
                                while (index1 < size1) {
                                    val a1 = o.a[index1] as u1.t_2
                                    val g1 = a1.g
                                    val a3 = a1.a
                                    val keys = g1.b
                                    val elements = g1.a
                                    // The scan stops at elements.size - 2, so the final array
                                    // element is never read as a group.
                                    val lastIndex = elements.size - 2
                                    if (lastIndex >= 0) {
                                        val magicNumber = -9187201950435737472L
                                        var index2 = 0
                                        while (true) {
                                            val i = index2

                                            var normalizedValue = elements[i]
                                            val metaStatus = (normalizedValue.inv() shl 7) and normalizedValue and magicNumber
                                            // A group whose test equals the mask is skipped whole,
                                            // without checking its eight bytes one at a time.
                                            if (metaStatus != magicNumber) {
                                                val steps = i - lastIndex
                                                // For every group but the last, steps is negative,
                                                // so steps.inv() is non-negative and ushr 31 gives
                                                // 0, making limit 8; on the last group (i ==
                                                // lastIndex) steps is 0, inv() is -1, ushr 31 gives
                                                // 1, and limit becomes 7.
                                                val unsignedSteps = steps.inv() ushr 31
                                                val limit = 8 - unsignedSteps
                                                var stepIndex = 0

                                                while (stepIndex < limit) {
                                                    // a metadata byte below 0x80 marks an occupied slot
                                                    val charCode = normalizedValue and 255L
                                                    if (charCode < 128) {
                                                        // Slot index is group * 8 + byte position, so byte 3
                                                        // of group 2 maps to keys[19].
                                                        val actualIndex = (i shl 3) + stepIndex
                                                        a3.invoke(keys[actualIndex])
                                                    }
                                                    // Shifting right by 8 brings the next slot's byte
                                                    // into the low position for the next pass.
                                                    normalizedValue = normalizedValue shr 8
                                                    ++stepIndex
                                                }

                                                // Only the last group has a limit below 8, so this
                                                // ends the scan after that group.
                                                if (limit != 8) {
                                                    break
                                                }
                                            }

                                            if (i == lastIndex) {
                                                break
                                            }

                                            index2 = i + 1
                                        }
                                    }
                                    // g1.b() runs after each entry's keys are visited, and before
                                    // the next entry is read.
                                    g1.b()
                                    index1++
                                }
                            } finally {
                                u.c = false
                            }
                        }
                    }
                } while (u.c())
                Unit
            }
            26 -> {
                com.braze.requests.framework.queue.d_2.a(this.target as com.braze.requests.n_2)
            }
            27 -> {
                val r = (this.target as v0.l)
                val v = ((r.b as View).context).getSystemService("input_method")
                return v as InputMethodManager
            }
            28 -> {
                val r = (this.target as v0.t_2)
                // false means the connection is not a full editor.
                val baseInputConnection = BaseInputConnection(r.a,false)
                baseInputConnection
            }
            else -> {
                com.braze.requests.util.b_2.a(this.target as com.braze.requests.util.b_2)
            }
        }
    }
}
