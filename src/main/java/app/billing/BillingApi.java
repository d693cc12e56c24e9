package app.billing;

import com.kakaoent.exception.KException;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

/**
 * fetchPurchase and consumePurchase may throw KException; sendRequest declares no checked
 * exception.
 */
public interface BillingApi {
    Object fetchPurchase(String str, Continuation continuation) throws KException;

    Object consumePurchase(BillingData billingData, Continuation continuation) throws KException;

    Object sendRequest(String str, HashMap hashMap, Continuation continuation);
}
