/*
 * Finds the thumb, title, body and button views in a RecentlySeriesVH row, writes them into the
 * holder's fields, and nulls them on unbind. The constructor must run before bind reads those
 * fields, because each field stays null until it does.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class RecentlySeriesVH_ViewBinding implements Unbinder {
    private RecentlySeriesVH target;

    @UiThread
    public RecentlySeriesVH_ViewBinding(RecentlySeriesVH target, View source) {
        this.target = target;

        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentlySeriesVH target = this.target;
        // A second unbind fails here. The first call clears target before it clears the fields, so
        // the holder cannot be unbound twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumb = null;
        target.title = null;
        target.body = null;
        target.button = null;
    }
}
