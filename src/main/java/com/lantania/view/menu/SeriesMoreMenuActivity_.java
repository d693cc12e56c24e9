/*
 * Completes SeriesMoreMenuActivity. onCreate runs init_ before super.onCreate; init_ sets
 * base-class helpers, reads the "cartoon" extra and calls the after-inject hooks. onCreate then
 * sets the layout. Every setContentView override hands this activity to onViewChangedNotifier_,
 * and onViewChanged looks up the views, maps clicks to goToCreator, share, goToSeries, close and
 * subscribeButton, and ends with afterViews. IntentBuilder_ builds the launch Intent carrying a
 * cartoon and starts it from a context, a platform fragment or a support fragment.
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
import com.lantania.custom.model.Cartoon;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;

public final class SeriesMoreMenuActivity_
        extends SeriesMoreMenuActivity
        implements a_2, b_2 {

    /**
     * Must match the key used by the builder's cartoon method, or the extra is never found.
     */
    public static final String CARTOON_EXTRA = "cartoon";
    private final c_2 onViewChangedNotifier_ = new c_2();

    public static SeriesMoreMenuActivity_.IntentBuilder_ intent(Context context) {
        return new SeriesMoreMenuActivity_.IntentBuilder_(context);
    }

    public static SeriesMoreMenuActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new SeriesMoreMenuActivity_.IntentBuilder_(fragment);
    }

    public static SeriesMoreMenuActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new SeriesMoreMenuActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // What c_2.a returns here is given back to c_2.a after super.onCreate, bracketing base
        // creation.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // Set after super.onCreate; the overriding setContentView below then passes this activity
        // to the notifier.
        setContentView(2130903074);
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        // Extras come before both after-inject hooks, so cartoon is already set when they run.
        injectExtras_();
        _afterInject();
        afterInject();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // A missing bundle or key leaves cartoon unchanged, which is null on first creation, so
        // the caller must pass it through IntentBuilder_.cartoon.
        if (extras_ != null) {
            if (extras_.containsKey(CARTOON_EXTRA)) {
                cartoon = ((Cartoon) extras_.getParcelable(CARTOON_EXTRA));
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
        // These lookups are unchecked, and afterViews uses all four, so the layout must hold each
        // id.
        seriesSubscriberCount = ((TextView) hasViews.findViewById(R.id.subscribe_count));
        seriesThumbnail = ((ImageView) hasViews.findViewById(R.id.series_thumbnail));
        subscribeButton = ((TextView) hasViews.findViewById(2131427489));
        seriesTitle = ((TextView) hasViews.findViewById(R.id.series_title));
        View view_creator = hasViews.findViewById(R.id.creator);
        if (view_creator != null) {
            view_creator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeriesMoreMenuActivity_.this.goToCreator();
                }
            });
        }
        View view_share = hasViews.findViewById(R.id.share);
        if (view_share != null) {
            view_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeriesMoreMenuActivity_.this.share();
                }
            });
        }
        // Both the root screen and the see-main-series view call goToSeries.
        View view_root_screen = hasViews.findViewById(R.id.root_screen);
        if (view_root_screen != null) {
            view_root_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeriesMoreMenuActivity_.this.goToSeries();
                }
            });
        }
        View view_see_main_series = hasViews.findViewById(R.id.see_main_series);
        if (view_see_main_series != null) {
            view_see_main_series.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeriesMoreMenuActivity_.this.goToSeries();
                }
            });
        }
        // This view and the release view below both call close, which returns RESULT_CANCELED.
        View view_close = hasViews.findViewById(2131427454);
        if (view_close != null) {
            view_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeriesMoreMenuActivity_.this.close();
                }
            });
        }
        View view_release = hasViews.findViewById(R.id.release);
        if (view_release != null) {
            view_release.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeriesMoreMenuActivity_.this.close();
                }
            });
        }
        // Unlike the other views, this one is the stored field, so the listener is bound only when
        // its lookup found the view.
        if (subscribeButton != null) {
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SeriesMoreMenuActivity_.this.subscribeButton();
                }
            });
        }
        // Runs last so every field is assigned before afterViews reads it.
        afterViews();
    }

    @Override
    public void setIntent(Intent intent) {
        // A new Intent re-reads the cartoon extra, but what is already on screen is not redrawn.
        super.setIntent(intent);
        injectExtras_();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Older platforms don't route the back key to onBackPressed themselves
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // super still sees the key, so the default handling also runs.
        return super.onKeyDown(keyCode, event);
    }

    public static class IntentBuilder_
            extends c.a.a.a.a_2<SeriesMoreMenuActivity_.IntentBuilder_> {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SeriesMoreMenuActivity_.class);
        }

        /**
         * Uses the fragment's activity as the context and keeps the fragment for startForResult.
         */
        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), SeriesMoreMenuActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SeriesMoreMenuActivity_.class);
            fragmentSupport_ = fragment;
        }

        public SeriesMoreMenuActivity_.IntentBuilder_ cartoon(Cartoon cartoon) {
            return ((SeriesMoreMenuActivity_.IntentBuilder_) super.extra("cartoon", cartoon));
        }

        /**
         * Launch order is support fragment, then platform fragment, then the inherited path. A
         * fragment launch makes that fragment receive the result.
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
