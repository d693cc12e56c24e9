/*
 * Subclass of EmptyReadingListViewGroup that inflates view_group_empty_reading_list into itself
 * and sends clicks on discover_button to discoverComicsToAddButton. Every constructor calls init_,
 * which passes onViewChangedNotifier_ to the static c_2.a and keeps the returned value. It then
 * passes this, and finally passes the kept value back. onFinishInflate inflates the layout once
 * and hands this to onViewChangedNotifier_. onViewChanged then looks up discover_button and
 * attaches the click listener. The static build methods call onFinishInflate themselves, so
 * instances made in code get the same child layout as XML-inflated ones.
 */
package com.lantania.view.readinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;


import com.lantania.R;

public final class EmptyReadingListViewGroup_
    extends EmptyReadingListViewGroup
    implements c.a.a.d.a_2, c.a.a.d.b_2
{

    /**
     * Ensures that repeated onFinishInflate calls inflate the layout into this view and notify
     * onViewChangedNotifier_ only the first time.
     */
    private boolean alreadyInflated_ = false;

    private final c.a.a.d.c_2 onViewChangedNotifier_ = new c.a.a.d.c_2();

    public EmptyReadingListViewGroup_(Context context) {
        super(context);
        init_();
    }

    public EmptyReadingListViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public EmptyReadingListViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * The constructor alone adds no children. For that reason build calls onFinishInflate before
     * returning, so the layout and click wiring are in place.
     */
    public static EmptyReadingListViewGroup build(Context context) {
        EmptyReadingListViewGroup_ instance = new EmptyReadingListViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static EmptyReadingListViewGroup build(Context context, AttributeSet attrs) {
        EmptyReadingListViewGroup_ instance = new EmptyReadingListViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static EmptyReadingListViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        EmptyReadingListViewGroup_ instance = new EmptyReadingListViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        c.a.a.d.c_2 previousNotifier = c.a.a.d.c_2.a(onViewChangedNotifier_);
        c.a.a.d.c_2.a((c.a.a.d.b_2) this);
        c.a.a.d.c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_group_empty_reading_list, this);
            onViewChangedNotifier_.a((c.a.a.d.a_2) this);
        }
        // The superclass is called on every invocation, including repeats where inflation is
        // skipped.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(c.a.a.d.a_2 hasViews) {
        View view_discover_button = hasViews.findViewById(R.id.discover_button);
        // If the current view tree has no discover_button, the method does nothing and no click
        // handler is attached.
        if (view_discover_button!= null) {
            view_discover_button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EmptyReadingListViewGroup_.this.discoverComicsToAddButton();
                }
            }
            );
        }
    }

}
