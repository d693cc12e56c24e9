package com.lantania.view.episode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lantania.R;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Series;

/**
 * Opens the episode list of the oldest reader's series. Its own list screen is gone: the intent is
 * the app's series link (lantania://series/{id}), whose screen lists the episodes.
 */
public final class EpisodeNavActivity_ {

    private EpisodeNavActivity_() {
    }

    public static IntentBuilder_ intent(Activity activity) {
        return new IntentBuilder_(activity);
    }

    public static class IntentBuilder_ {
        private final Activity activity;
        private long seriesId;

        IntentBuilder_(Activity activity) {
            this.activity = activity;
        }

        public IntentBuilder_ series(Series series) {
            this.seriesId = series.getId();
            return this;
        }

        public IntentBuilder_ episode(Episode episode) {
            return this;
        }

        public Intent get() {
            Uri uri = new Uri.Builder().scheme(activity.getString(R.string.scheme_lantania))
                    .authority(activity.getString(R.string.host_series)).appendPath(String.valueOf(seriesId)).build();
            return new Intent(Intent.ACTION_VIEW, uri).setPackage(activity.getPackageName());
        }

        public void startForResult(int requestCode) {
            activity.startActivityForResult(get(), requestCode);
        }
    }
}
