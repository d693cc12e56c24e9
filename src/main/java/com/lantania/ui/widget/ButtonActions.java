/*
 * Five button callbacks; EpisodeBarClickListener picks one of them by its type value.
 */
package com.lantania.ui.widget;

public interface ButtonActions {

    // region Other
    void onBack();

    void onDismiss();

    void onPrimary();

    void onSecondary();

    void onSkip();
    // endregion


}
