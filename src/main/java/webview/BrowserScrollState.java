/*
 * Mutable scroll-tracking state for one BrowserWebView. It holds a scroll helper built on that web
 * view, two-element consumed and offset arrays, drag, fling and nested-scroll flags, touch
 * coordinates and a velocity tracker.
 */
package webview;

import android.view.VelocityTracker;

import com.kakaoent.webview.BrowserWebView;

import scroll.WebViewScrollHelper;

public final class BrowserScrollState {
    public final WebViewScrollHelper nestedHelper;
    public final int[] scrollConsumed = new int[2];
    public final int[] scrollOffset = new int[2];
    public int scrollState;
    public boolean isBeingDragged;
    public boolean isNestedScrolling;
    public boolean isFlinging;
    public int totalScrollY;
    public boolean hasFling;
    public float downX;
    public float downY;
    public float lastY;
    public int nestedOffsetY;
    public VelocityTracker velocityTracker;
    public int activePointerId;
    public boolean isOverScrolling;
    public boolean isEnabled;

    public BrowserScrollState(BrowserWebView webView) {
        this.nestedHelper = new WebViewScrollHelper(webView);
        // -1 is the value MotionEvent uses for no active pointer; the state also starts enabled.
        this.activePointerId = -1;
        this.isEnabled = true;
    }
}
