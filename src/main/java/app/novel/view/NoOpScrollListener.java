/*
 * Scroll-change listener that ignores every event, for places that need a listener but no
 * reaction.
 */
package app.novel.view;

import android.view.View;

public final class NoOpScrollListener implements View.OnScrollChangeListener {
    public NoOpScrollListener() {
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
