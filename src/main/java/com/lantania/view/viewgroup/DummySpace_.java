/*
 * Subclass of DummySpace that inflates dummy_space into itself, binds the Space child by id and
 * then runs afterViews to apply the stored height. The build factories call onFinishInflate
 * themselves, so a view created in code gets the same binding as one inflated from XML.
 */
package com.lantania.view.viewgroup;

import android.content.Context;
import android.support.v4.widget.Space;
import android.util.AttributeSet;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;

public final class DummySpace_
    extends DummySpace
    implements a_2, b_2
{

    /**
     * Set on the first onFinishInflate, so later calls do not inflate the layout into this view a
     * second time.
     */
    private boolean alreadyInflated_ = false;
    private final c_2 onViewChangedNotifier_ = new c_2();

    public DummySpace_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public DummySpace_(Context context) {
        super(context);
        init_();
    }

    public DummySpace_(Context context, int height) {
        super(context, height);
        init_();
    }

    public DummySpace_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static DummySpace build(Context context) {
        DummySpace_ instance = new DummySpace_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The constructor stores height before onFinishInflate binds space, so afterViews sees it. A
     * height of 0 leaves the layout's value in place.
     */
    public static DummySpace build(Context context, int height) {
        DummySpace_ instance = new DummySpace_(context, height);
        instance.onFinishInflate();
        return instance;
    }

    public static DummySpace build(Context context, AttributeSet attrs) {
        DummySpace_ instance = new DummySpace_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static DummySpace build(Context context, AttributeSet attrs, int defStyle) {
        DummySpace_ instance = new DummySpace_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Register with this view's notifier, then restore the previous one
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.dummy_space, this);
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    /**
     * space must be assigned before afterViews, which dereferences it whenever height is positive.
     */
    public void onViewChanged(a_2 hasViews) {
        space = ((Space) hasViews.findViewById(R.id.dummy_space));
        afterViews();
    }

}
