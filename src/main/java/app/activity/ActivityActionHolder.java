/*
 * Immutable value holder for an int id, an int count and a Function1 callback, each set once in
 * the constructor.
 */
package app.activity;

import kotlin.jvm.functions.Function1;

public final class ActivityActionHolder {

    public final int id;

    public final int count;

    public final Function1 callback;

    public ActivityActionHolder(int id, int count, Function1 function1) {
        this.id = id;
        this.count = count;
        this.callback = function1;
    }
}
