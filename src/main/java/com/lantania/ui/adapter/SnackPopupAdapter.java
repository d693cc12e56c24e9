/*
 * Fills a popup menu for a snack episode with a subscribe toggle, a link to its series and, when
 * the episode has exactly one creator, a link to that creator. Entries are added in the order of
 * the MENU_ constants, and the subscription state is read from the activity's preferences once, in
 * the constructor.
 */
package com.lantania.ui.adapter;

import com.lantania.R;
import com.lantania.data.model.Menu;
import com.lantania.data.model.SnackEpisode;
import com.lantania.data.model.User;
import com.lantania.ui.common.BaseActivity;

public class SnackPopupAdapter extends BasePopupAdapter {

    public static final int MENU_SUBSCRIBE = 0;
    public static final int MENU_GOTO_SERIES = 1;
    public static final int MENU_GOTO_CREATOR = 2;

    public SnackPopupAdapter(BaseActivity context, SnackEpisode snackEpisode) {
        super(context);
        initMenuList(snackEpisode);
    }

    private void initMenuList(SnackEpisode snackEpisode) {
        boolean isSubscribed = getContext().getPref().isMySubscription(snackEpisode.getSeriesId());
        Menu subscribe = new Menu();
        // The id here records state, not menu kind: 1 when already subscribed, with the title
        // offering unsubscribe, and 0 otherwise.
        subscribe.setId(isSubscribed ? 1L : 0L);
        subscribe.setTitle(getContext().getString(isSubscribed ? R.string.popup_unsubscribe : R.string.popup_subscribe));
        getMenuList().add(subscribe);

        Menu gotoSeries = new Menu();
        gotoSeries.setId(1L);
        gotoSeries.setTitle(getContext().getString(R.string.popup_goto_series));
        getMenuList().add(gotoSeries);

        // A null list, an empty one, or two or more creators add no creator entry, so the menu
        // then holds only two entries.
        if(snackEpisode.getCreators() != null && snackEpisode.getCreators().size() == 1) {
            User user = snackEpisode.getCreators().get(0);
            Menu gotoCreator = new Menu();
            // Unlike the other two entries, whose ids are 0 or 1, the creator entry's id is the
            // user's own id.
            gotoCreator.setId(user.getId());
            gotoCreator.setTitle(getContext().getString(R.string.popup_goto_creator));
            getMenuList().add(gotoCreator);
        }
    }

}
