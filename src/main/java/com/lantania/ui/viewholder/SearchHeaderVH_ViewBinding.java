/*
 * Finds the title and button text views of a search header row, assigns them into SearchHeaderVH,
 * and nulls them on unbind. The constructor must run before bind touches those fields.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SearchHeaderVH_ViewBinding implements Unbinder {
    private SearchHeaderVH target;

    @UiThread
    public SearchHeaderVH_ViewBinding(SearchHeaderVH target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHeaderVH target = this.target;
        // Unbinding twice throws, because the first call clears target before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.button = null;
    }
}
