/*
 * Converts between coin purchase requests, store purchases and stored PurchaseTransaction records,
 * and removes a stored transaction for a user. buildTransaction takes the receipt and signature
 * from the store purchase's original JSON and signature. buildDummyTransaction fills both with
 * fixed literals. transactionToRequest maps a stored record back into a request.
 */
package com.lantania.util;

import com.lantania.data.api.post.CoinPurchaseRequest;
import com.lantania.data.realm.PurchaseTransaction;
import com.lantania.data.realm.UserRO;
import com.lantania.util.billing.Purchase;

import io.realm.i;

public class TapasPurchaseUtils {

  public static PurchaseTransaction buildTransaction(CoinPurchaseRequest request, int currency,
      Purchase purchase) {
    PurchaseTransaction temp = new PurchaseTransaction();
    temp.setInAppPurchaseId(request.getInAppPurchaseId());
    temp.setPriceTierId(request.getPriceTierId());
    // The amount comes from the currency argument, not from the request.
    temp.setAmount(currency);
    temp.setReceipt(purchase.getOriginalJson());
    temp.setSignature(purchase.getSignature());
    return temp;
  }

  public static PurchaseTransaction buildDummyTransaction(CoinPurchaseRequest request,
      int currency) {
    PurchaseTransaction temp = new PurchaseTransaction();
    temp.setInAppPurchaseId(request.getInAppPurchaseId());
    temp.setPriceTierId(request.getPriceTierId());
    temp.setAmount(currency);
    temp.setReceipt("DUMMY_RECEIPT");
    temp.setSignature("DUMMY_SIGNATURE");
    return temp;
  }

  /**
   * The amount is not carried back, so the request holds only the two ids, the receipt and the
   * signature.
   */
  public static CoinPurchaseRequest transactionToRequest(PurchaseTransaction transaction) {
    CoinPurchaseRequest request = new CoinPurchaseRequest();
    request.setInAppPurchaseId(transaction.getInAppPurchaseId());
    request.setPriceTierId(transaction.getPriceTierId());
    request.setReceipt(transaction.getReceipt());
    request.setSignature(transaction.getSignature());
    return request;
  }

  /**
   * userId and iapId are final so that the anonymous callback below can capture them.
   */
  public static void releaseTransaction(i realm, final long userId, final long iapId) {
    realm.b(new i.a_2() {
      @Override public void execute(i realm) {
        UserRO realmUser = realm.a(UserRO.class).a("id", userId).b();
        // A missing or invalid user ends the callback with nothing deleted.
        if (realmUser == null || !realmUser.isValid()) {
          return;
        }
        PurchaseTransaction transaction = realmUser.getPurchaseTransactions()
            .b()
            .a("inAppPurchaseId", iapId)
            .b();
        // A missing or invalid transaction is likewise a no-op, so only a valid one reaches
        // deleteFromRealm.
        if (transaction == null || !transaction.isValid()) {
          return;
        }
        transaction.deleteFromRealm();
      }
    });
  }
}
