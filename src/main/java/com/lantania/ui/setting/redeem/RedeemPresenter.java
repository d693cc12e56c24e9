/*
 * Sends a promo code to the user repository and reports the result to the view. On success the
 * view gets onRewardEarned with the response's amount and series; on failure the error goes to
 * ErrorHandler. It keeps no state between calls, so onSaveInstanceState saves nothing.
 */
package com.lantania.ui.setting.redeem;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class RedeemPresenter implements RedeemContract.Presenter {
  private final RedeemContract.View view;
  private final LifecycleTransformer lifecycle;
  private final DataManager dataManager;

  public RedeemPresenter(RedeemContract.View view, LifecycleTransformer lifecycle,
                         DataManager dataManager) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.dataManager = dataManager;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {}

  @Override
  public void redeemCode(String code) {
    // One request per call; the response's amount and series go straight to the view's
    // onRewardEarned.
    dataManager.getUserRemoteRepository().redeemPromoCode(code, lifecycle)
        .subscribe(redeemResponse -> view.onRewardEarned(redeemResponse.getAmount(), redeemResponse.getSeries()),
            new ErrorHandler(view));
  }
}
