/*
 * Editor action listener for SignUpLogInFragment that forwards every keyboard action to the view
 * model's onAuthClick, fetching the view model through getViewModel at the time of each action.
 */
package app.auth;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lantania.ui.auth.SignUpLogInFragment;

public final class SignUpEditorActionListener implements TextView.OnEditorActionListener {
    public final SignUpLogInFragment fragment;

    public SignUpEditorActionListener(SignUpLogInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        this.fragment.getViewModel().onAuthClick();
        // Starts auth on every editor action, but reports it handled only for IME_ACTION_DONE.
        return actionId == EditorInfo.IME_ACTION_DONE;
    }
}
