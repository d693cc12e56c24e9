package com.lantania.ui.widget;

import android.view.MotionEvent;

/**
 * Sees the touches that ScalableScrollView is about to intercept; returning true consumes one (the
 * scroll view then gets a cancelled copy).
 */
public interface ActionMarker {
    boolean onAction(MotionEvent event);
}
