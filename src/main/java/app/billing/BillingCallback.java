/*
 * Callbacks for billing connection, product loading, and purchase failure or update events.
 */
package app.billing;

public interface BillingCallback {
    void onConnected();

    void onProductLoaded(BillingData billingData);

    void onPurchaseFailed(BillingStateResult state);

    void onPurchaseUpdated(BillingStateResult state);
}
