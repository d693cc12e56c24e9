/*
 * Click listener that the footer attaches to its discover view; each tap calls discover() on that
 * footer.
 */
package com.lantania.view.home.dailyfeed;

import android.view.View;

class DailyFeedFooterViewGroup_$1 implements View.OnClickListener {
    final DailyFeedFooterViewGroup_ this$0;

    DailyFeedFooterViewGroup_$1( DailyFeedFooterViewGroup_ group )
    {
        this$0 = group;
    }

    public void onClick(View view)
    {
        this$0.discover();
    }
}
