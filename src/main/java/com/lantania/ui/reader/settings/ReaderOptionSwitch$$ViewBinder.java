/*
 * Binds a ReaderOptionSwitch's two icons and its switch to the widget's fields by view id, and
 * returns an unbinder that later clears them. findRequiredView fails with an exception naming the
 * field when an id is absent, and castView checks each view's type.
 */
package com.lantania.ui.reader.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantania.R;

public class ReaderOptionSwitch$$ViewBinder<T extends ReaderOptionSwitch> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // icon1 and icon2 are platform ids, so the inflated layout must use android:id/icon1 and
        // android:id/icon2.
        view = finder.findRequiredView(source, android.R.id.icon1, "field 'leftIcon'");
        target.leftIcon = finder.castView(view, android.R.id.icon1, "field 'leftIcon'", ImageView.class);
        view = finder.findRequiredView(source, android.R.id.icon2, "field 'rightIcon'");
        target.rightIcon = finder.castView(view, android.R.id.icon2, "field 'rightIcon'", ImageView.class);
        view = finder.findRequiredView(source, R.id.switch_option, "field 'optionSwitch'");
        target.optionSwitch = finder.castView(view, R.id.switch_option, "field 'optionSwitch'", SwitchCompat.class);
        return unbinder;
    }

    /**
     * Overridable so a subclass binder can return an unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ReaderOptionSwitch> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind call throws, since the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.leftIcon = null;
            target.rightIcon = null;
            target.optionSwitch = null;
        }
    }
}
