/*
 * Packs two suspending three-argument functions into one class, chosen by variant. Variant 0 takes
 * an InviteCodeReward and a SessionState and yields the reward only for an authorized session,
 * otherwise null. The other variant takes an o5.e_2 and a q5.g_2, copies the entries of the e_2
 * map whose names the g_2 keys lack, and returns a new q5.b_2 built from them. invoke creates a
 * fresh instance for every call, stores the two arguments in its fields and runs invokeSuspend at
 * once.
 */
package app.resources5;

import com.lantania.auth.SessionState;
import com.lantania.model.app.InviteCodeReward;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SessionMergeFunction extends SuspendLambda implements Function3 {
    public Object firstArg;
    public Object secondArg;
    /**
     * Chooses the body that invoke and invokeSuspend run; 0 picks the reward body, and any other
     * value picks the map-copy body.
     */
    public final int variant;

    public SessionMergeFunction(int arity, int variant, Continuation continuation) {
        this.variant = variant;
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                InviteCodeReward inviteCodeReward = (InviteCodeReward) first;
                SessionState sessionState = (SessionState) second;
                // A new instance per call keeps the firstArg and secondArg of separate calls
                // apart.
                SessionMergeFunction sessionMergeFunction = new SessionMergeFunction(3, 0, (Continuation) third);
                sessionMergeFunction.firstArg = inviteCodeReward;
                sessionMergeFunction.secondArg = sessionState;
                return sessionMergeFunction.invokeSuspend(Unit.INSTANCE);
            default:
                o5.e_2 sharedPrefs = (o5.e_2) first;
                q5.g_2 preferences = (q5.g_2) second;
                SessionMergeFunction migrationFunction = new SessionMergeFunction(3, 1, (Continuation) third);
                migrationFunction.firstArg = sharedPrefs;
                migrationFunction.secondArg = preferences;
                return migrationFunction.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                InviteCodeReward inviteCodeReward = (InviteCodeReward) this.firstArg;
                SessionState sessionState = (SessionState) this.secondArg;
                fj.t1_2.X(result);
                // Any state that is not SessionState.Authorized yields null, so the reward passes
                // through only while the session is authorized.
                if (!(sessionState instanceof SessionState.Authorized)) {
                    return null;
                }
                return inviteCodeReward;
            }
            default: {
                fj.t1_2.X(result);
                o5.e_2 sharedPrefs = (o5.e_2) this.firstArg;
                q5.g_2 preferences = (q5.g_2) this.secondArg;
                // Gathers field a of every key already in preferences, so those names are not
                // copied again.
                Iterable existingKeys = (Iterable) preferences.a().keySet();
                ArrayList arrayList = new ArrayList(fy.o_2.c0(existingKeys, 10));
                for (q5.e_2 key : (Iterable<q5.e_2>) existingKeys) {
                    arrayList.add(key.a);
                }
                LinkedHashMap allEntries = sharedPrefs.b();
                LinkedHashMap newEntries = new LinkedHashMap();
                // Example: existing names [x] and source entries {x=1, y=true} give newEntries
                // {y=true}; values already in preferences are never overwritten. Each contains
                // check scans the whole list.
                for (Map.Entry entry : (Set<Map.Entry>) allEntries.entrySet()) {
                    if (!arrayList.contains(entry.getKey())) {
                        newEntries.put(entry.getKey(), entry.getValue());
                    }
                }
                // New entries are added on top of the builder taken from preferences.d().
                q5.b_2 builder = preferences.d();
                for (Map.Entry entry : (Set<Map.Entry>) newEntries.entrySet()) {
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Only Boolean, Float, Integer, Long, String and Set values are copied, each
                    // keyed through its own e_2 factory method; entries of any other type, and
                    // null values, are dropped silently.
                    if (value instanceof Boolean) {
                        builder.h(com.bumptech.glide.e_2.d(str), value);
                    } else if (value instanceof Float) {
                        builder.h(com.bumptech.glide.e_2.l(str), value);
                    } else if (value instanceof Integer) {
                        builder.h(com.bumptech.glide.e_2.t(str), value);
                    } else if (value instanceof Long) {
                        builder.h(com.bumptech.glide.e_2.x(str), value);
                    } else if (value instanceof String) {
                        builder.h(com.bumptech.glide.e_2.D(str), value);
                    } else if (value instanceof Set) {
                        builder.h(com.bumptech.glide.e_2.E(str), (Set) value);
                    }
                }
                return new q5.b_2(fy.z_2.o0(builder.a()), true);
            }
        }
    }
}
