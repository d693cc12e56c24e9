/*
 * Connects a two-argument handler to the r1_2 callback and lets it be removed from the shared
 * IdCounter.listeners list. e forwards each result, and unregister removes the handler.
 */
package com.lantania.extensions;

import android.os.Bundle;

import androidx.fragment.app.r1_2;

import collections.CollectionUtils;

import java.util.List;

import functions.Function2;

import registry.IdCounter;

public final class ContextResultListener implements r1_2 {

    public final Function2 handler;

    public ContextResultListener(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public void e(Bundle result, String key) {
        // The callback receives (result, key), but onFragmentResult takes the handler first and
        // then key before result.
        ContextExtensionsKt.onFragmentResult(handler, key, result);
    }

    public void unregister() {
        Function2 listener = handler;
        synchronized (IdCounter.lock) {
            // The list is replaced with the result of CollectionUtils.minus rather than edited in
            // place, and IdCounter.lock serializes this swap with other code that locks the same
            // object.
            IdCounter.listeners = CollectionUtils.minus((List) IdCounter.listeners, listener);
        }
    }
}
