/*
 * Click listener for a HelpPopupLayout. Its int, fixed at construction, picks the navigation
 * directions set on the InkShopViewModel's dialog event: 0 sends action_to_transaction and any
 * other value sends action_to_help.
 */
package com.lantania.ui.widget;

import android.view.View;

import app.navigation3.ViewIds;

import com.lantania.util.Event;

import app.resources3.InkShopViewModel;

import app.navigation2.ActionOnlyNavDirections;

public final class TransactionClickListener implements View.OnClickListener {

    public final int type;
    public final HelpPopupLayout listener;


    public TransactionClickListener(HelpPopupLayout helpPopupLayout, int type) {
        this.type = type;
        this.listener = helpPopupLayout;
    }

    // region Event Listeners
    @Override
    public void onClick(View view) {
        Tag tag;
        switch (this.type) {
            case 0:
                // eventActions is read on each click. A null value drops the click, and a Tag that
                // is not an InkShopViewModel makes the cast throw.
                tag = this.listener.eventActions;
                if (tag != null) {
                    InkShopViewModel inkShopViewModel = (InkShopViewModel) tag;
                    inkShopViewModel.getDialogEvent().setValue(new Event<>(new ActionOnlyNavDirections(ViewIds.action_to_transaction)));
                }
                return;
            default:
                tag = this.listener.eventActions;
                if (tag != null) {
                    InkShopViewModel inkShopViewModel = (InkShopViewModel) tag;
                    inkShopViewModel.getDialogEvent().setValue(new Event<>(new ActionOnlyNavDirections(ViewIds.action_to_help)));
                }
                return;
        }

    }
    // endregion


}
