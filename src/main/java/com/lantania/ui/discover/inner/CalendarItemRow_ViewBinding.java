/*
 * Binds a CalendarItemRow's four view fields by looking up their ids in a source view, and clears
 * them again on unbind. The one-argument constructor uses the row itself as the source, and the
 * stored target also serves as the "still bound" flag that unbind checks.
 */
package com.lantania.ui.discover.inner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;

public class CalendarItemRow_ViewBinding implements Unbinder {
    private CalendarItemRow target;

    @UiThread
    public CalendarItemRow_ViewBinding(CalendarItemRow target) {
        this(target, target);
    }

    @UiThread
    public CalendarItemRow_ViewBinding(CalendarItemRow target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, with the
        // quoted field name in the message.
        target.cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'cover'", RoundedImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", AppCompatTextView.class);
        target.creatorName = Utils.findRequiredViewAsType(source, R.id.text_creator_name, "field 'creatorName'", AppCompatTextView.class);
        target.statsLikes = Utils.findRequiredViewAsType(source, R.id.text_stats_likes, "field 'statsLikes'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CalendarItemRow target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.title = null;
        target.creatorName = null;
        target.statsLikes = null;
    }
}
