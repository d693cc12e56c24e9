/*
 * Declares the calls a settings screen must answer: toggling toolbar and settings sections,
 * showing the photo picker and profile image, listing notification items, and reflecting switch
 * state and redemption results.
 */
package com.lantania.ui.setting;

import android.os.Parcelable;

import com.lantania.common.TapasView;
import com.lantania.data.model.Item;

import java.util.List;

public interface SettingsView extends TapasView {

    void showToolbarButton(boolean shouldShow);
    void showUserSettings();
    void showGuestSettings();
    void showProfileSettings();
    void updateProfileImageView(String url);
    void showPhotoPicker();
    void showSettingsNoti(List<Item> data);
    void updateState(int key, boolean isChecked);
    void redeemCode(String code);
    void showRedeemResult(int code, Parcelable result);

}
