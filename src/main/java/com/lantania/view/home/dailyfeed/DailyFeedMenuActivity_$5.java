/*
 * Click listener for the subscribe text view; each tap calls subscribe(), which returns the
 * position.
 */
package com.lantania.view.home.dailyfeed;

import android.view.View;

class DailyFeedMenuActivity_$5 implements View.OnClickListener {
    final DailyFeedMenuActivity_ this$0;

    DailyFeedMenuActivity_$5( DailyFeedMenuActivity_ activity )
    {
        this$0 = activity;
    }

    public void onClick(View view)
    {
        this$0.subscribe();
    }
}
