/*
 * Final subclass of NotificationReceiveActivity that assigns its fields, then sets a fixed layout.
 * onCreate assigns the preferences, the application instance and the Mixpanel helper before
 * super.onCreate. Each setContentView overload passes this to onViewChangedNotifier_, and
 * onViewChanged is what runs afterViews. The static intent methods create the matching
 * IntentBuilder_ for each kind of caller.
 */
package com.lantania.view.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.LantaniaApplication_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;

public final class NotificationReceiveActivity_
    extends NotificationReceiveActivity
    implements a_2, b_2{


    private final c_2 onViewChangedNotifier_ = new c_2();

    public static NotificationReceiveActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new NotificationReceiveActivity_$IntentBuilder_(supportFragment);
    }

    public static NotificationReceiveActivity_$IntentBuilder_ intent(Context context) {
        return new NotificationReceiveActivity_$IntentBuilder_(context);
    }

    public static NotificationReceiveActivity_$IntentBuilder_ intent(android.app.Fragment fragment) {
        return new NotificationReceiveActivity_$IntentBuilder_(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is passed back to c_2.a right after super.onCreate, bracketing
        // init_ and the parent's onCreate.
        c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
        // Runs before super.onCreate, so the injected fields are already assigned while
        // BaseActivity's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // The layout is set last, so the setContentView override below is reached only after every
        // field has been injected.
        setContentView(2130903073);
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        _afterInject();
        c_2.a((b_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        afterViews();
    }
}
