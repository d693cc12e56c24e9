/*
 * Declares what a key dialog view must support: binding and clearing a list of KeyTierItem tiers,
 * switching between three footers named by the int constants, and refreshing timer progress.
 */
package com.lantania.ui.dialog;

import com.lantania.common.TapasView;
import com.lantania.data.model.KeyTierItem;

import java.util.List;

public interface GetKeyView extends TapasView {
    int FOOTER_CREATE_TIMER = 1;
    int FOOTER_RUNNING_TIMER = 2;
    int FOOTER_CONFIRM_FREE_KEY = 3;

    void bindKeyItemView(List<KeyTierItem> tiers, boolean shouldStartTimer);

    void showStartKeyTimerFooter();

    void showKeyTimerFooter();

    void showKeyConfirmFooter();

    void updateTimerProgress();

    void clearKeyItemView();
}
