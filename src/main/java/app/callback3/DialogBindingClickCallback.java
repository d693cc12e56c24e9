/*
 * Callback interface that is told of a new int value through onValueChanged.
 */
package app.callback3;

public interface DialogBindingClickCallback {
   void onValueChanged(int value);
}
