/*
 * Attach listener whose kind a decides what happens. Kind 0 runs the b runnable of the binding
 * tagged on the view; other kinds request insets. Both remove the listener, so it fires only on
 * the first attach. Detaching does nothing.
 */
package androidx.databinding;

import android.view.View;

import resources.BindingTagIds;

public final class j_2 implements View.OnAttachStateChangeListener {
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }

    private final void a(View view) {
    }

    private final void b(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.a) {
            case 0:
                (view != null ? (ViewDataBinding) view.getTag(BindingTagIds.dataBinding) : null).b.run();
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                // The listener is removed before insets are requested, so any later attach does
                // not request them again.
                view.requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.a;
    }
}
