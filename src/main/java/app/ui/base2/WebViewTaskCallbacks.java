/*
 * Web view hooks: implementers decide whether a URL load is overridden, and may react to tasks and
 * task tracking, which do nothing by default.
 */
package app.ui.base2;

import android.net.Uri;

import com.lantania.model.marketing.WebViewTask;
import com.lantania.model.marketing.WebViewTaskTracking;

public interface WebViewTaskCallbacks {

    boolean shouldOverrideUrlLoading(Uri uri);

    default void onTask(WebViewTask webViewTask) {
    }

    default void onTaskTracking(WebViewTaskTracking webViewTaskTracking) {
    }
}
