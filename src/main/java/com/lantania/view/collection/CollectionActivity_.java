package com.lantania.view.collection;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lantania.R;
import com.lantania.custom.model.Collection;

/**
 * Opens a collection from the oldest screens. Their own collection screen is gone: the intent is
 * the app's collection link (lantania://collection/{id}), which the current collection screen
 * handles.
 */
public final class CollectionActivity_ {

    private CollectionActivity_() {
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ {
        private final Context context;
        private Collection collection;

        IntentBuilder_(Context context) {
            this.context = context;
        }

        public IntentBuilder_ collection(Collection collection) {
            this.collection = collection;
            return this;
        }

        public Intent get() {
            Uri uri = new Uri.Builder().scheme(context.getString(R.string.scheme_lantania))
                    .authority(context.getString(R.string.host_collection))
                    .appendPath(String.valueOf(collection.getId())).build();
            return new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        }

        public void start() {
            context.startActivity(get());
        }
    }
}
