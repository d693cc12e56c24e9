package com.lantania.ui.setting;

import com.lantania.common.TapasView;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

import rx.functions.Action1;

/**
 * What every settings screen shares: a list of switch rows whose changes go through the presenter.
 */
public interface BaseSettingsContract {

    interface View extends TapasView {
    }

    interface Presenter extends TapasPresenter {

        /**
         * Saves the switch named key, which was state before the tap; callback runs once the
         * change is saved.
         */
        void switchSetting(String key, boolean state, Action1<Void> callback);
    }
}
