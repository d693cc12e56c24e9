/*
 * Base activity that runs in-app billing through an IabHelper held for the activity's lifetime.
 * onCreate creates the helper and starts its setup asynchronously; purchaseItem launches the
 * purchase flow, whose result comes back through onActivityResult into the helper and then to
 * onIabPurchaseFinished, where a successful purchase is consumed right away and onConsumeFinished
 * reports the outcome in a toast. onDestroy disposes the helper and nulls it, and the callbacks
 * check for null so ones arriving afterwards do nothing.
 */
package com.lantania.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lantania.data.Const;
import com.lantania.data.model.Item;
import com.lantania.data.model.PurchaseItem;
import com.lantania.util.billing.IabHelper;
import com.lantania.util.billing.IabResult;
import com.lantania.util.billing.Inventory;
import com.lantania.util.billing.Purchase;

import timber.log.Timber;

import java.util.List;

public abstract class BasePurchasableActivity extends BaseActivity implements IabHelper.OnConsumeFinishedListener, IabHelper.OnIabPurchaseFinishedListener, IabHelper.OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener {
    private IabHelper billingHelper;


    public IabHelper getBillingHelper() {
        return billingHelper;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Once onDestroy has cleared the helper, results return here without reaching super.
        if (billingHelper == null) return;
        // pass the activity result back to the Utils Helper
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Timber.d("onActivityResult handled by IABUtil.");

            // 10001 is the request code purchaseItem passes to launchPurchaseFlow, so this reacts
            // only to a purchase flow that did not end with RESULT_OK.
            if (requestCode == 10001 && resultCode != RESULT_OK) {
                switch (resultCode) {
                    case RESULT_CANCELED :
                        // Clears the helper's in-progress flag after a cancel so it does not block
                        // the next purchase flow.
                        resetBillingAsyncTask();
                        break;
                    case RESULT_CANCELED + 1 :
                        break;
                }
            }
        }
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        if (billingHelper == null) return;
        if(result.isSuccess()) {
            purchase.getSku();
            Toast.makeText(this, "Purchase Complete!", Toast.LENGTH_SHORT).show();
        } else {
            Timber.w("Billing Error : %s", result.getMessage());
            Toast.makeText(this, "Billing Error : " + result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper must exist before super.onCreate; setup runs asynchronously and reports to
        // onIabSetupFinished.
        billingHelper = new IabHelper(this, Const.KEY_BILLING);
        billingHelper.startSetup(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(billingHelper != null) {
            billingHelper.dispose();
            billingHelper = null;
        }
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        if (billingHelper == null) return;
        // Failures are logged and shown in a toast; on success the purchase is consumed with this
        // activity as the listener, so onConsumeFinished runs next.
        if(result.isFailure()) {
            Timber.w("Billing Error : %s", result.getMessage());
            Toast.makeText(this, "Billing Error : " + result.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            //Consume the item
            billingHelper.consumeAsync(purchase, this);
        }
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        Timber.d(result.getMessage());
        if(!result.isSuccess()) {
            Timber.v("Setup failed : %s", result.getMessage());
        } else if(billingHelper == null) {
        }
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (billingHelper == null) return;
        if(result.isFailure()) {
            Timber.v("Failed to query inventory : %s", result.getMessage());
        }
    }

    protected abstract void setPurchaseItems(List<Item> itemList);

    /**
     * Uses request code 10001, which onActivityResult checks; the helper must not have been
     * disposed yet.
     */
    public void purchaseItem(PurchaseItem purchaseItem) {
        billingHelper.launchPurchaseFlow(this, purchaseItem.getProductId(), 10001, this);
    }

    protected void resetBillingAsyncTask() {
        if(billingHelper != null) {
            billingHelper.setAsyncInProgress(false);
        }
    }
}
