/*
 * Contract for a request callback: onStart performs the request, start drives it, and the other
 * methods receive success or error outcomes.
 */
package com.lantania.custom.callback;

import com.lantania.custom.model.Response;
import com.lantania.custom.view.AvailableContext;

public interface PandaRequestCallback {
    Response onStart();

    void start(AvailableContext availableContext);

    void onSuccess(Response response);

    void handleNetworkError(Exception e, AvailableContext availableContext);

    void handleServerError(Response response, AvailableContext availableContext);
}
