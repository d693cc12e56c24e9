/*
 * Receives a script-side event: its call type name and parameter list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ScriptCallback {

    void onEvent(String callType, List<Object> params);
}
