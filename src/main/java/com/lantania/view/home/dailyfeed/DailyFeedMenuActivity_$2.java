/*
 * Second listener that also calls goToSeries(); the menu attaches it to a view found by numeric
 * id.
 */
package com.lantania.view.home.dailyfeed;

import android.view.View;

class DailyFeedMenuActivity_$2 implements View.OnClickListener {
    final DailyFeedMenuActivity_ this$0;

    DailyFeedMenuActivity_$2( DailyFeedMenuActivity_ activity )
    {
        this$0 = activity;
    }

    public void onClick(View view)
    {
        this$0.goToSeries();
    }
}
