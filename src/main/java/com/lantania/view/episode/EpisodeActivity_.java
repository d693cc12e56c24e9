package com.lantania.view.episode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lantania.R;
import com.lantania.custom.model.Episode;

/**
 * Opens an episode from the oldest screens. Their own reader is gone: the intent is the app's
 * episode link (lantania://episode/{id}), which the current episode screen handles.
 */
public final class EpisodeActivity_ {

    private EpisodeActivity_() {
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment.getActivity());
    }

    public static class IntentBuilder_ {
        private final Context context;
        private long episodeId;

        IntentBuilder_(Context context) {
            this.context = context;
        }

        public IntentBuilder_ episodeId(long episodeId) {
            this.episodeId = episodeId;
            return this;
        }

        public IntentBuilder_ episode(Episode episode) {
            this.episodeId = episode.getId();
            return this;
        }

        public Intent get() {
            Uri uri = new Uri.Builder().scheme(context.getString(R.string.scheme_lantania))
                    .authority(context.getString(R.string.host_episode)).appendPath(String.valueOf(episodeId)).build();
            return new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        }

        public void start() {
            context.startActivity(get());
        }
    }
}
