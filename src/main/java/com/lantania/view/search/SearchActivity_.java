package com.lantania.view.search;

import android.content.Context;
import android.content.Intent;

import com.lantania.ui.search.SearchActivity;

/**
 * Opens the search screen from the oldest screens. Their own search screen is gone: the intent
 * opens the app's search activity (com.lantania.ui.search.SearchActivity).
 */
public final class SearchActivity_ {

    private SearchActivity_() {
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ {
        private final Context context;

        IntentBuilder_(Context context) {
            this.context = context;
        }

        public Intent get() {
            return new Intent(context, SearchActivity.class);
        }

        public void start() {
            context.startActivity(get());
        }
    }
}
