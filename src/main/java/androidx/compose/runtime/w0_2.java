/*
 * Works as either a one-argument callback or an OkHttp Callback, with invoke choosing a branch by
 * kind a over the two targets b and c. The branches remove a waiting continuation, show an email
 * error, handle key events, stop work, index a list, cancel an HTTP call and number trace records.
 * The Callback methods resume the continuation held in c with the response or the failure.
 */
package androidx.compose.runtime;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.work.impl.WorkerStoppedException;

import app.auth.StringResources;

import com.google.common.util.concurrent.ListenableFuture;
import com.lantania.ui.auth.findpw.FindPasswordFragment;

import app.ui.binding2.EditFormBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class w0_2 implements kotlin.jvm.functions.Function1, Callback {
    public final Object b;
    public final Object c;
    public final int a;

    public w0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.a) {
            case 0:
                // Removes the waiting continuation from the handler's list while holding the
                // handler's lock object; the cause itself is not read.
                Throwable cause = (Throwable) obj;
                androidx.compose.foundation.lazy.layout.g1_2 handler = (androidx.compose.foundation.lazy.layout.g1_2) this.b;
                Object lock = handler.b;
                hz.m continuation = (hz.m) this.c;
                synchronized (lock) {
                    ((ArrayList) handler.c).remove(continuation);
                }
                return ey.c0_2.a;
            case 1:
                // Shows the invalid-email message on the form's email field and turns its error
                // display on; the Unit argument is ignored.
                ey.c0_2 unit = (ey.c0_2) obj;
                ((EditFormBinding) this.b).emailLayout.setError(((FindPasswordFragment) this.c).getString(StringResources.error_input_email));
                ((EditFormBinding) this.b).emailLayout.setErrorEnabled(true);
                return ey.c0_2.a;
            case 2:
                KeyEvent keyEvent = ((o2.b_2) obj).a;
                m0.r0_2 inputState = (m0.r0_2) this.b;
                // Consumes the event only when input is in Selection mode, the key code is 4 and
                // o2.c_2.c reports 1; in that case it calls i(null) on the c target first.
                if (inputState.a() == m0.f0_2.Selection && keyEvent.getKeyCode() == 4 && o2.c_2.c(keyEvent) == 1) {
                    ((x0.o0_2) this.c).i(null);
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(z);
            case 3:
                KeyEvent keyEvent2 = ((o2.b_2) obj).a;
                b2.l navigator = (b2.l) this.b;
                InputDevice device = keyEvent2.getDevice();
                boolean z3 = false;
                // Only events from a device supporting source 513 are considered, and only if that
                // device is not virtual or the event source is 33554433. The event must also be of
                // type 2 and not from source 257; anything else returns false.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent2.getSource() == 33554433) && o2.c_2.c(keyEvent2) == 2 && keyEvent2.getSource() != 257) {
                    // Codes 19 to 22 ask the navigator to move with values 5, 6, 3 and 4, and the
                    // result of h becomes the return value.
                    if (m0.n0_2.l(19, keyEvent2)) {
                        z3 = ((b2.q_2) navigator).h(5, true);
                    } else if (m0.n0_2.l(20, keyEvent2)) {
                        z3 = ((b2.q_2) navigator).h(6, true);
                    } else if (m0.n0_2.l(21, keyEvent2)) {
                        z3 = ((b2.q_2) navigator).h(3, true);
                    } else if (m0.n0_2.l(22, keyEvent2)) {
                        z3 = ((b2.q_2) navigator).h(4, true);
                    } else if (m0.n0_2.l(23, keyEvent2)) {
                        x2.k2_2 controller = ((m0.r0_2) this.c).c;
                        if (controller != null) {
                            ((x2.k1_2) controller).b();
                        }
                        z3 = true;
                    }
                }
                return Boolean.valueOf(z3);
            case 4:
                Throwable stopCause = (Throwable) obj;
                // For a WorkerStoppedException its a value goes to stop. For any other cause only
                // the future is cancelled, without interrupting it.
                if (stopCause instanceof WorkerStoppedException) {
                    ((q8.v_2) this.b).stop(((WorkerStoppedException) stopCause).a);
                }
                ((ListenableFuture) this.c).cancel(false);
                return ey.c0_2.a;
            case 5:
                int intValue = ((Number) obj).intValue();
                // The argument is used as a list index, and an index outside the list throws from
                // get.
                return ((n6.n0_2) this.b).invoke(((List) this.c).get(intValue));
            case 6:
                Throwable cancelCause = (Throwable) obj;
                // Any failure from cancel or the cast is swallowed, so this branch never throws.
                try {
                    ((Call) this.b).cancel();
                } catch (Throwable ignored) {
                }
                return ey.c0_2.a;
            default:
                u1.j_2 traceEvent = (u1.j_2) obj;
                long id;
                // Take the next id under the shared lock
                synchronized (u1.l.c) {
                    id = u1.l.e;
                    u1.l.e = 1 + id;
                }
                // Returns a u1.b_2 holding the id, the event and the two Function1 targets; if e
                // is 5, this call gets id 5 and leaves 6 for the next one.
                return new u1.b_2(id, traceEvent, (kotlin.jvm.functions.Function1) this.b, (kotlin.jvm.functions.Function1) this.c);
        }
    }

    /**
     * A cancelled call returns without resuming the continuation. Otherwise the continuation in c
     * resumes with fj.t1_2.p(e).
     */
    @Override
    public void onFailure(Call call, IOException e) {
        if (call.isCanceled()) {
            return;
        }
        ((hz.m) this.c).resumeWith(fj.t1_2.p(e));
    }

    /**
     * Resumes the continuation in c with the response as its value; neither Callback method uses
     * b.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((hz.m) this.c).resumeWith(response);
    }
}
