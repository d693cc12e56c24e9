package com.lantania.ui.widget;

/**
 * Called with the new switch state; true means on.
 */
public interface ToggleListener {

    // region Other
    void onToggle(boolean isOn);
    // endregion


}
