/*
 * Click listener for a ReadingCampaignLayout. Each click reads the layout's eventActions field at
 * that moment, so a receiver set or cleared after the listener was built takes effect. Both
 * branches forward to onMessageClick.
 */
package com.lantania.ui.widget;

import android.view.View;

import inbox.InboxDetailViewModel;

public final class CampaignClickListener implements View.OnClickListener {

    public final int type;
    public final ReadingCampaignLayout layout;


    public CampaignClickListener(ReadingCampaignLayout readingCampaignLayout, int type) {
        this.type = type;
        this.layout = readingCampaignLayout;
    }

    // region Event Listeners
    @Override
    public void onClick(View view) {
        EmptyListener emptyListener;
        switch (this.type) {
            case 0:
                emptyListener = this.layout.eventActions;
                // eventActions must be an InboxDetailViewModel, or the cast throws. A null receiver
                // drops the click.
                if (emptyListener != null) {
                    ((InboxDetailViewModel) emptyListener).onMessageClick();
                }
                return;
            // Any type other than 0 lands here and does the same as case 0, so the type value
            // never changes the outcome.
            default:
                emptyListener = this.layout.eventActions;
                if (emptyListener != null) {
                    ((InboxDetailViewModel) emptyListener).onMessageClick();
                }
                return;
        }
    }
    // endregion


}
