/*
 * Finds the query_text view of a query row, assigns it to SearchQueryVH.query, and clears it on
 * unbind. A second unbind throws because target is already null.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class SearchQueryVH_ViewBinding implements Unbinder {
    private SearchQueryVH target;

    @UiThread
    public SearchQueryVH_ViewBinding(SearchQueryVH target, View source) {
        this.target = target;

        // Throws if query_text is missing or is not a TextView.
        target.query = Utils.findRequiredViewAsType(source, R.id.query_text, "field 'query'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchQueryVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.query = null;
    }
}
