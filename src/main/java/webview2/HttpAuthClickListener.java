package webview2;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.EditText;

/**
 * Listener implementation for handling clicks in the HTTP authentication dialog.
 * This listener saves the provided username and password to the WebView database
 * and proceeds with the HTTP authentication process.
 */
public final class HttpAuthClickListener
        implements DialogInterface.OnClickListener
{
    public final EditText usernameField;
    public final EditText passwordField;
    public final Activity activity;
    public final String host;
    public final String realm;
    public final WebView view;
    public final HttpAuthHandler handler;

    /**
     * Constructs a new HttpAuthClickListener.
     *
     * @param usernameField The EditText field for the username.
     * @param passwordField The EditText field for the password.
     * @param activity The activity associated with the dialog.
     * @param host The host for which the authentication is required.
     * @param realm The realm for which the authentication is required.
     * @param view The WebView instance where the authentication request occurred.
     * @param handler The HTTP authentication handler.
     */
    public HttpAuthClickListener(EditText usernameField, EditText passwordField, Activity activity,
                                 String host, String realm, WebView view, HttpAuthHandler handler) {
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.activity = activity;
        this.host = host;
        this.realm = realm;
        this.view = view;
        this.handler = handler;
    }

    /**
     * Handles the click event for the positive button in the dialog.
     *
     * @param dialogInterface The dialog that was clicked.
     * @param which The type of button that was clicked.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Fields are read at click time, so the values are whatever is typed when the button is
        // pressed, possibly empty.
        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();

        // Credentials are stored under this host and realm before proceeding, overwriting any
        // entry saved for the same pair.
        WebViewDatabase database = WebViewDatabase.getInstance(activity);
        database.setHttpAuthUsernamePassword(host, realm, username, password);

        // Proceeds on every click whichever button was pressed; the which argument is not checked.
        handler.proceed(username, password);
    }
}
