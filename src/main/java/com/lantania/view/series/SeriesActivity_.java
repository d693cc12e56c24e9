package com.lantania.view.series;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lantania.R;
import com.lantania.custom.model.Series;

/**
 * Opens a series from the oldest screens. Their own series screen is gone: the intent is the
 * app's series link (lantania://series/{id or human URL}), which the current series screen
 * handles.
 */
public final class SeriesActivity_ {

    private SeriesActivity_() {
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment.getActivity());
    }

    public static class IntentBuilder_ {
        private final Context context;
        private String key;

        IntentBuilder_(Context context) {
            this.context = context;
        }

        public IntentBuilder_ seriesId(Long seriesId) {
            key = String.valueOf(seriesId);
            return this;
        }

        public IntentBuilder_ humanUrl(String humanUrl) {
            key = humanUrl;
            return this;
        }

        public IntentBuilder_ series(Series series) {
            key = String.valueOf(series.getId());
            return this;
        }

        public Intent get() {
            Uri uri = new Uri.Builder().scheme(context.getString(R.string.scheme_lantania))
                    .authority(context.getString(R.string.host_series)).appendPath(key).build();
            return new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        }

        public void start() {
            context.startActivity(get());
        }
    }
}
