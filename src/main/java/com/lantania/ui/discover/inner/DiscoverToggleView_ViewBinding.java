/*
 * Looks up DiscoverToggleView's two labels and two indicators by id in a source view and assigns
 * them to its fields; unbind sets them to null and marks the binding as used up. The one-argument
 * form searches the toggle view itself.
 */
package com.lantania.ui.discover.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class DiscoverToggleView_ViewBinding implements Unbinder {
    private DiscoverToggleView target;

    @UiThread
    public DiscoverToggleView_ViewBinding(DiscoverToggleView target) {
        this(target, target);
    }

    @UiThread
    public DiscoverToggleView_ViewBinding(DiscoverToggleView target, View source) {
        this.target = target;

        target.textLeft = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'textLeft'", AppCompatTextView.class);
        // Indicators are declared as plain views, so they are fetched without the type check used
        // for the labels.
        target.indicatorLeft = Utils.findRequiredView(source, R.id.indicator_left, "field 'indicatorLeft'");
        target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", AppCompatTextView.class);
        target.indicatorRight = Utils.findRequiredView(source, R.id.indicator_right, "field 'indicatorRight'");
    }

    @CallSuper
    @Override
    public void unbind() {
        DiscoverToggleView target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textLeft = null;
        target.indicatorLeft = null;
        target.textRight = null;
        target.indicatorRight = null;
    }
}
