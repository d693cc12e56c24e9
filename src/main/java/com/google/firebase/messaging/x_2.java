package com.google.firebase.messaging;

/**
 * Minified view holder of four views (a root and three children) with a kind: kind 6 is the
 * novel page's recommendation row (root ConstraintLayout, see-all button c, series list d, title e).
 */
public final class x_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public x_2(Object b, Object c, Object d, Object e, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
