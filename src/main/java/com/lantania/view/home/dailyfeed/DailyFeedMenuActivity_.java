/*
 * Concrete menu activity that fills in DailyFeedMenuActivity's fields and views. onCreate first
 * runs init_, which creates the injected helpers, copies the episode, position and series extras
 * out of the intent and calls the inject hooks. It then runs the superclass onCreate and sets the
 * layout last. Every setContentView overload passes the activity to onViewChangedNotifier_.a, and
 * onViewChanged looks up the views, attaches the six click listeners and calls afterViews. Because
 * of this order, the extras are read before the layout is set. The static intent methods return
 * the builder used to start the screen.
 */
package com.lantania.view.home.dailyfeed;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.SdkVersionHelper;

import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Series;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;

public final class DailyFeedMenuActivity_
    extends DailyFeedMenuActivity
    implements a_2, b_2
{

    /**
     * Keys must match the strings the intent builder writes and that goToSeries and subscribe
     * reuse.
     */
    public final static String EPISODE_EXTRA = "episode";

    public final static String POSITION_EXTRA = "position";

    public final static String SERIES_EXTRA = "series";

    private final c_2 onViewChangedNotifier_ = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned value is handed back to c_2.a after super.onCreate, bracketing init_ and
        // the superclass setup.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the helpers, extras and the afterInject transition
        // are in place before any superclass setup.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // The layout is set last because the view wiring ends in afterViews, which reads series.
        setContentView(2130903066);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the content is replaced, so any new content has its
        // views looked up and wired again.
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams lp) {
        super.setContentView(view, lp);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // These fields are assigned even if the view is absent, since findViewById then gives
        // null; only subscribe is null-checked below.
        subscribe = ((TextView) hasViews.findViewById(R.id.subscribe));
        seriesSubscriberCount = ((TextView) hasViews.findViewById(R.id.series_subscriber_count));
        seriesTitle = ((TextView) hasViews.findViewById(R.id.series_title));
        seriesThumbnail = ((ImageView) hasViews.findViewById(R.id.series_thumbnail));
        View view_ = hasViews.findViewById(R.id.series);
        if (view_!= null) {
            view_.setOnClickListener(new DailyFeedMenuActivity_$1(this));
        }
        // Looked up by numeric id rather than an R.id name; a tap on it also leads to goToSeries.
        view_ = hasViews.findViewById(2131427455);
        if (view_!= null) {
            view_.setOnClickListener(new DailyFeedMenuActivity_$2(this));
        }
        view_ = hasViews.findViewById(R.id.close_series_menu_view);
        if (view_!= null) {
            view_.setOnClickListener(new DailyFeedMenuActivity_$3(this));
        }
        view_ = hasViews.findViewById(R.id.close_btn);
        if (view_!= null) {
            view_.setOnClickListener(new DailyFeedMenuActivity_$4(this));
        }
        // subscribe is both the label that afterViews sets and the button that triggers
        // subscribe().
        if (subscribe!= null) {
            subscribe.setOnClickListener(new DailyFeedMenuActivity_$5(this));
        }
        view_ = hasViews.findViewById(R.id.add_to_library);
        if (view_!= null) {
            view_.setOnClickListener(new DailyFeedMenuActivity_$6(this));
        }
        // afterViews runs last, after every view field it uses has been assigned.
        afterViews();
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        injectExtras_();
        _afterInject();
        afterInject();
    }

    private void injectExtras_() {
        // With no extras bundle, all three fields keep their current values.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Each key is read only when present, so a missing key never overwrites a field with a
            // default such as 0 or null.
            if (extras_.containsKey(EPISODE_EXTRA)) {
                episode = ((Episode) extras_.getParcelable(EPISODE_EXTRA));
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                position = extras_.getInt(POSITION_EXTRA);
            }
            if (extras_.containsKey(SERIES_EXTRA)) {
                series = ((Series) extras_.getParcelable(SERIES_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading the extras keeps the fields in step with the newest intent, but the views are
        // not refreshed here.
        injectExtras_();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before Eclair there is no onBackPressed dispatch for the back key
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // The event still reaches super.onKeyDown after onBackPressed, and on newer platform
        // versions it is the only handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts a builder whose startForResult goes through the superclass path, since no fragment is
     * attached.
     */
    public static DailyFeedMenuActivity_$IntentBuilder_ intent(Context context) {
        return new DailyFeedMenuActivity_$IntentBuilder_(context);
    }

    public static DailyFeedMenuActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new DailyFeedMenuActivity_$IntentBuilder_(supportFragment);
    }

    public static DailyFeedMenuActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new DailyFeedMenuActivity_$IntentBuilder_(fragment);
    }

}
