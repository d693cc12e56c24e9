/*
 * View click listener built from a ClickHandler and an int tag.
 */
package ui.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public ViewClickListener(final ClickHandler handler, final int tag) {
    }

    @Override
    public final void onClick(final View v) {

    }
}
