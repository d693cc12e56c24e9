/*
 * Click listener bound to an EpisodeBottomBar and an int chosen at construction. On each click it
 * fetches the bar's ButtonActions and calls the one callback that int selects, and it does nothing
 * when no actions are set.
 */
package com.lantania.ui.widget;

import android.view.View;

public final class EpisodeBarClickListener implements View.OnClickListener {

    public final int type;
    public final EpisodeBottomBar bar;


    public EpisodeBarClickListener(EpisodeBottomBar episodeBottomBar, int type) {
        this.type = type;
        this.bar = episodeBottomBar;
    }

    // region Event Listeners
    @Override
    public void onClick(View view) {
        ButtonActions buttonActions;
        // 0 calls onPrimary, 1 onSecondary, 2 onSkip and 3 onDismiss. Every other value, such as 4
        // or -1, falls through to onBack.
        switch (this.type) {
            case 0:
                // getEventActions is read on every click rather than cached, so replacing the
                // bar's actions later redirects clicks already wired to this listener.
                buttonActions = this.bar.getEventActions();
                if (buttonActions != null) {
                    buttonActions.onPrimary();
                }
                return;
            case 1:
                buttonActions = this.bar.getEventActions();
                if (buttonActions != null) {
                    buttonActions.onSecondary();
                }
                return;
            case 2:
                buttonActions = this.bar.getEventActions();
                if (buttonActions != null) {
                    buttonActions.onSkip();
                }
                return;
            case 3:
                buttonActions = this.bar.getEventActions();
                if (buttonActions != null) {
                    buttonActions.onDismiss();
                }
                return;
            default:
                buttonActions = this.bar.getEventActions();
                if (buttonActions != null) {
                    buttonActions.onBack();
                }
                return;
        }
    }
    // endregion


}
