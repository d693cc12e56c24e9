/*
 * Zero-argument callback that runs one of seventeen branches chosen by caseId, each casting the
 * receiver to the type that branch expects, so a wrong receiver throws ClassCastException. Most
 * branches call one method, such as a fragment's navigateUp, and return Unit. Cases 5 to 7 return
 * a Boolean about the current thread, and cases 3, 11 and 15 return what their calls produce. Case
 * 1 updates focus state: it walks the focused node's ancestors, sweeps the slots still occupied in
 * a packed table, and only then clears the owner's e flag.
 */
package androidx.room

import android.os.Build
import android.os.Looper
import android.view.View
import com.lantania.ui.auth.profile.SignUpProfileFragment
import com.lantania.ui.comment.CommentFragment
import com.lantania.ui.settings.SettingsHomeFragment
import com.lantania.ui.settings.general.SettingsGeneralFragment
import com.lantania.ui.settings.notification.SettingsNotificationFragment
import com.lantania.ui.settings.profile.SettingsProfileFragment
import com.kakaoent.webview.BrowserWebView
import com.lantania.ui.more.news.NewsListFragment
import kotlin.jvm.functions.Function0

class j0_2(
    private val caseId: Int,
    private val receiver: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                (receiver as o0_2).onClosed()
                return Unit
            }
            1 -> {
                // Case 1 reads its collaborators from the receiver: d holds the packed long words
                // a and the parallel entry array b swept below.
                val ownerComponent = receiver as b2.i_2
                val layoutNode = ownerComponent.c
                val focusTransactionManager = ownerComponent.d
                val rootModifier = ownerComponent.a

                val previouslyFocused = rootModifier.g()
                if (previouslyFocused == null) {
                    // No focused node: every pending node becomes inactive
                    val node = focusTransactionManager.b
                    // lastIndex is the last word visited. With a size of 3, words 0 and 1 are
                    // read; a size below 2 skips the sweep.
                    val lastIndex = (focusTransactionManager.a.size - 2)
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var e = focusTransactionManager.a[i]
                            // Each long packs eight one-byte slots. A word whose masked value
                            // equals the constant is skipped whole; otherwise its bytes are
                            // checked lowest first.
                            if ((e.inv() shl 7) and e and -9187201950435737472L != -9187201950435737472L) {
                                // With lastIndex 1: for i=0, (-1).inv() is 0, so slotCount is 8;
                                // for i=1, 0.inv() is -1, whose ushr 31 is 1, giving 7.
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (i2 in 0 until slotCount) {
                                    // Occupied slot
                                    if ((e and 255L) < 128) {
                                        (node[(i shl 3) + i2] as b2.g_2).v(b2.c0_2.Inactive)
                                    }
                                    // Shifting by 8 brings the next byte low. Slot i2 of word i
                                    // maps to entry i*8+i2 of b; word 2, slot 3 is entry 19.
                                    e = e shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }

                            if (i == lastIndex) break
                            i++
                        }
                    }
                } else {
                    // Walk the focused node and its ancestors
                    if (previouslyFocused.n) {
                        // T0 runs before S0 is read, so activeNodes is taken after it.
                        if (layoutNode.c(previouslyFocused)) {
                            previouslyFocused.T0()
                        }
                        val activeNodes = previouslyFocused.S0()
                        val n = previouslyFocused.a
                        if (!n.n) t2.a_2.b("visitAncestors called on an unattached node")
                        var p: w1.p_2? = previouslyFocused.a
                        // found advances by v(). p starts at the node's own a, then comes from
                        // each found's G.f.
                        var found: w2.h0_2? = w2.k_2.t(previouslyFocused)
                        var numFound = 0
                        while (found != null) {
                            // A chain is scanned only when found.G.g's d shares a bit with 5120;
                            // links whose c shares none are passed over.
                            if (((found.G.g as w1.p_2).d and 5120) != 0) {
                                var q = p
                                while (q != null) {
                                    val isCompose = (q.c and 5120) != 0
                                    if (isCompose) {
                                        val isFocus = (q.c and 1024) != 0
                                        if (isFocus) {
                                            numFound++
                                        }
                                        if (q is b2.g_2 && focusTransactionManager.c(q)) {
                                            // While at most one link with bit 1024 has been seen,
                                            // q gets activeNodes; after a second one, it gets
                                            // ActiveParent.
                                            if (numFound <= 1) {
                                                q.v(activeNodes)
                                            } else {
                                                q.v(b2.c0_2.ActiveParent)
                                            }
                                            // Each link updated here is passed to l before the
                                            // sweep below sets Inactive on slots still occupied.
                                            focusTransactionManager.l(q)
                                        }
                                    }
                                    q = q.e
                                }
                            }
                            found = found.v()
                            p = found?.G?.f as w2.b2_2?
                        }
                        // Remaining pending nodes become inactive
                        val node = focusTransactionManager.b
                        // Same sweep as in the branch with no focused node.
                        val lastIndex = (focusTransactionManager.a.size - 2)
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var e = focusTransactionManager.a[i]
                                if ((e.inv() shl 7) and e and -9187201950435737472L != -9187201950435737472L) {
                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (i2 in 0 until slotCount) {
                                        // Occupied slot
                                        if ((e and 255L) < 128) {
                                            (node[(i shl 3) + i2] as b2.g_2).v(b2.c0_2.Inactive)
                                        }
                                        e = e shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }

                                if (i == lastIndex) break
                                i++
                            }
                        }
                    }
                }
                // After either branch, d runs when no node is focused or the root's c reports
                // Inactive.
                if (rootModifier.g() == null || rootModifier.c.S0() == b2.c0_2.Inactive) {
                    rootModifier.d()
                }
                layoutNode.b()
                focusTransactionManager.b()
                ownerComponent.e = false
                return Unit
            }
            2 -> {
                (receiver as SettingsNotificationFragment).navigateUp()
                return Unit
            }
            3 -> {
                return b2.f0_2.V0((receiver as c0.i0_2).v)
            }
            4 -> {
                (receiver as SettingsProfileFragment).navigateUp()
                return Unit
            }
            5 -> {
                // Cases 5 and 6 check only the thread's name, so a differently named thread gives
                // false.
                return Thread.currentThread().name.contains("Firebase Background Thread #")
            }
            6 -> {
                return Thread.currentThread().name.contains("Firebase Blocking Thread #")
            }
            7 -> {
                val currentThread = Looper.getMainLooper().isCurrentThread
                return !currentThread
            }
            8 -> {
                (receiver as dr.d_2).b()
                return Unit
            }
            9 -> {
                SignUpProfileFragment.showReminderDialog(receiver as SignUpProfileFragment)
                return Unit
            }
            10 -> {
                val webFragment = receiver as pr.z_2
                val webView: BrowserWebView? = webFragment.k
                if (webView != null) {
                    // Case 10 dismisses a shown custom view instead of navigating. b ends null on
                    // success and after either caught exception.
                    if (webView.h.a.value.c != null) {
                        val customViewState = webView.h.a.value
                        val customViewCallback = customViewState.b
                        try {
                            if (customViewCallback != null) {
                                customViewCallback.onCustomViewHidden()
                            }
                            customViewState.b = null
                        } catch (e: IllegalArgumentException) {
                            // The exception is passed to yi.b_2.a().b, not rethrown.
                            yi.b_2.a().b(e)
                            customViewState.b = null
                        } catch (e: NullPointerException) {
                            yi.b_2.a().b(e)
                            customViewState.b = null
                        }
                    } else {
                        // With no custom view, a DESTROYED view or empty history calls r;
                        // otherwise the page goes back one step. A null k does nothing.
                        if (webView.b == vm.b_2.DESTROYED || !webView.canGoBack()) {
                            webFragment.r()
                        } else {
                            webView.goBack()
                        }
                    }
                }
                return Unit
            }
            11 -> {
                return (receiver as t0.e_2).z()
            }
            12 -> {
                (receiver as NewsListFragment).navigateUp()
                return Unit
            }
            13 -> {
                (receiver as CommentFragment).finishWithResult()
                return Unit
            }
            14 -> {
                (receiver as SettingsHomeFragment).navigateUp()
                return Unit
            }
            15 -> {
                val view = receiver as View
                val i = Build.VERSION.SDK_INT
                // Case 15 calls h from API 30. From API 29, a non-null session yields a u_2 of
                // kind 1 holding it and the view; otherwise null.
                if (i >= 30) {
                    a3.c_2.h(view)
                }
                if (i >= 29) {
                    val contentCaptureSession = a3.b_2.b(view)
                    if (contentCaptureSession != null) {
                        return android.support.v4.media.session.u_2(1, contentCaptureSession, view)
                    }
                }
                return null
            }
            else -> {
                (receiver as SettingsGeneralFragment).navigateUp()
                // Any caseId outside 0 to 15 ends here.
                return Unit
            }
        }
    }
}
