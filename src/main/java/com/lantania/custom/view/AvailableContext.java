/*
 * Contract for screens that report whether they are live and which Context to use.
 */
package com.lantania.custom.view;

import android.content.Context;

public interface AvailableContext {
    public boolean isDestroyed();
    public boolean isAvailable();
    public Context getContext();
}
