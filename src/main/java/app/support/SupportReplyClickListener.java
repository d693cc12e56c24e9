/*
 * On click, opens the reply sheet for the captured supporter id by dispatching an
 * OpenReplyWriteSheet request through the fragment that is reached from the view holder.
 */
package app.support;

import android.view.View;

import com.lantania.ui.support.SupportFragment;

import app.nav.ScreenController;

public final class SupportReplyClickListener implements View.OnClickListener {
    public final SupportMessageViewHolder holder;
    public final long supporterId;
    
    public SupportReplyClickListener(SupportMessageViewHolder holder, long supporterId) {
        this.holder = holder;
        this.supporterId = supporterId;
        
    }

    @Override
    public final void onClick(View view) {
        // The cast requires the holder's fragment to be a SupportFragment; any other fragment type
        // throws ClassCastException here.
        SupportFragment fragment = (SupportFragment) this.holder.eventActions.fragment;
        ScreenController.dispatchDefault(fragment.J(), new OpenReplyWriteSheet(supporterId));

    }
}
