/*
 * Callbacks a presenter uses to drive a screen: a loading indicator, state flags, errors from
 * three sources (plain message, API error, connection failure with status and request codes) and
 * toasts by resource id or text.
 */
package com.lantania.common;

import com.lantania.data.api.response.TapasError;

public interface TapasView {
    void showLoading();
    void hideLoading();

    void onState(int flags);
    void onError(String message);
    void onApiError(TapasError error);
    void onConnectionError(int statusCode, int requestCode);

    void showToast(int resId);
    void showToast(String message);
}
