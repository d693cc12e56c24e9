package com.lantania.view.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lantania.R;

/**
 * Opens another user's profile from the oldest screens. Their own profile screen is gone: the
 * intent is the app's user link (lantania://user/{id}), which the current profile screen handles.
 */
public final class OtherProfileActivity_ {

    private OtherProfileActivity_() {
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment.getActivity());
    }

    public static class IntentBuilder_ {
        private final Context context;
        private long userId;
        private String uname;

        IntentBuilder_(Context context) {
            this.context = context;
        }

        public IntentBuilder_ userId(long userId) {
            this.userId = userId;
            return this;
        }

        public IntentBuilder_ uname(String uname) {
            this.uname = uname;
            return this;
        }

        public Intent get() {
            String key = userId != 0 || uname == null ? String.valueOf(userId) : uname;
            Uri uri = new Uri.Builder().scheme(context.getString(R.string.scheme_lantania))
                    .authority(context.getString(R.string.host_user)).appendPath(key).build();
            return new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        }

        public void start() {
            context.startActivity(get());
        }
    }
}
