package com.lantania.view.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lantania.R;

/**
 * Opens the settings from the oldest screens. Their own settings screen is gone: the intent is the
 * app's settings link (lantania://settings), which the current settings screen handles.
 */
public final class SettingsActivity_ {

    private SettingsActivity_() {
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment.getActivity());
    }

    public static class IntentBuilder_ {
        private final Context context;

        IntentBuilder_(Context context) {
            this.context = context;
        }

        public Intent get() {
            Uri uri = new Uri.Builder().scheme(context.getString(R.string.scheme_lantania))
                    .authority(context.getString(R.string.host_settings)).build();
            return new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        }

        public void start() {
            context.startActivity(get());
        }
    }
}
