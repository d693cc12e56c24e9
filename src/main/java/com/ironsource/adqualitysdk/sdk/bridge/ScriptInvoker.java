/*
 * Dispatches a namespaced script call with its call context, arguments and callback handle,
 * returning the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ScriptInvoker {

    Object invoke(BridgeCallContext context, String functionNamespace, List<Object> arguments, CallbackHandle callbackHandle);
}
