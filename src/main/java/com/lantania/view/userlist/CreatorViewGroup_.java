/*
 * Concrete row class that inflates view_user_creator into itself, copies the child views into the
 * parent's fields, wires the root click, and then runs afterViews. Each constructor calls init()
 * to register the instance. The static build methods call onFinishInflate immediately, so rows
 * created in code are inflated before they are returned. onFinishInflate passes the view to the
 * notifier, and onViewChanged does the field binding.
 */
package com.lantania.view.userlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;
import com.lantania.custom.model.User;

public final class CreatorViewGroup_
    extends CreatorViewGroup
    implements a_2, b_2
{

    /**
     * Guards against inflating twice, since onFinishInflate is called by build() and is also
     * called by the framework when the view comes from XML.
     */
    private boolean alreadyInflated = false;
    private final c_2 onViewChangedNotifier = new c_2();

    public CreatorViewGroup_(Context context) {
        super(context);
        init();
    }

    public CreatorViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreatorViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CreatorViewGroup_(Context context, User creator) {
        super(context, creator);
        init();
    }

    public static CreatorViewGroup build(Context context) {
        CreatorViewGroup_ instance = new CreatorViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static CreatorViewGroup build(Context context, AttributeSet attrs) {
        CreatorViewGroup_ instance = new CreatorViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CreatorViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        CreatorViewGroup_ instance = new CreatorViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static CreatorViewGroup build(Context context, User creator) {
        CreatorViewGroup_ instance = new CreatorViewGroup_(context, creator);
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        // This view's notifier is passed to c_2.a first and the saved return value last. The
        // registration call in between therefore runs while onViewChangedNotifier is in place, and
        // the earlier value is put back afterwards.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates the layout children into this view and hands the view to
        // the notifier. Later calls only reach the superclass.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_user_creator, this);
            onViewChangedNotifier.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // These lookups must come before afterViews, because update() sets text and images on all
        // four views.
        supporterCount = ((TextView) hasViews.findViewById(R.id.userSupporterCount));
        creatorName = ((TextView) hasViews.findViewById(R.id.creatorName));
        creatorImageView = ((ImageView) hasViews.findViewById(R.id.creatorImageView));
        seriesNames = ((TextView) hasViews.findViewById(R.id.serieses));
        View view_userCreator = hasViews.findViewById(R.id.rootView);
        // The listener is attached only if the layout contains an id rootView; without it,
        // rootView() is never called.
        if (view_userCreator != null) {
            view_userCreator.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    rootView();
                }

            });
        }
        afterViews();
    }

}
