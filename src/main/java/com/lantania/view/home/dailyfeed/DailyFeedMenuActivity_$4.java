/*
 * Click listener for close_btn; each tap calls close(), so it behaves the same as
 * close_series_menu_view.
 */
package com.lantania.view.home.dailyfeed;

import android.view.View;

class DailyFeedMenuActivity_$4 implements View.OnClickListener {
    final DailyFeedMenuActivity_ this$0;

    DailyFeedMenuActivity_$4( DailyFeedMenuActivity_ activity )
    {
        this$0 = activity;
    }

    public void onClick(View view)
    {
        this$0.close();
    }
}
