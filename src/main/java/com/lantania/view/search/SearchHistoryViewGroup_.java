/*
 * Row subclass that inflates its layout resource once, on the first onFinishInflate, then hands
 * itself to onViewChangedNotifier_. onViewChanged looks up the search_history TextView and runs
 * afterViews, which shows the stored keyword. Each build method calls onFinishInflate itself, so
 * the row it returns already shows its keyword.
 */
package com.lantania.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;

public final class SearchHistoryViewGroup_ extends SearchHistoryViewGroup implements a_2, b_2 {

    /**
     * Stops a second onFinishInflate call from adding the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final c_2 onViewChangedNotifier_ = new c_2();


    public SearchHistoryViewGroup_(Context context) {
        super(context);
        init_();
    }

    public SearchHistoryViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SearchHistoryViewGroup_(Context context, String keyword) {
        super(context, keyword);
        init_();
    }

    public static SearchHistoryViewGroup build(Context context) {
        SearchHistoryViewGroup_ instance = new SearchHistoryViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchHistoryViewGroup build(Context context, AttributeSet attrs) {
        SearchHistoryViewGroup_ instance = new SearchHistoryViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchHistoryViewGroup build(Context context, String keyword) {
        // The constructor stores the keyword before inflation so that afterViews can show it.
        SearchHistoryViewGroup_ instance = new SearchHistoryViewGroup_(context, keyword);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903151, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // The layout must contain search_history. Otherwise searchHistory stays null and update
        // throws on setText.
        searchHistory = (TextView) hasViews.findViewById(R.id.search_history);
        afterViews();
    }

}
