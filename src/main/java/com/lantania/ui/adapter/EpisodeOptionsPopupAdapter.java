/*
 * Builds the entries of an episode's options popup once, at construction. The list always starts
 * with a subscribe-or-unsubscribe entry and a go-to-series entry, then adds a go-to-creator entry
 * only when a creator is given and a report entry unless it is hidden, so it holds two to four
 * items in that order.
 */
package com.lantania.ui.adapter;

import android.support.annotation.Nullable;

import com.lantania.R;
import com.lantania.data.model.Menu;
import com.lantania.data.model.User;
import com.lantania.ui.common.BaseActivity;

public class EpisodeOptionsPopupAdapter extends BasePopupAdapter {

    public final static int MENU_SUBSCRIBE = 0;
    public final static int MENU_GOTO_SERIES = 1;
    public final static int MENU_GOTO_CREATOR = 2;
    public final static int MENU_REPORT = 3;

    public EpisodeOptionsPopupAdapter(BaseActivity activity, @Nullable User creator, boolean isSubscribed, boolean isReportMenuHide) {
        super(activity);
        // Runs after super(activity) because it uses getContext() and getMenuList() from the base
        // adapter.
        initMenuList(creator, isSubscribed, isReportMenuHide);
    }

    private void initMenuList(User creator, boolean isSubscribed, boolean isReportMenuHide) {
        Menu subscribeMenu = new Menu();
        subscribeMenu.setId(isSubscribed ? MENU_GOTO_SERIES : MENU_SUBSCRIBE);
        // The title flips with isSubscribed: a subscribed user sees the unsubscribe text, anyone
        // else the subscribe text.
        subscribeMenu.setTitle(getContext().getString(isSubscribed ? R.string.popup_unsubscribe : R.string.popup_subscribe));
        getMenuList().add(subscribeMenu);

        Menu gotoSeriesMenu = new Menu();
        gotoSeriesMenu.setId(MENU_GOTO_SERIES);
        gotoSeriesMenu.setTitle(getContext().getString(R.string.popup_goto_series));
        getMenuList().add(gotoSeriesMenu);

        // creator is nullable; with null the creator entry is left out entirely.
        if (creator != null) {
            Menu gotoUserMenu = new Menu();
            gotoUserMenu.setId(creator.getId());
            gotoUserMenu.setTitle(getContext().getString(R.string.popup_goto_creator));
            getMenuList().add(gotoUserMenu);
        }

        if (!isReportMenuHide) {
            Menu reportMenu = new Menu();
            reportMenu.setId(MENU_REPORT);
            reportMenu.setTitle(getContext().getString(R.string.popup_report));
            getMenuList().add(reportMenu);
        }
    }
}
