/*
 * Lifecycle owner that also exposes an androidx OnBackPressedDispatcher.
 */
package app.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {

    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
