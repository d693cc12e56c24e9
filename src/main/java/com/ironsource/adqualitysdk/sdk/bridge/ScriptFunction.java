/*
 * Callable script entry taking a namespace, arguments and an event callback, and returning any
 * result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ScriptFunction {

    Object call(String functionNamespace, List<Object> arguments, ScriptCallback callback);
}
