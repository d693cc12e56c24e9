/*
 * Fills CalendarPage's rows list with the three required row views in row1, row2, row3 order, and
 * drops the list on unbind. bind relies on that order when it pairs list index i with series i.
 */
package com.lantania.ui.discover.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class CalendarPage_ViewBinding implements Unbinder {
    private CalendarPage target;

    @UiThread
    public CalendarPage_ViewBinding(CalendarPage target) {
        this(target, target);
    }

    @UiThread
    public CalendarPage_ViewBinding(CalendarPage target, View source) {
        this.target = target;

        target.rows = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.row1, "field 'rows'", CalendarItemRow.class),
                Utils.findRequiredViewAsType(source, R.id.row2, "field 'rows'", CalendarItemRow.class),
                Utils.findRequiredViewAsType(source, R.id.row3, "field 'rows'", CalendarItemRow.class));
    }

    @CallSuper
    @Override
    public void unbind() {
        CalendarPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the list reference is cleared; a second unbind throws because target was already
        // set to null above.
        target.rows = null;
    }
}
