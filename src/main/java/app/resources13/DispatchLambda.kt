/*
 * Packs many small zero-argument actions into one Function0 whose invoke picks a behaviour by
 * switchId and casts target to the type that branch expects. Some branches hand target back, some
 * forward to a nested DispatchLambda or another function object, some update state and return
 * Unit, and the default returns a Boolean. A target of the wrong type makes invoke throw
 * ClassCastException.
 */
package app.resources13

import androidx.compose.runtime.y2

import com.lantania.ui.collection.CollectionFragment
import com.lantania.ui.comment.CommentFragment
import com.lantania.ui.profile.ProfileFragment
import com.lantania.ui.settings.SettingsHomeFragment
import com.lantania.ui.settings.download.SettingsDownloadFragment
import com.lantania.ui.webevent.WebViewEventFragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.tasks3.z1_2

class DispatchLambda(
    val target: Any,
    val switchId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        when (switchId) {
            0 -> target as LoginSignupViewModel
            1 -> (target as DispatchLambda).invoke()
            2 -> target as HomeSubTabFragment
            3 -> (target as DispatchLambda).invoke()
            4 -> (target as qu.c_2).invoke()
            5 -> target as CollectionFragment
            6 -> (target as DispatchLambda).invoke()
            7 -> target as CommentFragment
            8 -> (target as DispatchLambda).invoke()
            9 -> (target as qu.c_2).invoke()
            10 -> (target as ts.e_2).invoke()
            11 -> target as WebViewEventFragment
            12 -> (target as DispatchLambda).invoke()
            13 -> with(target as u2.e0_2) {
                // c?.o() runs only when g's value is false, and a null c skips the call.
                if (!((g as y2<*>).value as Boolean)) c?.o()
                Unit
            }
            14 -> {
                val state = (target as u2.p1_2).a()
                val node = state.a
                val current = ((node.o() as j1.b_2).b as j1.e_2).c
                // The flagging and the follow-up calls on node run only when state.n differs from
                // the value read through node.
                if (state.n != current) {
                    // Flag every stored entry by scanning the occupied slots of the map
                    val entries = state.f
                    val values = entries.c
                    val metadata = entries.a
                    // lastIndex is size - 2, so the last metadata word is never scanned, and fewer
                    // than two words skip the loop.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // Each metadata Long holds eight slot bytes. A group that gives the
                            // mask back is skipped, and in any other group each byte below 128
                            // flags values[index * 8 + offset].
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Worked example: with index < lastIndex, index - lastIndex is
                                // negative, inv() is non-negative and ushr 31 gives 0, so 8 bytes
                                // are read. At index == lastIndex, inv() is -1 and ushr 31 gives
                                // 1, so 7 bytes are read and the loop ends.
                                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until slotCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(index shl 3) + offset] as u2.e0_2).d = true
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    if (node.i != null) {
                        if (!node.H.e) {
                            w2.h0_2.W(node, false, 7)
                        }
                    } else if (!node.q()) {
                        w2.h0_2.Y(node, false, 7)
                    }
                }
                Unit
            }
            15 -> (target as us.f_2).invoke()
            16 -> target as ProfileFragment
            17 -> (target as DispatchLambda).invoke()
            18 -> target as SettingsHomeFragment
            19 -> (target as DispatchLambda).invoke()
            20 -> {
                val delegate = (target as w2.h0_2).H
                delegate.p.z = true
                delegate.q?.t = true
                Unit
            }
            21 -> {
                hz.h0_2.i((target as x2.q0_2).c, null)
                Unit
            }
            22 -> Unit
            23 -> {
                val store = (target as z1_2).a.b as com.google.android.material.internal.r_2
                // This runs only while b is false. If c is already true, the double-install
                // message goes to s1.a_2.a before a() runs.
                if (!store.b) {
                    if (store.c) {
                        s1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.c = true
                }
                Unit
            }
            24 -> {
                ((target as Ref.ObjectRef<*>).element as Function0<*>).invoke()
                Unit
            }
            25 -> target as c2.c_2
            26 -> (target as vk.e0_2).invoke()
            27 -> target as SettingsDownloadFragment
            28 -> (target as DispatchLambda).invoke()
            else -> with(target as y3.y_2) {
                val coordinates = y3.y_2.h(this)
                (coordinates?.let { if (it.f()) it else null } != null) && popupContentSize != null
            }
        }

}
