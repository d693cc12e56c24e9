package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding that several small layouts share: layoutKind is which layout it binds, rootView
 * its root and view1 to view5 its five bound views, in the order that the layout's binder passes
 * them.
 */
public final class SmallLayoutBinding implements ViewBinding {

    public final int layoutKind;
    public final View rootView;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;

    public SmallLayoutBinding(View rootView, View view1, View view2, View view3, View view4, View view5, int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
