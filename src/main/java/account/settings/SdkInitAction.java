/*
 * Wraps a Function0 and decides by kind what invoking it returns. Most kinds run the action and
 * return Unit. Kind 1 clamps a float, and kind 3 turns a peer-verification failure into an empty
 * list. Kinds 12 and 13, and any other value, pass the action itself to other functions and return
 * their result.
 */
package account.settings;

import com.braze.support.BrazeLogger;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Handshake;

import app.serialization.marker.Unit;

import collections.EmptyList;

import kotlin.jvm.functions.Function0;

public final class SdkInitAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public SdkInitAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2 and 4 through 11 behave the same way: the action runs for its side effect and
        // its result is dropped.
        int i = this.kind;
        Function0 action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                // Clamped to the range [0, 1]
                float floatValue = ((Number) action.invoke()).floatValue();
                if (floatValue < 0.0F) {
                    floatValue = 0.0F;
                }
                return Float.valueOf(floatValue > 1.0F ? 1.0F : floatValue);
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // invoke() may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                // Here the action is passed without being run, so whether and when it runs depends
                // on the callee.
                return BrazeLogger.a(action);
            case 13:
                return com.braze.o_2.a(action);
            // Any kind outside 0 to 13, including negative values, lands here.
            default:
                return com.braze.q_2.a(action);
        }
    }
}
