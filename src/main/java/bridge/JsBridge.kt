package bridge

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.ui.base2.WebViewTaskCallbacks
import com.lantania.model.marketing.WebViewTask
import kotlinx.serialization.json.Json
import java.lang.ref.WeakReference

/**
 * The object a web page reaches as window.[name]: each message is a JSON [WebViewTask] that is
 * handed to the host's [WebViewTaskCallbacks] on the main thread.
 */
class JsBridge(fragment: Fragment) {

    val name = "webviewMessageHandler"

    private val fragmentRef = WeakReference(fragment)
    private var webViewRef: WeakReference<WebView>? = null
    private val handler = Handler(Looper.getMainLooper())
    private val json = Json { ignoreUnknownKeys = true }

    @Volatile
    private var callbacks: WebViewTaskCallbacks? = null

    fun setCallbacksToHandler(callbacks: WebViewTaskCallbacks) {
        this.callbacks = callbacks
    }

    /** Drops the callbacks and any message not yet delivered. */
    fun removeFromHandler() {
        callbacks = null
        handler.removeCallbacksAndMessages(null)
    }

    fun setWebView(webView: WebView) {
        webViewRef = WeakReference(webView)
    }

    fun removeFromWebView() {
        webViewRef?.get()?.removeJavascriptInterface(name)
        webViewRef = null
    }

    /** Called by the page (on a WebView thread); a message that is not a task is logged and dropped. */
    @JavascriptInterface
    fun postMessage(message: String?) {
        message ?: return
        val task = try {
            json.decodeFromString(WebViewTask.serializer(), message)
        } catch (e: Exception) {
            Log.e("JsBridge", "not a task: $message", e)
            return
        }
        handler.post {
            // The host may be gone by the time the message is delivered.
            if (fragmentRef.get()?.isAdded != true) return@post
            val callbacks = callbacks ?: return@post
            task.tracking?.let(callbacks::onTaskTracking)
            callbacks.onTask(task)
        }
    }
}
