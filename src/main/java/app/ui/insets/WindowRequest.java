/*
 * Groups an x_2 message, an Android Window and a WindowConfig into one request. The three final
 * fields are set once by the constructor.
 */
package app.ui.insets;

import android.view.Window;

import com.google.firebase.messaging.x_2;

import callback.WindowConfig;

public final class WindowRequest {
    public final x_2 message;
    public final Window window;
    public final WindowConfig config;

    public WindowRequest(x_2 message, Window window, WindowConfig config) {
        this.message = message;
        this.window = window;
        this.config = config;
    }
}
