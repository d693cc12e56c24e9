package com.facebook.internal;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;

/**
 * Cancels what a web view dialog was asked for when the dialog is cancelled: kind 1 a page's
 * JavaScript dialog (JsResult), kind 2 an HTTP authentication request (HttpAuthHandler).
 */
public final class WebPromptCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public WebPromptCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (kind == 2) {
            ((HttpAuthHandler) target).cancel();
        } else {
            ((JsResult) target).cancel();
        }
    }
}
