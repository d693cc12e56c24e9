/*
 * Contract for a screen that hosts the app's coin and key dialogs. Presenters call it to show,
 * fill and dismiss the coin purchase, earned coin, earned key and key purchase dialogs. They also
 * use it to refresh the coin and key counters and to set their bars' visibility.
 */
package com.lantania.ui.dialog;

import com.lantania.common.TapasView;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.KeyTierItem;
import com.lantania.data.model.PurchaseItem;

import java.util.List;

public interface DialogView extends TapasView {

    void showGetCoinDialog();
    void setupGetCoinDialog(List<PurchaseItem> itemList);
    void purchaseFinished(long coin, long key);
    void dismissGetCoinDialog();

    void showEarnedCoinDialog(String type, int earnedCoin);
    void dismissEarnedCoinDialog(String type);

    void showEarnedFreeKeyDialog(int earnedKey);
    void showEarnedKeyDialog(KeyTierItem tierItem, KeyResponse response);
    void dismissEarnedKeyDialog();

    void updateCoin(int num);
    void updateKey(int num);

    void coinBarVisibility(int view);
    void keyBarVisibility(int view);

    void showGetKeyDialog(KeyTier keyTier);
    void dismissGetKeyDialog();


}
