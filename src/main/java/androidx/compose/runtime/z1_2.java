/*
 * One suspend-lambda class with six bodies, picked by m: test for ShutDown, send the session user
 * id to Tapjoy, test for not Authorized, test for a signal other than START, test for a
 * non-SpecialStatus status, and log a failed remote-config fetch. invoke makes a fresh instance
 * through create, stores the argument in n and runs invokeSuspend right away. No body ever returns
 * the suspend marker, so each call finishes at once.
 */
package androidx.compose.runtime;

import android.util.Log;

import basics.NoValue;
import com.lantania.auth.SessionState;
import com.lantania.auth.SessionStateKt;
import com.tapjoy.Tapjoy;
import contexts.Resumable;
import flows.SharingSignal;
import functions.TwoArgFunction;
import intrinsics.SuspendMarker;
import listeners.UserIdListener;
import results.ResultChecks;
import states.SpecialStatus;
import states.Status;
import suspending.SuspendBody;

public final class z1_2 extends SuspendBody implements TwoArgFunction {
    /**
     * The argument bound by create; invokeSuspend casts it to the type that the current kind
     * expects.
     */
    public Object n;
    /**
     * Selects the body. Any value above 4 behaves like 5, because every switch here sends it to
     * its default branch.
     */
    public final int m;

    public z1_2(int arity, int kind, Resumable completion) {
        super(arity, completion);
        this.m = kind;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        // Each copy keeps arity 2 and the same kind, so the new instance runs the same body with
        // the new argument and completion.
        switch (this.m) {
            case 0:
                z1_2 lambda = new z1_2(2, 0, completion);
                lambda.n = obj;
                return lambda;
            case 1:
                z1_2 lambda2 = new z1_2(2, 1, completion);
                lambda2.n = obj;
                return lambda2;
            case 2:
                z1_2 lambda3 = new z1_2(2, 2, completion);
                lambda3.n = obj;
                return lambda3;
            case 3:
                z1_2 lambda4 = new z1_2(2, 3, completion);
                lambda4.n = obj;
                return lambda4;
            case 4:
                z1_2 lambda5 = new z1_2(2, 4, completion);
                lambda5.n = obj;
                return lambda5;
            default:
                z1_2 lambda6 = new z1_2(2, 5, completion);
                lambda6.n = obj;
                return lambda6;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.m) {
            case 0:
                // The casts check the argument type for each kind; a wrong type throws
                // ClassCastException before any body runs.
                return ((z1_2) create((y1_2) obj, (Resumable) obj2)).invokeSuspend(NoValue.INSTANCE);
            case 1:
                ((z1_2) create((SessionState) obj, (Resumable) obj2)).invokeSuspend(NoValue.INSTANCE);
                // Kinds 1 and 5 drop invokeSuspend's result and return NoValue; the other kinds
                // return the Boolean computed in the body.
                NoValue unit = NoValue.INSTANCE;
                return unit;
            case 2:
                return ((z1_2) create((SessionState) obj, (Resumable) obj2)).invokeSuspend(NoValue.INSTANCE);
            case 3:
                return ((z1_2) create((SharingSignal) obj, (Resumable) obj2)).invokeSuspend(NoValue.INSTANCE);
            case 4:
                return ((z1_2) create((Status) obj, (Resumable) obj2)).invokeSuspend(NoValue.INSTANCE);
            default:
                ((z1_2) create((String) obj, (Resumable) obj2)).invokeSuspend(NoValue.INSTANCE);
                NoValue unit2 = NoValue.INSTANCE;
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.m;
        // Returned by kinds 0 and 3 when their test fails, for example kind 0 given Idle.
        boolean fallback = false;
        NoValue unit = NoValue.INSTANCE;
        switch (kind) {
            case 0: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // For example, ShutDown gives true and InactivePendingWork gives false.
                return (y1_2) this.n == y1_2.ShutDown ? true : fallback;
            }
            case 1: {
                SessionState state = (SessionState) this.n;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                long userId = SessionStateKt.userId(state);
                // An id of 0 is skipped; a nonzero id is sent as its decimal string, so 42 becomes
                // "42".
                if (userId != 0L) {
                    Tapjoy.setUserID(String.valueOf(userId), new UserIdListener());
                }
                return unit;
            }
            case 2: {
                SessionState state = (SessionState) this.n;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Authorized gives false; any other SessionState gives true.
                return !(state instanceof SessionState.Authorized);
            }
            case 3: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // START gives false; any other signal gives true.
                return (SharingSignal) this.n != SharingSignal.START ? true : fallback;
            }
            case 4: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Any SpecialStatus gives false; every other Status gives true.
                return !((Status) this.n instanceof SpecialStatus);
            }
            default: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // The message ends with n as it is, so a null n prints as "null".
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String) this.n);
                return unit;
            }
        }
    }
}
