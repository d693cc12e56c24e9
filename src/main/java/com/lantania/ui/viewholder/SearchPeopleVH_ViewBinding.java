/*
 * Finds the thumbnail, display name, series summary and subscriber count views of a person row,
 * assigns them into SearchPeopleVH, and clears them on unbind. Each lookup is required and
 * type-checked, so a missing id or a wrong view type throws at construction.
 */
package com.lantania.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchPeopleVH_ViewBinding implements Unbinder {
    private SearchPeopleVH target;

    @UiThread
    public SearchPeopleVH_ViewBinding(SearchPeopleVH target, View source) {
        this.target = target;

        target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", CircleImageView.class);
        target.displayName = Utils.findRequiredViewAsType(source, R.id.display_name, "field 'displayName'", TextView.class);
        // The series_list id feeds the seriesDetail field, which holds the summary text rather
        // than a list view.
        target.seriesDetail = Utils.findRequiredViewAsType(source, R.id.series_list, "field 'seriesDetail'", TextView.class);
        target.subscriberNum = Utils.findRequiredViewAsType(source, R.id.subscriber_num, "field 'subscriberNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPeopleVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumb = null;
        target.displayName = null;
        target.seriesDetail = null;
        target.subscriberNum = null;
    }
}
