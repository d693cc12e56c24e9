package app.ui.callback;

/**
 * The other callback kind of app.binding2.BindingListener (kind 1): receives the new text with the
 * position of the field it came from.
 */
public interface BindingCallback {
    void onTextChanged(int position, CharSequence text);
}
