package webview2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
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
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Immersive sticky, status and navigation bars hidden
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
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
                // Clears exactly the flags set on entry and restores the default system UI.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
    }
}
