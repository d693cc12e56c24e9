package app.activity;

import kotlin.jvm.functions.Function1;

/**
 * Immutable bundle of an id, a count and a callback.
 */
public final class ActivityActionHolder {

    public final int id;

    public final int count;

    public final Function1 callback;

    public ActivityActionHolder(int i, int i2, Function1 function1) {
        this.id = i;
        this.count = i2;
        this.callback = function1;
    }
}
