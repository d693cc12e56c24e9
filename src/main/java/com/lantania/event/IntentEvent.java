/*
 * Bundles a request code with an Android Intent as final fields, assigned once in the constructor
 * and read through getters.
 */
package com.lantania.event;

import android.content.Intent;

public class IntentEvent {
    public int getRequestCode() {
        return requestCode;
    }

    public Intent getData() {
        return data;
    }

    private final int requestCode;
    private final Intent data;

    public IntentEvent(int requestCode, Intent data) {
        this.requestCode = requestCode;
        this.data = data;
    }
}
