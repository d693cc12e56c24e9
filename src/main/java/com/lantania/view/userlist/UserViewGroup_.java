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

public final class UserViewGroup_
    extends UserViewGroup
    implements a_2, b_2
{

    private boolean alreadyInflated = false;
    private final c_2 onViewChangedNotifier = new c_2();

    public UserViewGroup_(Context context) {
        super(context);
        init();
    }

    public UserViewGroup_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserViewGroup_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public UserViewGroup_(Context context, User user) {
        super(context, user);
        init();
    }

    public static UserViewGroup build(Context context) {
        UserViewGroup_ instance = new UserViewGroup_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static UserViewGroup build(Context context, AttributeSet attrs) {
        UserViewGroup_ instance = new UserViewGroup_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static UserViewGroup build(Context context, AttributeSet attrs, int defStyle) {
        UserViewGroup_ instance = new UserViewGroup_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static UserViewGroup build(Context context, User user) {
        UserViewGroup_ instance = new UserViewGroup_(context, user);
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_user, this);
            onViewChangedNotifier.a((a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        userImageView = ((ImageView) hasViews.findViewById(R.id.userImageView));
        userName = ((TextView) hasViews.findViewById(R.id.userName));
        View view_rootView = hasViews.findViewById(R.id.rootView);
        if (view_rootView != null) {
            view_rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    rootView();
                }

            });
        }
        afterViews();
    }

}
