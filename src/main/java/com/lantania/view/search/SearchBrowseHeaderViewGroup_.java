/*
 * Builds the browse header view. Both constructors run init_, which sets pref to a new
 * SharedPreference_. The first onFinishInflate inflates R.layout.browse_header into this group and
 * hands the group to its notifier. onViewChanged then caches the four TextViews inherited from the
 * superclass and attaches listeners $1 to $4 to them and $5 to the search title bar. Each of those
 * listeners calls one method of this group.
 */
package com.lantania.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;


import com.lantania.R;
import com.lantania.custom.repository.SharedPreference_;

public final class SearchBrowseHeaderViewGroup_
    extends SearchBrowseHeaderViewGroup
    implements c.a.a.d.a_2, c.a.a.d.b_2
{

    private final c.a.a.d.c_2 onViewChangedNotifier_ = new c.a.a.d.c_2();
    /**
     * Set by the first onFinishInflate, so a later call neither inflates the layout again nor
     * notifies again.
     */
    private boolean alreadyInflated_ = false;

    public SearchBrowseHeaderViewGroup_(Context context) {
        super(context);
        init_();
    }

    public SearchBrowseHeaderViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SearchBrowseHeaderViewGroup build(Context context) {
        SearchBrowseHeaderViewGroup_ instance = new SearchBrowseHeaderViewGroup_(context);
        // Running onFinishInflate here inflates the layout and hooks up the listeners before the
        // caller gets the view.
        instance.onFinishInflate();
        return instance;
    }

    public static SearchBrowseHeaderViewGroup build(Context context, AttributeSet attrs) {
        SearchBrowseHeaderViewGroup_ instance = new SearchBrowseHeaderViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Register with this view's own notifier, then restore the previous one
        c.a.a.d.c_2 previousNotifier = c.a.a.d.c_2.a(onViewChangedNotifier_);
        pref = new SharedPreference_(getContext());
        c.a.a.d.c_2.a((c.a.a.d.b_2) this);
        c.a.a.d.c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.browse_header, this);
            onViewChangedNotifier_.a((c.a.a.d.a_2) this);
        }
        // The superclass hook runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    public void onViewChanged(c.a.a.d.a_2 hasViews) {
        lantaniaPicks = ((TextView) hasViews.findViewById(R.id.lantania_picks));
        fresh = ((TextView) hasViews.findViewById(R.id.fresh));
        trending = ((TextView) hasViews.findViewById(R.id.trending));
        popular = ((TextView) hasViews.findViewById(R.id.popular));
        // Each lookup is null-checked, so a layout without one of these ids leaves that view
        // without a listener instead of throwing.
        if (lantaniaPicks!= null) {
            lantaniaPicks.setOnClickListener(new SearchBrowseHeaderViewGroup_$1(this));
        }
        if (popular!= null) {
            popular.setOnClickListener(new SearchBrowseHeaderViewGroup_$2(this));
        }
        if (fresh!= null) {
            fresh.setOnClickListener(new SearchBrowseHeaderViewGroup_$3(this));
        }
        if (trending!= null) {
            trending.setOnClickListener(new SearchBrowseHeaderViewGroup_$4(this));
        }
        View view = hasViews.findViewById(R.id.search_search_title_bar);
        if (view!= null) {
            view.setOnClickListener(new SearchBrowseHeaderViewGroup_$5(this));
        }
        // Runs last, once every field and listener above is set.
        afterViews();
    }

}
