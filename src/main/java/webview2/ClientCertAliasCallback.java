package webview2;

import android.app.Activity;
import android.security.KeyChainAliasCallback;
import android.webkit.ClientCertRequest;

import tasks.ClientCertCallbackTask;

/**
 * Callback implementation for handling client certificate aliases during WebView operations.
 * If no alias was selected, the client certificate request is canceled; otherwise
 * the request and the alias are handed to a task on a new thread.
 */
public final class ClientCertAliasCallback
        implements KeyChainAliasCallback
{
    public final ClientCertRequest request;
    public final Activity activity;

    /**
     * Constructs a new ClientCertAliasCallback.
     *
     * @param request The client certificate request.
     * @param activity The activity associated with the WebView.
     */
    public ClientCertAliasCallback(ClientCertRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    /**
     * Handles the selected client certificate alias.
     *
     * @param alias The selected client certificate alias, or null if no alias is selected.
     */
    @Override
    public final void alias(String alias) {
        ClientCertRequest request = this.request;
        // A null alias means no certificate was chosen; the request is cancelled instead of left
        // pending.
        if (alias == null) {
            request.cancel();
            return;
        }
        // Each chosen alias starts its own thread, which gets the activity, alias and request.
        new Thread(new ClientCertCallbackTask(this.activity, alias, request, 8)).start();
    }
}
