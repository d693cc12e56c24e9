/*
 * Function0 that reads from a k2_2 transition. When kind is 0 it returns the value of the
 * transition's d field, read as a y2 state; any other kind returns the result of source.f().
 */
package animation2;

import app.lantania.coroutine.k2_2;

import androidx.compose.runtime.y2;

import kotlin.jvm.functions.Function0;

public final class AnimationStateSupplier implements Function0 {
    public AnimationStateSupplier(k2_2 transition, int type) {
        kind = type;
        source = transition;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((y2) source.d).getValue();
            default:
                return source.f();
        }
    }

    public final int kind;
    public final k2_2 source;

}
