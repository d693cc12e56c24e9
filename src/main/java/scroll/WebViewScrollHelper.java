package scroll;

import android.view.View;

import androidx.core.view.NestedScrollingChildHelper;

/**
 * The nested-scrolling child helper under the short names that the web view calls.
 */
public class WebViewScrollHelper extends NestedScrollingChildHelper {
    /** Whether nested scrolling is on. */
    public boolean d;

    public WebViewScrollHelper(View view) {
        super(view);
    }

    public void g(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        d = enabled;
    }

    public boolean h(int axes, int type) {
        return startNestedScroll(axes, type);
    }

    public void i(int type) {
        stopNestedScroll(type);
    }

    public boolean f(int type) {
        return hasNestedScrollingParent(type);
    }

    public boolean d(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (consumed == null) {
            return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        }
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
        return hasNestedScrollingParent(type);
    }

    public boolean c(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    public boolean a(float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean b(float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }
}
