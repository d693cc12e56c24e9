/*
 * Runs a request through onStart and sorts the outcome into success, server error or network
 * error, which subclasses handle through protected hooks. Chained setters flip flags before start
 * is called. The flags decide whether errors are silenced and which dialog appears: a single OK
 * dialog, the server's own message, or a retry/cancel pair. A NetworkErrorViewGroup can replace
 * the network dialog with a banner. Dialogs are posted to the main looper, and each button is
 * bound to an overridable hook through a small PandaSimpleCallback adapter. A failure whose cause
 * is an EOFException is retried once per instance, tracked by eofRetry.
 */
package com.lantania.custom.callback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.a.a.Crashlytics;
import com.lantania.custom.Logger;
import com.lantania.custom.exception.NullResponseDataException;
import com.lantania.custom.model.Q;
import com.lantania.custom.model.Response;
import com.lantania.custom.util.PandaErrorUtil;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

import java.io.EOFException;
import java.net.HttpURLConnection;

public abstract class DefaultPandaRequestCallback implements PandaRequestCallback {

    /**
     * When set, errors show one dialog with only an OK button instead of retry and cancel buttons.
     */
    boolean singleAlertDialog;
    /**
     * When set, server errors show response.getMsg() and this wins over singleAlertDialog.
     */
    boolean respectServerMessage;
    private boolean skipNetworkError;
    private boolean skipServerError;
    /**
     * Set on the first EOF-caused failure so start recurses at most once; it is never reset, so a
     * later EOF on the same instance goes straight to network-error handling.
     */
    private boolean eofRetry;
    private Q queue;
    /**
     * When non-null, a network error calls onNetworkErrorBannerCallback instead of showing a
     * dialog, and a successful response hides this view.
     */
    private NetworkErrorViewGroup networkErrorViewGroup;


    public DefaultPandaRequestCallback singleAlertDialog() {
        this.singleAlertDialog = true;
        return this;
    }

    /**
     * Silences both kinds of error dialog, equivalent to calling skipNetworkError and
     * skipServerError.
     */
    public DefaultPandaRequestCallback skipFailure() {
        this.skipServerError = true;
        this.skipNetworkError = true;
        return this;
    }

    public DefaultPandaRequestCallback skipNetworkError() {
        this.skipNetworkError = true;
        return this;
    }

    public DefaultPandaRequestCallback skipServerError() {
        this.skipServerError = true;
        return this;
    }

    public DefaultPandaRequestCallback queuing(Q queue) {
        this.queue = queue;
        return this;
    }

    public DefaultPandaRequestCallback networkDialog(NetworkErrorViewGroup networkErrorViewGroup) {
        this.networkErrorViewGroup = networkErrorViewGroup;
        return this;
    }

    public DefaultPandaRequestCallback respectServerMessage() {
        this.respectServerMessage = true;
        return this;
    }

    @Override
    public void start(final AvailableContext availableContext) {
        // Held until after the try so onSuccess runs outside the catch; an exception thrown by
        // onSuccess therefore reaches the caller instead of being handled as a network error.
        Response successResponse = null;
        try {
            final Response response = onStart();
            // If the context is no longer available the response is dropped: neither error
            // handling nor onSuccess runs.
            if (availableContext.isAvailable()) {
                // A response fails if it carries error details or its code is anything but 200, so
                // a 201 or 304 is also treated as a server error.
                if (response.getErrorDetails() != null || response.getCode() != HttpURLConnection.HTTP_OK) {
                    handleServerError(response, availableContext);
                } else {
                    if (networkErrorViewGroup != null) {
                        networkErrorViewGroup.hide();
                    }
                    successResponse = response;
                }
            }
        } catch (final Exception e) {
            // Only the direct cause is checked, so an EOFException thrown itself or nested deeper
            // is not retried. The retried start handles its own result, including onSuccess, while
            // this call's successResponse stays null.
            if (e.getCause() instanceof EOFException && !eofRetry) {
                Logger.d("Retry!!");
                eofRetry = true;
                start(availableContext);
            } else {
                // When tracking is on, the exception is reported, plus the raw response body if a
                // NullResponseDataException carries one.
                if (PandaUtil.shouldTracking()) {
                    Crashlytics.logException(e);
                    if (e instanceof NullResponseDataException && ((NullResponseDataException) e).getRawResponse() != null) {
                        Crashlytics.log(((NullResponseDataException) e).getRawResponse());
                    }
                }
                handleNetworkError(e, availableContext);
            }
        }
        if (successResponse != null) {
            onSuccess(successResponse);
        }
    }

    @Override
    public void onSuccess(Response response) {
    }

    @Override
    public void handleNetworkError(final Exception e, final AvailableContext availableContext) {
        // The banner path ignores skipNetworkError; the dialog path needs both an available
        // context and the skip flag unset.
        if (availableContext.isAvailable() && networkErrorViewGroup != null) {
            onNetworkErrorBannerCallback();
        } else if (availableContext.isAvailable() && !skipNetworkError) {
            // Posting to the main looper lets start run off the UI thread; the context is fetched
            // again inside run, when the dialog is built.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Context context = availableContext.getContext();
                    if (singleAlertDialog) {
                        PandaErrorUtil.showNetworkErrorDialog(context, getNetworkAlertDialogOkCallback());
                    } else {
                        PandaErrorUtil.showNetworkErrorDialog(context, getNetworkAlertDialogRetryCallback(e), getNetworkAlertDialogCancelCallback());
                    }
                }
            });
        }
    }

    @Override
    public void handleServerError(final Response response, final AvailableContext availableContext) {
        if (availableContext.isAvailable() && !skipServerError) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Context context = availableContext.getContext();
                    // Precedence is respectServerMessage, then singleAlertDialog, then the
                    // retry/cancel pair, whose cancel button gets the response and context.
                    if (respectServerMessage) {
                        PandaErrorUtil.showServerErrorDialog(context, response.getMsg(), getServerAlertDialogOkCallback());
                    } else if (singleAlertDialog) {
                        PandaErrorUtil.showServerErrorDialog(context, getServerAlertDialogOkCallback());
                    } else {
                        PandaErrorUtil.showServerErrorDialog(context, getServerAlertDialogRetryCallback(response), getServerAlertDialogCancelCallback(response, availableContext));
                    }
                }
            });
        }
    }

    /**
     * Each getter wraps a hook in a PandaSimpleCallback for the dialog utility to invoke; the
     * getters are final, so subclasses change behaviour by overriding the matching on... hook.
     */
    final PandaSimpleCallback getNetworkAlertDialogOkCallback() {
        return new PandaSimpleCallback() {
            @Override
            public void callback() {
                onNetworkAlertDialogOkCallback();
            }
        };
    }

    final PandaSimpleCallback getNetworkAlertDialogRetryCallback(final Exception e) {
        return new PandaSimpleCallback() {
            @Override
            public void callback() {
                onNetworkAlertDialogRetryCallback(e);
            }
        };
    }

    final PandaSimpleCallback getNetworkAlertDialogCancelCallback() {
        return new PandaSimpleCallback() {
            @Override
            public void callback() {
                onNetworkAlertDialogCancelCallback();
            }
        };
    }

    /**
     * These button hooks are empty by default, so pressing OK, retry or cancel runs nothing
     * further here unless a subclass overrides them.
     */
    protected void onNetworkAlertDialogOkCallback() {
    }

    protected void onNetworkAlertDialogRetryCallback(Exception e) {
    }

    protected void onNetworkAlertDialogCancelCallback() {
    }

    /**
     * Called instead of any dialog when a network error occurs with a banner view set and the
     * context available.
     */
    protected void onNetworkErrorBannerCallback() {
    }

    final PandaSimpleCallback getServerAlertDialogOkCallback() {
        return new PandaSimpleCallback() {
            @Override
            public void callback() {
                onServerAlertDialogOkCallback();
            }
        };
    }

    final PandaSimpleCallback getServerAlertDialogRetryCallback(final Response response) {
        return new PandaSimpleCallback() {
            @Override
            public void callback() {
                onServerAlertDialogRetryCallback(response);
            }
        };
    }

    final PandaSimpleCallback getServerAlertDialogCancelCallback(final Response response, final AvailableContext availableContext) {
        return new PandaSimpleCallback() {
            @Override
            public void callback() {
                onServerAlertDialogCancelCallback(response, availableContext);
            }
        };
    }

    protected void onServerAlertDialogOkCallback() {
    }

    protected void onServerAlertDialogRetryCallback(Response response) {
    }

    /**
     * By default, cancel leaves the screen by sending a back press when the context is an
     * Activity; other contexts are left untouched.
     */
    protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext) {
        if (availableContext.isAvailable()) {
            if (availableContext.getContext() instanceof Activity) {
                ((Activity) availableContext.getContext()).onBackPressed();
            }
        }
    }
}
