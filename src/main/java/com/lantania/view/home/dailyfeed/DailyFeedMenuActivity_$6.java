/*
 * Click listener for the add_to_library view; each tap calls goToCreator() and returns the series
 * user.
 */
package com.lantania.view.home.dailyfeed;

import android.view.View;

class DailyFeedMenuActivity_$6 implements View.OnClickListener {
    final DailyFeedMenuActivity_ this$0;

    DailyFeedMenuActivity_$6( DailyFeedMenuActivity_ activity )
    {
        this$0 = activity;
    }

    public void onClick(View view)
    {
        this$0.goToCreator();
    }
}
