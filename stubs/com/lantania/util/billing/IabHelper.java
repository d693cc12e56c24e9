package com.lantania.util.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing stand-in: no store billing service is reachable here, so setup answers "billing
 * unavailable" and every later purchase, query or consume answers a failure (nothing is paid).
 * The listener interfaces and calls are the ones the purchase screens use.
 */
public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_DISPOSED = -1009;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    private final Context context;
    private final String signatureBase64;
    private boolean disposed;
    private boolean asyncInProgress;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    public static String getResponseDesc(int code) {
        switch (code) {
            case BILLING_RESPONSE_RESULT_OK: return "OK";
            case BILLING_RESPONSE_RESULT_USER_CANCELED: return "User Canceled";
            case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE: return "Billing Unavailable";
            case IABHELPER_USER_CANCELLED: return "User cancelled";
            case IABHELPER_DISPOSED: return "IAB helper disposed";
            default: return "Unknown response " + code;
        }
    }

    private IabResult unavailable() {
        return new IabResult(disposed ? IABHELPER_DISPOSED : BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                "Billing service unavailable on device.");
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        if (listener != null) listener.onIabSetupFinished(unavailable());
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        launchPurchaseFlow(act, sku, requestCode, listener, "");
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener,
                                   String extraData) {
        if (listener != null) listener.onIabPurchaseFinished(unavailable(), null);
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        queryInventoryAsync(false, null, null, listener);
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
                                    QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        if (asyncInProgress) throw new IabAsyncInProgressException("Can't start async operation because another async operation is in progress.");
        if (listener != null) listener.onQueryInventoryFinished(unavailable(), new Inventory());
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        if (listener != null) listener.onConsumeFinished(purchase, unavailable());
    }

    public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) {
        List<IabResult> results = new ArrayList<>();
        for (Purchase ignored : purchases) results.add(unavailable());
        if (listener != null) listener.onConsumeMultiFinished(purchases, results);
    }

    public void setAsyncInProgress(boolean inProgress) {
        asyncInProgress = inProgress;
    }

    public void disposeWhenFinished() {
        disposed = true;
    }

    public void dispose() {
        disposed = true;
    }
}
