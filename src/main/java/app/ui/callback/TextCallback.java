/*
 * Callback handed an int id together with the updated text.
 */
package app.ui.callback;

public interface TextCallback {
    void onTextUpdated(int id, CharSequence text);
}
