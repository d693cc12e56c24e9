/*
 * Inflates a layout resource into this footer view once, on the first onFinishInflate, then passes
 * itself to onViewChangedNotifier_. Code that creates the footer directly uses a build method,
 * which calls onFinishInflate itself so the layout is in place before the view is returned.
 */
package com.lantania.view.search;

import android.content.Context;
import android.util.AttributeSet;

import c.a.a.d.a_2;
import c.a.a.d.c_2;

public final class SearchHistoryFooterViewGroup_ extends SearchHistoryFooterViewGroup implements a_2 {

    /**
     * Stops a second onFinishInflate call from adding the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final c_2 onViewChangedNotifier_ = new c_2();


    public SearchHistoryFooterViewGroup_(Context context) {
        super(context);
        init_();
    }

    public SearchHistoryFooterViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SearchHistoryFooterViewGroup build(Context context) {
        SearchHistoryFooterViewGroup_ instance = new SearchHistoryFooterViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchHistoryFooterViewGroup build(Context context, AttributeSet attrs) {
        SearchHistoryFooterViewGroup_ instance = new SearchHistoryFooterViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Passes onViewChangedNotifier_ to c_2.a, keeps the result and passes that result straight
        // back to c_2.a.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903150, this);
            onViewChangedNotifier_.a((c.a.a.d.a_2) this);
        }
        super.onFinishInflate();
    }

}
