/*
 * Daily snack screen operations: bind a snack, refresh its item, open the reader at a position,
 * show an episode's popup anchored to a view, and show a completion dialog.
 */
package com.lantania.ui.inbox.message;

import android.view.View;

import com.lantania.common.TapasView;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.SnackEpisode;

public interface InboxDailySnackView extends TapasView
{
    void bindSnack(DailySnack snack);
    void updateSnackItem();
    void showSnackReader(int position);
    void showSnackItemPopup(View v, SnackEpisode episode);
    void showSnackCompletedDialog(String title, String body);
}
