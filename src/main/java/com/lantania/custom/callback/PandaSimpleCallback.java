/*
 * A single no-argument action that binds dialog buttons to callback hooks.
 */
package com.lantania.custom.callback;

public interface PandaSimpleCallback {
    void callback();
}
