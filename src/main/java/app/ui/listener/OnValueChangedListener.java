/*
 * Callback with a single method that receives the new integer value.
 */
package app.ui.listener;

public interface OnValueChangedListener {
    void onValueChanged(int newValue);
}
