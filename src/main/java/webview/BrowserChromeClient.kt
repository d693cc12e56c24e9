/*
 * Turns WebView chrome callbacks into app behaviour. Many overrides only log, while fullscreen
 * video, popup windows, JavaScript dialogs and permission requests get real handling. Fullscreen
 * state lives in one lazily created FullscreenController: onShowCustomView fills it in, and
 * onHideCustomView reads it back and clears it, so a hide can only undo what an earlier show
 * recorded. Popup and fullscreen handling first require the host NestedWebView to be RESUMED.
 * JavaScript alert, confirm, prompt and before-unload requests become app dialogs whose button and
 * cancel listeners resolve the page's JsResult.
 */
package webview

import android.app.Activity
import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog as CompatAlertDialog

import app.settings2.JsResultClickListener

import com.facebook.internal.WebPromptCancelListener

import account.settings.ProfileDialogClickListener

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

import app.ui.base2.BaseWebViewFragment

import app.series.SeriesDialogClickListener

import com.lantania.R.id as IdRes
import app.resources15.LayoutRes
import app.resources15.StringRes

import webview2.FullscreenController

/**
 * Expects its owner to set listeners and hostRef; while hostRef is unset or cleared,
 * onShowCustomView does nothing.
 */
class BrowserChromeClient : WebChromeClient() {

    /**
     * A copy-on-write list, so each callback iterates over a snapshot and a fragment added or
     * removed meanwhile causes no ConcurrentModificationException. onJsAlert lets listeners claim
     * an alert, and onPermissionRequest denies only when this list is non-empty.
     */
    @JvmField
    val listeners = CopyOnWriteArrayList<BaseWebViewFragment<*>>()

    /**
     * Held weakly so this client does not keep the web view alive; fullscreen handling reads the
     * host only from here, not from the callback's view.
     */
    @JvmField
    var hostRef: WeakReference<NestedWebView>? = null

    /**
     * Created on the first show or hide call; both use the same instance, so onHideCustomView sees
     * the activity, holder and orientation saved by onShowCustomView.
     */
    @JvmField
    val fullscreen = lazy { FullscreenController() }

    /**
     * Moves the page's custom view into a black full-window holder on the activity's decor view,
     * hides the host, keeps the screen on and forces landscape. It returns without changes when
     * the host is gone, not RESUMED, has no context or has no reachable Activity.
     */
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        for (listener in listeners) {
            Log.i("webView", "Call : onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)")
        }
        val host = hostRef?.get() ?: return
        if (host.state != LifecycleState.RESUMED) {
            return
        }
        val context = host.context ?: return
        // Activity is itself a ContextWrapper, so it must be tested first; otherwise only one
        // wrapper layer is unwrapped, and a context wrapped twice yields null.
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        val controller = fullscreen.value
        val parent = host.parent as ViewGroup
        if (activity == null) {
            return
        }
        // Only one custom view is kept at a time; the new view and its callback are dropped, not
        // stored.
        if (controller.customView != null) {
            // A custom view is already shown: only notify its callback
            controller.customViewCallback?.onCustomViewHidden()
            return
        }
        // The activity, container and host are recorded before anything changes, so that
        // onHideCustomView can restore them.
        controller.activity = activity
        controller.contentContainer = parent
        controller.fullscreenHolder = host
        // Calls the page's setSize function through a javascript: URL; onHideCustomView makes the
        // same call when it restores the page.
        host.loadUrl("javascript:setSize('99.9%', '100%')")
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The current orientation must be saved before landscape is forced; saved after, it would
        // restore landscape on hide.
        controller.originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // When the decor view is not a FrameLayout, no holder is added, yet the view is still
        // recorded and the host is still hidden.
        val decorView = activity.window.decorView as? FrameLayout
        if (decorView != null) {
            val holder = TouchBlockingLayout(activity, null, 0)
            holder.setBackgroundColor(Color.BLACK)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            holder.addView(view, params)
            decorView.addView(holder, params)
            controller.customViewHandler = holder
        }
        // A non-null customView marks fullscreen as active; both the duplicate check above and
        // onHideCustomView test it.
        controller.customView = view
        host.visibility = View.INVISIBLE
        controller.setFullscreen(true)
        // Stored last; a later duplicate show request signals this callback instead of its own.
        controller.customViewCallback = callback
    }

    /**
     * The requested orientation is ignored; every request goes through the two-argument path,
     * which always forces landscape.
     */
    override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
        onShowCustomView(view, callback)
    }

    /**
     * Restores host visibility, the screen-on flag and orientation even when no custom view is
     * recorded. Only when one is recorded does it also remove the holder and clear the controller.
     */
    override fun onHideCustomView() {
        for (listener in listeners) {
            Log.i("webView", "Call : onHideCustomView()")
        }
        val controller = fullscreen.value
        controller.fullscreenHolder?.visibility = View.VISIBLE
        controller.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        controller.activity?.requestedOrientation = controller.originalOrientation
        // With no custom view, the method stops here, and any recorded holder and activity are
        // left in the controller.
        if (controller.customView == null) {
            return
        }
        controller.fullscreenHolder?.loadUrl("javascript:setSize('99.9%', '100%')")
        controller.setFullscreen(false)
        val decorView = controller.activity?.window?.decorView
        (decorView as? FrameLayout)?.removeView(controller.customViewHandler)
        controller.customViewHandler?.removeView(controller.customView)
        // Clearing these references keeps the controller from holding the activity or views, and
        // lets the next onShowCustomView pass its duplicate check.
        controller.customViewHandler = null
        controller.customView = null
        controller.fullscreenHolder = null
        controller.activity = null
    }

    /**
     * Returning false tells WebView that no chooser is shown, and filePathCallback is not kept.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        for (listener in listeners) {
            Log.i(
                    "webView",
                    "Call : onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams)"
            )
        }
        return false
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        for (listener in listeners) {
            Log.i("webView", "Call : onProgressChanged(WebView view, int newProgress)")
        }
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        for (listener in listeners) {
            Log.i("webView", "Call :  onReceivedIcon(WebView view, Bitmap icon)")
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        for (listener in listeners) {
            Log.i("webView", "Call : onReceivedTitle(WebView view, String title) - " + title)
        }
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        for (listener in listeners) {
            Log.i("webView", "Call : onReceivedTouchIconUrl(WebView view, String url, boolean precomposed)")
        }
    }

    override fun onCloseWindow(view: WebView?) {
        for (listener in listeners) {
            Log.i("webView", "Call : onCloseWindow(WebView window)")
        }
    }

    /**
     * Returning false leaves WebView's own console handling in place.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        for (listener in listeners) {
            Log.i("webView", "Call : onConsoleMessage(ConsoleMessage consoleMessage) - " + consoleMessage)
        }
        return false
    }

    /**
     * The deprecated three-argument form is wrapped into a LOG-level ConsoleMessage and forwarded;
     * a null message or source is dropped.
     */
    @Suppress("DEPRECATION")
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        if (message == null || sourceID == null) {
            return
        }

        onConsoleMessage(
                ConsoleMessage(
                        message,
                        sourceID,
                        lineNumber,
                        ConsoleMessage.MessageLevel.LOG
                )
        )
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String?>?>?) {
        for (listener in listeners) {
            Log.i("webView", "Call : getVisitedHistory(ValueCallback<String[]> callback)")
        }
    }

    /**
     * Only a NestedWebView in the RESUMED state may open windows; returning false tells WebView
     * that no window was created. User-gesture popups open at once, while any other popup waits
     * for the user's choice in a dialog.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        for (listener in listeners) {
            Log.i(
                    "webView",
                    "Call : onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg)"
            )
        }
        val host = view as? NestedWebView ?: return false

        if (host.state != LifecycleState.RESUMED) {
            return false
        }
        if (isUserGesture) {
            attachTransport(host, resultMsg)
            return true
        }

        // Both buttons share this listener, which receives the host, this client and resultMsg;
        // because the dialog cannot be cancelled, only a button press resolves the request.
        val callback = ProfileDialogClickListener(host, this, view, resultMsg)
        AlertDialog.Builder(host.context)
                .setMessage(StringRes.popup_window_attempt)
                .setPositiveButton(StringRes.webview_allow, callback)
                .setNegativeButton(StringRes.webview_block, callback)
                .setCancelable(false)
                .create()
                .show()
        // Returns true before the user answers; the listener is given resultMsg, so the window
        // decision happens when a button is pressed.
        return true
    }

    override fun onRequestFocus(view: WebView?) {
        for (listener in listeners) {
            Log.i("webView", "Call : onRequestFocus(WebView view)")
        }
    }

    /**
     * Listeners are asked in order, and the first that handles the alert ends processing;
     * otherwise the app's own dialog is shown. Returning false lets WebView show its default
     * dialog.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        for (listener in listeners) {
            if (result != null && listener.onJsAlert2(url, message, result)) { // If the result is true, skip the default behavior
                return true
            }
        }
        val context = view?.context ?: return false
        // Without a url or result, false hands the alert back to WebView.
        if (url == null || result == null) {
            return false
        }
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        // A finishing activity cannot show a dialog, so WebView is left to handle the alert.
        if (activity == null || activity.isFinishing) {
            return false
        }

        val inflater = LayoutInflater.from(activity)
        val body = inflater.inflate(LayoutRes.webview_js_alert_confirm, null).apply {
            findViewById<TextView>(IdRes.message)?.text = message
        }

        // An alert has only the OK button; pressing it or cancelling the dialog resolves result
        // through the listeners.
        CompatAlertDialog.Builder(view.context)
                .setView(body)
                .setTitle("알림")
                .setPositiveButton(StringRes.webview_ok, JsResultClickListener(result, 8))
                .setOnCancelListener(WebPromptCancelListener(result, 1))
                .show()
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        for (listener in listeners) {
            Log.i("webView", "Call : onJsConfirm(WebView view, String url, String message, JsResult result) - " + url)
        }
        val context = view?.context ?: return false
        if (url == null || result == null) {
            return false
        }
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        if (activity == null || activity.isFinishing) {
            return false
        }

        val inflater = LayoutInflater.from(activity)
        val body = inflater.inflate(LayoutRes.webview_js_alert_confirm, null).apply {
            findViewById<TextView>(IdRes.message)?.text = message
        }

        // One listener instance serves both OK and Cancel.
        val listener = JsResultClickListener(result, 8)
        CompatAlertDialog.Builder(view.context)
                .setView(body)
                .setTitle("알림")
                .setPositiveButton(StringRes.webview_ok, listener)
                .setNegativeButton(StringRes.webview_cancel, listener)
                .setOnCancelListener(WebPromptCancelListener(result, 1))
                .show()
        return true
    }

    /**
     * Pre-fills the prompt field with defaultValue and gives the listener the EditText, so the
     * typed text is read when a button is pressed.
     */
    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        for (listener in listeners) {
            Log.i(
                    "webView",
                    "Call : onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) - " + url
            )
        }
        val context = view?.context ?: return false
        if (url == null || result == null) {
            return false
        }
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        if (activity == null || activity.isFinishing) {
            return false
        }

        val inflater = LayoutInflater.from(activity)
        val body = inflater.inflate(LayoutRes.webview_js_prompt, null).apply {
            findViewById<TextView>(IdRes.message)?.text = message
        }
        // The prompt layout must contain this field; if it does not, the non-null assertion
        // throws.
        val input = body.findViewById<EditText>(IdRes.description)!!
        input.setText(defaultValue)

        val listener = SeriesDialogClickListener(1, result, input)
        CompatAlertDialog.Builder(view.context)
                .setView(body)
                .setTitle("알림")
                .setPositiveButton(StringRes.webview_ok, listener)
                .setNegativeButton(StringRes.webview_cancel, listener)
                .setOnCancelListener(WebPromptCancelListener(result, 1))
                .show()

        return true
    }

    /**
     * Unlike the other dialogs, this one does not require a url; the leave and stay buttons share
     * one listener.
     */
    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        for (listener in listeners) {
            Log.i(
                    "webView",
                    "Call : onJsBeforeUnload(WebView view, String url, String message, JsResult result) - " + url
            )
        }
        val context = view?.context ?: return false
        if (result == null) {
            return false
        }
        val activity = when (context) {
            is Activity -> context
            is ContextWrapper -> context.baseContext as? Activity
            else -> null
        }
        if (activity == null || activity.isFinishing) {
            return false
        }

        val inflater = LayoutInflater.from(activity)
        val body = inflater.inflate(LayoutRes.webview_js_before_unload, null).apply {
            findViewById<TextView>(IdRes.message)?.text = message
        }

        val listener = JsResultClickListener(result, 8)
        CompatAlertDialog.Builder(activity)
                .setView(body)
                .setTitle(StringRes.js_alert_leave_title)
                .setPositiveButton(StringRes.leave_this_page, listener)
                .setNegativeButton(StringRes.stay_this_page, listener)
                .setOnCancelListener(WebPromptCancelListener(result, 1))
                .show()

        return true
    }

    /**
     * Always returns true, which per the WebChromeClient contract lets long-running scripts
     * continue.
     */
    override fun onJsTimeout(): Boolean {
        return true
    }

    /**
     * Grants only the protected-media ID. For example, a request for video capture plus protected
     * media gets just protected media. Without that ID, the request is denied only if a listener
     * is registered; otherwise it gets no answer here.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        for (listener in listeners) {
            Log.i("webView", "Call : onPermissionRequest(PermissionRequest request)")
        }
        if (request == null) {
            return
        }
        // When resources is null, the method returns without granting or denying.
        val resources = request.resources ?: return
        for (string in resources) {
            if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID != string) {
                continue
            }
            request.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
            return
        }
        if (listeners.isNotEmpty()) {
            request.deny()
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        for (listener in listeners) {
            Log.i("webView", "Call : onPermissionRequestCanceled(PermissionRequest request)")
        }
    }

    override fun onGeolocationPermissionsHidePrompt() {
        for (listener in listeners) {
            Log.i("webView", "Call : onGeolocationPermissionsHidePrompt()")
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        for (listener in listeners) {
            Log.i(
                    "webView",
                    "Call : onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)"
            )
        }
    }

    companion object {

        /**
         * Gives a new, unattached WebView in the same context to the transport; it returns
         * silently if the message is null or does not carry a WebViewTransport. JvmStatic makes it
         * a static method for Java callers.
         */
        @JvmStatic
        fun attachTransport(view: WebView, resultMsg: Message?) {
            val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return
            val newWindow = WebView(view.context)
            transport.webView = newWindow
            // Must follow the transport assignment, because WebView reads the new window from the
            // transport when the message arrives.
            resultMsg?.sendToTarget()
        }
    }
}
