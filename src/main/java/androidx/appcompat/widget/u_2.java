package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding that several small layouts share: a is which layout it binds, b its root and
 * c to g its five bound views, in the order that the layout's binder passes them.
 */
public final class u_2 implements ViewBinding {

    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public u_2(View b, View c, View d, View e, View f, View g, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
