/*
 * Forwards a click to a KeyTierItemView, picking the call by the kind fixed at construction: kind
 * 0 syncs the selected items, and every other kind updates tooltip visibility.
 */
package com.lantania.ui.widget;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyTierItemView listener;

    public ActionClickListener(KeyTierItemView keyTierItemView, int kind) {
        this.kind = kind;
        this.listener = keyTierItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.listener.syncSelectedItems();
                return;
            case 1:
                this.listener.updateTooltipVisibility();
                return;
            // Any kind other than 0, including negative values, reaches the tooltip call.
            default:
                this.listener.updateTooltipVisibility();
                return;
        }
    }
}
