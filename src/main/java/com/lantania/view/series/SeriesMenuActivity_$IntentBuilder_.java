/*
 * Builds the intent that launches SeriesMenuActivity_ with a series extra. It starts the activity
 * for a result from whichever source it was made with: a support fragment, a platform fragment or
 * a plain context.
 */
package com.lantania.view.series;

import android.app.Fragment;
import android.content.Context;

import c.a.a.a.a_2;

import com.lantania.custom.model.Series;

public class SeriesMenuActivity_$IntentBuilder_ extends a_2<SeriesMenuActivity_$IntentBuilder_> {
    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public SeriesMenuActivity_$IntentBuilder_(Fragment fragment) {
        // fragment.getActivity() is used as the context, so the fragment has to be attached to an
        // activity when the builder is created.
        super(fragment.getActivity(), SeriesMenuActivity_.class);
        this.fragment_ = fragment;
    }

    public SeriesMenuActivity_$IntentBuilder_(Context context) {
        super(context, SeriesMenuActivity_.class);
    }

    public SeriesMenuActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), SeriesMenuActivity_.class);
        this.fragmentSupport_ = fragment;
    }

    public SeriesMenuActivity_$IntentBuilder_ series(Series series) {
        // Uses SeriesMenuActivity_.SERIES_EXTRA, the same key that injectExtras_ reads.
        return super.extra(SeriesMenuActivity_.SERIES_EXTRA, series);
    }

    public void startForResult(int requestCode) {
        // Starting through a fragment sends the result to that fragment's onActivityResult. The
        // support fragment is checked first, and the context path is taken only when neither
        // fragment was given.
        if (this.fragmentSupport_ != null) {
            this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
        } else if (this.fragment_ != null) {
            this.fragment_.startActivityForResult(this.intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }
}
