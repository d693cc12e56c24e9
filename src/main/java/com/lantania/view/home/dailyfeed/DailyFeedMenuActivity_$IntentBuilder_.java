/*
 * Builds the intent that starts DailyFeedMenuActivity_, adding the series, position and episode
 * extras under the keys that the activity reads back. When the builder comes from a fragment,
 * startForResult starts the activity through that fragment, so the fragment receives the result.
 * Otherwise it falls back to the base class.
 */
package com.lantania.view.home.dailyfeed;

import android.app.Fragment;
import android.content.Context;

import c.a.a.a.a_2;

import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Series;

public class DailyFeedMenuActivity_$IntentBuilder_ extends a_2<DailyFeedMenuActivity_$IntentBuilder_> {

    private Fragment fragment_;

    private android.support.v4.app.Fragment supportFragment_;

    public DailyFeedMenuActivity_$IntentBuilder_(Context context) {
        super(context, DailyFeedMenuActivity_.class);
    }

    public DailyFeedMenuActivity_$IntentBuilder_(android.support.v4.app.Fragment supportFragment) {
        // The fragment's activity supplies the context, while the fragment itself is kept for
        // startForResult.
        super(supportFragment.getActivity(), DailyFeedMenuActivity_.class);
        supportFragment_ = supportFragment;
    }

    public DailyFeedMenuActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), DailyFeedMenuActivity_.class);
        fragment_ = fragment;
    }

    public DailyFeedMenuActivity_$IntentBuilder_ series(Series series) {
        return super.extra("series", series);
    }

    public DailyFeedMenuActivity_$IntentBuilder_ position(int position) {
        return super.extra("position", position);
    }

    public DailyFeedMenuActivity_$IntentBuilder_ episode(Episode episode) {
        return super.extra("episode", episode);
    }

    @Override
    public void startForResult(int requestCode) {
        // Each constructor sets at most one fragment field, so at most one branch applies; a
        // builder made from a Context reaches the superclass path.
        if (supportFragment_ != null) {
            supportFragment_.startActivityForResult(intent, requestCode);
        }
        else if (fragment_ != null) {
            fragment_.startActivityForResult(intent, requestCode);
        }
        else {
            super.startForResult(requestCode);
        }
    }

}
