package com.lantania;

import android.app.ActivityThread;

/**
 * What the androidannotations classes inject as the application: the running TapasApplication
 * (the oldest screens' LantaniaApplication is the app's Application, TapasApplication, today).
 */
public final class LantaniaApplication_ {
    private LantaniaApplication_() {
    }

    public static TapasApplication getInstance() {
        return (TapasApplication) ActivityThread.currentApplication();
    }
}
