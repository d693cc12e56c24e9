// Part of the billing stand-in (see IabHelper): no store billing service is reachable here.
package com.lantania.util.billing;

/**
 * Outcome of a billing call: a response code and a message.
 */
public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message == null || message.trim().isEmpty()
                ? IabHelper.getResponseDesc(response)
                : message + " (response: " + IabHelper.getResponseDesc(response) + ")";
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    public boolean isUserCanceled() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_USER_CANCELED
                || response == IabHelper.IABHELPER_USER_CANCELLED;
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
