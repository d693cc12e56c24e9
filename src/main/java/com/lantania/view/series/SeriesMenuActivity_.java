/*
 * Extends SeriesMenuActivity with wiring driven from onCreate: init_ assigns the preference,
 * application and Mixpanel helper, copies the series extra and calls _afterInject and afterInject;
 * then the base onCreate runs and the layout is set. Each setContentView override hands this
 * activity to onViewChangedNotifier_.a after the base call. onViewChanged then binds the four
 * views, attaches click listeners for subscribe, share, the two close targets and creator, and
 * calls afterViews. The static intent methods return the builder that callers use to start this
 * activity.
 */
package com.lantania.view.series;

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
import com.lantania.custom.model.Series;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;

public final class SeriesMenuActivity_ extends SeriesMenuActivity implements a_2, b_2 {
    /**
     * Key shared with SeriesMenuActivity_$IntentBuilder_.series.
     */
    public static final String SERIES_EXTRA = "series";
    private final c_2 onViewChangedNotifier_ = new c_2();

    private void init_(Bundle savedInstanceState) {
        this.pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        this.lantaniaApplication = LantaniaApplication_.getInstance();
        this.mixpanelHelper = MixpanelHelper_.getInstance_(this);
        // Extras are read before afterInject and long before afterViews, which dereferences
        // series; when the extras lack the key, series stays null, so callers have to supply it.
        injectExtras_();
        _afterInject();
        afterInject();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null && extras_.containsKey("series")) {
            this.series = (Series) extras_.getParcelable("series");
        }
    }

    public static SeriesMenuActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new SeriesMenuActivity_$IntentBuilder_(fragment);
    }

    public static SeriesMenuActivity_$IntentBuilder_ intent(Context context) {
        return new SeriesMenuActivity_$IntentBuilder_(context);
    }

    public static SeriesMenuActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new SeriesMenuActivity_$IntentBuilder_(fragment);
    }

    public void onCreate(Bundle savedInstanceState) {
        // The value returned by c_2.a is passed back after super.onCreate. setContentView comes
        // after that restore, but it notifies this activity's own onViewChangedNotifier_ directly.
        c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // Setting the layout here goes through the setContentView override, so view binding and
        // afterViews happen inside onCreate, after injection.
        setContentView(2130903078);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Route the back key to onBackPressed on platform versions before API 5
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // The key event is passed to the base class in every case, including after onBackPressed
        // has run.
        return super.onKeyDown(keyCode, event);
    }

    public void onViewChanged(a_2 hasViews) {
        this.seriesSubscriberCount = (TextView) hasViews.findViewById(R.id.series_subscriber_count);
        this.seriesThumbnail = (ImageView) hasViews.findViewById(R.id.series_thumbnail);
        this.subscribe = (TextView) hasViews.findViewById(R.id.series_subscribe);
        this.seriesTitle = (TextView) hasViews.findViewById(R.id.series_title);
        // The subscribe view is looked up again to attach its listener; a missing view just gets
        // no listener, while the field casts above store null.
        View view_subscribe = hasViews.findViewById(R.id.series_subscribe);
        if (view_subscribe != null) {
            view_subscribe.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SeriesMenuActivity_.this.subscribe();
                }
            });
        }
        View view_share = hasViews.findViewById(R.id.series_share);
        if (view_share != null) {
            view_share.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SeriesMenuActivity_.this.share();
                }
            });
        }
        View view_close = hasViews.findViewById(R.id.series_close);
        if (view_close != null) {
            view_close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SeriesMenuActivity_.this.close();
                }
            });
        }
        // Both series_close and series_close_overlay call close, so tapping either one cancels the
        // menu.
        View view_close_overlay = hasViews.findViewById(R.id.series_close_overlay);
        if (view_close_overlay != null) {
            view_close_overlay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SeriesMenuActivity_.this.close();
                }
            });
        }
        View view_creator = hasViews.findViewById(R.id.series_creator);
        if (view_creator != null) {
            view_creator.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SeriesMenuActivity_.this.goToCreator();
                }
            });
        }
        // afterViews runs last, once every field and listener is in place.
        afterViews();
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    public void setIntent(Intent newIntent) {
        // The series is re-read from the new intent. When the new extras lack the key, the
        // previous series is kept.
        super.setIntent(newIntent);
        injectExtras_();
    }
}
