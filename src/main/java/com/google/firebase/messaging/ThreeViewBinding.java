package com.google.firebase.messaging;

/**
 * The minified build's shared view binding of four views (a root and three children) with a kind:
 * kind 0 is the series bottom bar (root ConstraintLayout, button c, title d, thumbnail e), kind 6
 * the novel page's recommendation row (root ConstraintLayout, see-all button c, series list d, title e).
 */
public final class ThreeViewBinding {
    public final int kind;
    public final Object root;
    public final Object c;
    public final Object d;
    public final Object e;

    public ThreeViewBinding(Object root, Object c, Object d, Object e, int kind) {
        this.kind = kind;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
