/*
 * Ties an in-app billing helper to the life of a dialog fragment. onCreate builds the helper
 * before the superclass runs. When setup reports back through onIabSetupFinished, success
 * registers a receiver for purchase-update broadcasts, and either outcome is passed on to the
 * abstract boolean variant. receivedBroadcast asks the helper for the inventory again, and
 * activity results go to the helper first. onDestroy unregisters the receiver and disposes of the
 * helper, nulling both fields so that later calls see no helper.
 */
package com.lantania.ui.common;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.lantania.data.Const;
import com.lantania.data.model.PurchaseItem;
import com.lantania.injection.FragmentComponent;
import com.lantania.util.billing.IabBroadcastReceiver;
import com.lantania.util.billing.IabHelper;
import com.lantania.util.billing.IabResult;

public abstract class BasePurchasableDialogFragment<C extends FragmentComponent> extends TapasDialogFragment<C> implements
  IabHelper.OnIabSetupFinishedListener,
  IabHelper.QueryInventoryFinishedListener,
  IabHelper.OnIabPurchaseFinishedListener,
  IabHelper.OnConsumeFinishedListener,
  IabHelper.OnConsumeMultiFinishedListener {

  private IabHelper billingHelper;
  private IabBroadcastReceiver broadcastReceiver;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Built before super.onCreate, so the helper is already set for any code that the superclass's
    // onCreate reaches.
    billingHelper = new IabHelper(getActivity().getApplicationContext(), Const.KEY_BILLING);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only results the helper does not claim reach the superclass; after onDestroy the null helper
    // lets every result pass straight through.
    if (billingHelper == null || !billingHelper.handleActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (broadcastReceiver != null) {
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
      // it is swallowed so teardown still goes on to dispose of the helper.
      try {
        getDialogActivity().unregisterReceiver(broadcastReceiver);
      } catch (IllegalArgumentException e) {
      }
      broadcastReceiver = null;
    }
    if (billingHelper != null) {
      // Nulling the field afterwards makes receivedBroadcast skip its query and makes isSuccess
      // report failure for any later callback.
      billingHelper.disposeWhenFinished();
      billingHelper = null;
    }
  }

  public void receivedBroadcast() {
    // If a query is already running, queryInventoryAsync throws; the error is logged and its
    // message goes to onError, with no retry.
    try {
      if (billingHelper != null)
        billingHelper.queryInventoryAsync(this);
    } catch (IabHelper.IabAsyncInProgressException e) {
      Crashlytics.logException(e);
      onError(e.getMessage());
    }
  }

  @Override
  public void onIabSetupFinished(IabResult result) {
    // isSuccess also fails once the helper has been disposed, so a setup result that arrives after
    // onDestroy registers no receiver.
    if (isSuccess(result)) {
      broadcastReceiver = new IabBroadcastReceiver(getDialogActivity());
      IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
      getDialogActivity().registerReceiver(broadcastReceiver, broadcastFilter);
      onIabSetupFinished(true);
    } else {
      onIabSetupFinished(false);
    }
  }

  protected abstract void onIabSetupFinished(boolean result);

  public abstract void initTapasPurchase(PurchaseItem purchaseItem);

  public IabHelper getBillingHelper() {
    return billingHelper;
  }

  /**
   * Fails both when the helper is gone and when the result itself failed, so callers need only
   * this one check.
   */
  protected boolean isSuccess(IabResult result) {
    return billingHelper != null && result.isSuccess();
  }
}
