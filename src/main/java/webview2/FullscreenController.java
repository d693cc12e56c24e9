package webview2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebChromeClient;

import webview.NestedWebView;
import webview.TouchBlockingLayout;

/**
 * Controller class for handling fullscreen mode in the web view.
 * This class manages entering and exiting fullscreen mode.
 */
public final class FullscreenController {
    public ViewGroup contentContainer;
    public Activity activity;
    public NestedWebView fullscreenHolder;
    public View customView;
    public TouchBlockingLayout customViewHandler;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int originalOrientation;

    /**
     * Shows or hides the status and navigation bars; does nothing when there is no activity or
     * window.
     */
    public final void setFullscreen(boolean enable) {
        Activity activity = this.activity;

        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        if (enable) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window.setFlags(1024, 1024);  // FLAG_FULLSCREEN
                window.getDecorView().setSystemUiVisibility(5894);  // immersive sticky, status and navigation bars hidden
                window.addFlags(134217728);  // FLAG_TRANSLUCENT_NAVIGATION
                // Returning here keeps older devices off the API 30 path below, since
                // Window.getInsetsController does not exist before API 30.
                return;
            }

            // The content is laid out under the bars while they are hidden.
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int standardMask = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();  // status bar and navigation bar
                controller.hide(standardMask);
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {  // back to non-full screen
            // Exit must undo entry on the same API path, or the bars stay hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(true);
                WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    int standardMask = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();  // status bar and navigation bar
                    controller.show(standardMask);
                }
            } else {
                // Clears exactly the flags set on entry; visibility 0 restores the default system
                // UI.
                window.clearFlags(1024);
                window.getDecorView().setSystemUiVisibility(0);
                window.clearFlags(134217728);
            }
        }
    }
}
