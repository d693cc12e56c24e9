/*
 * Completes EpisodeMenuActivity by filling its fields and binding its views. onCreate runs init_
 * before super.onCreate; init_ sets base-class helpers, reads the "series" extra and calls the
 * after-inject hooks. onCreate then sets the layout. Each setContentView override hands this
 * activity to onViewChangedNotifier_, and onViewChanged finds the views, maps clicks to the action
 * methods and ends with afterViews. IntentBuilder_ builds the launch Intent with a series and
 * starts it from a context or from either kind of fragment.
 */
package com.lantania.view.menu;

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

public final class EpisodeMenuActivity_
        extends EpisodeMenuActivity
        implements a_2, b_2 {

    /**
     * Same key the builder's series method writes, so the two must stay equal.
     */
    public static final String SERIES_EXTRA = "series";
    private final c_2 onViewChangedNotifier_ = new c_2();

    public static EpisodeMenuActivity_.IntentBuilder_ intent(Context context) {
        return new EpisodeMenuActivity_.IntentBuilder_(context);
    }

    public static EpisodeMenuActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new EpisodeMenuActivity_.IntentBuilder_(fragment);
    }

    public static EpisodeMenuActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new EpisodeMenuActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value c_2.a returns here is passed back to c_2.a once super.onCreate has run.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        // init_ runs before super.onCreate so the extras and helpers are ready before any
        // base-class creation code.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // Goes through the override below, which hands this activity to the notifier.
        setContentView(2130903068);
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        // Extras are read before afterInject, so the later hooks already see series.
        injectExtras_();
        _afterInject();
        afterInject();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras or no "series" key, series keeps its current value, which is null on
        // first creation. afterViews, goToCreator and goToSeries need it set, so the launcher must
        // supply it.
        if (extras_ != null) {
            if (extras_.containsKey(SERIES_EXTRA)) {
                series = ((Series) extras_.getParcelable(SERIES_EXTRA));
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // These four lookups are not null-checked, and afterViews dereferences them, so the layout
        // must contain each id.
        seriesThumbnail = ((ImageView) hasViews.findViewById(R.id.series_thumbnail));
        seriesSubscriberCount = ((TextView) hasViews.findViewById(R.id.subscribe_count));
        seriesTitle = ((TextView) hasViews.findViewById(R.id.series_title));
        subscribe = ((TextView) hasViews.findViewById(2131427461));
        View view_root_screen = hasViews.findViewById(R.id.root_screen);
        if (view_root_screen != null) {
            // Both the root screen and the see-main-series view lead to goToSeries.
            view_root_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EpisodeMenuActivity_.this.goToSeries();
                }
            });
        }
        View view_see_main_series = hasViews.findViewById(R.id.see_main_series);
        if (view_see_main_series != null) {
            view_see_main_series.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EpisodeMenuActivity_.this.goToSeries();
                }
            });
        }
        View view_creator = hasViews.findViewById(R.id.creator);
        if (view_creator != null) {
            view_creator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EpisodeMenuActivity_.this.goToCreator();
                }
            });
        }
        // The subscribe field is itself the clickable view, so its lookup above also decides
        // whether this listener is bound.
        if (subscribe != null) {
            subscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EpisodeMenuActivity_.this.subscribe();
                }
            });
        }
        // Two views close the menu: this one and the release view below.
        View view_close = hasViews.findViewById(2131427469);
        if (view_close != null) {
            view_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EpisodeMenuActivity_.this.close();
                }
            });
        }
        View view_release = hasViews.findViewById(R.id.release);
        if (view_release != null) {
            view_release.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EpisodeMenuActivity_.this.close();
                }
            });
        }
        View view_report = hasViews.findViewById(R.id.report);
        if (view_report != null) {
            view_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EpisodeMenuActivity_.this.report();
                }
            });
        }
        // Runs last so every view field is assigned before afterViews uses it.
        afterViews();
    }

    @Override
    public void setIntent(Intent intent) {
        // Re-reads the extras so a replacement Intent updates series; the views are not redrawn
        // here.
        super.setIntent(intent);
        injectExtras_();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Older platforms don't route the back key to onBackPressed themselves
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // The event still reaches super, so the default handling runs as well.
        return super.onKeyDown(keyCode, event);
    }

    public static class IntentBuilder_
            extends c.a.a.a.a_2<EpisodeMenuActivity_.IntentBuilder_> {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EpisodeMenuActivity_.class);
        }

        /**
         * The fragment's activity serves as the context, and the fragment is kept so
         * startForResult can launch through it.
         */
        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), EpisodeMenuActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EpisodeMenuActivity_.class);
            fragmentSupport_ = fragment;
        }

        public EpisodeMenuActivity_.IntentBuilder_ series(Series series) {
            return ((EpisodeMenuActivity_.IntentBuilder_) super.extra("series", series));
        }

        /**
         * A support fragment is preferred, then a platform fragment, otherwise the inherited
         * launch. Starting through a fragment routes the result to that fragment's
         * onActivityResult.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode);
                } else {
                    super.startForResult(requestCode);
                }
            }
        }

    }

}
