package com.lantania.custom;

import timber.log.Timber;

// The oldest files' debug log: d writes a formatted debug line through Timber.
public final class Logger {

    private Logger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }
}
