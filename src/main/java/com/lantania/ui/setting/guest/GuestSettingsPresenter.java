/*
 * Presenter with no behaviour: switchSetting ignores every key without calling its callback, and
 * no state is saved.
 */
package com.lantania.ui.setting.guest;

import android.os.Bundle;

import rx.functions.Action1;

public class GuestSettingsPresenter implements GuestSettingsContract.Presenter {

    @Override
    public void switchSetting(String key, boolean isActivate, Action1<Void> callback) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
