package com.lantania.view.home.dailyfeed;

import android.view.View;

/**
 * Forwards a tap on share_lantania to shareLantania(), which opens the share screen.
 */
class DailyFeedFooterViewGroup_$2 implements View.OnClickListener {
    final DailyFeedFooterViewGroup_ this$0;

    DailyFeedFooterViewGroup_$2( DailyFeedFooterViewGroup_ group )
    {
        this$0 = group;
    }

    public void onClick(View view)
    {
        this$0.shareLantania();
    }
}
