package com.lantania.util;

import com.lantania.common.TapasView;
import com.lantania.data.api.exception.TapasApiException;
import com.lantania.data.api.response.TapasError;

import java.io.IOException;

import rx.functions.Action1;

/**
 * The onError action of the presenters' API calls: hands the failure to the view. A call made with
 * a request code reports a lost connection (600) or a server failure (5xx) through
 * onConnectionError(status, requestCode), so that the view can offer a retry; other API errors go
 * to onApiError, anything else to onError.
 */
public class ErrorHandler implements Action1<Throwable> {

    private static final int NO_REQUEST = -1;
    private static final int CONNECTION_LOST = 600;

    private final TapasView view;
    private final int requestCode;

    public ErrorHandler(TapasView view) {
        this(view, NO_REQUEST);
    }

    public ErrorHandler(TapasView view, int requestCode) {
        this.view = view;
        this.requestCode = requestCode;
    }

    @Override
    public void call(Throwable throwable) {
        TapasError error;
        if (throwable instanceof TapasApiException) {
            error = ((TapasApiException) throwable).getErrorBody();
        } else if (throwable instanceof IOException) {
            error = new TapasError(CONNECTION_LOST, "");
        } else {
            view.onError(throwable.getMessage());
            return;
        }
        if (requestCode != NO_REQUEST && error.getCode() >= 500) {
            view.hideLoading();
            view.onConnectionError(error.getCode(), requestCode);
        } else {
            view.onApiError(error);
        }
    }
}
