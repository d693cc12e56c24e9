/*
 * Inbox message screen operations: bind coin and key items, refresh a key claim button for a
 * series id, open a series page, and show gift coin info or an earned-gift dialog.
 */
package com.lantania.ui.inbox.message;

import com.lantania.common.TapasView;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Series;
import com.lantania.ui.inbox.inner.KeyClaimButton;

public interface InboxMessageView extends TapasView
{
    void bindCoinItem();
    void bindKeyItem();
    void updateClaimButton(final KeyClaimButton button, int seriesId);
    void showSeriesPage(Series series);
    void showGiftCoinInfoMessage();
    void showGiftEarnedDialog(Gift gift);
}
