/*
 * Click listener for close_series_menu_view; each tap calls close(), which reports
 * RESULT_CANCELED.
 */
package com.lantania.view.home.dailyfeed;

import android.view.View;

class DailyFeedMenuActivity_$3 implements View.OnClickListener {
    final DailyFeedMenuActivity_ this$0;

    DailyFeedMenuActivity_$3( DailyFeedMenuActivity_ activity )
    {
        this$0 = activity;
    }

    public void onClick(View view)
    {
        this$0.close();
    }
}
