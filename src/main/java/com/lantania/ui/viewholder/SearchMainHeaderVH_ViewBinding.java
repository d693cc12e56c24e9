/*
 * Finds the title text and the icon button of a main search header row, assigns them into
 * SearchMainHeaderVH, and nulls them on unbind. A second unbind throws.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SearchMainHeaderVH_ViewBinding implements Unbinder {
    private SearchMainHeaderVH target;

    @UiThread
    public SearchMainHeaderVH_ViewBinding(SearchMainHeaderVH target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Here the button must be an ImageButton, while SearchHeaderVH binds the same id as a
        // TextView, so the two holders need different layouts.
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMainHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.button = null;
    }
}
