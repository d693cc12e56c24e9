/*
 * Pairs the promo-code screen's view, which is told the reward amount and series, with a presenter
 * that submits a code.
 */
package com.lantania.ui.setting.redeem;

import com.lantania.data.model.Series;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

public interface RedeemContract {
  interface View extends TapasView {
    void onRewardEarned(int amount, Series series);
  }

  interface Presenter extends TapasPresenter {
    void redeemCode(String code);
  }
}
