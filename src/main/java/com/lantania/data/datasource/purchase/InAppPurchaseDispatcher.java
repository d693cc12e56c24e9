/*
 * Routes a single-argument function call to one of two static helpers on
 * InAppPurchaseRemoteDataSourceImpl, chosen by $type, passing along the held data source.
 */
package com.lantania.data.datasource.purchase;

import com.lantania.data.api.model.purchase.BillingTransactionApiData;

import java.util.List;

import function.UnaryFunction;

public final class InAppPurchaseDispatcher implements UnaryFunction {
    public final int $type;
    public final InAppPurchaseRemoteDataSourceImpl dataSource;

    public InAppPurchaseDispatcher(final InAppPurchaseRemoteDataSourceImpl inAppPurchaseRemoteDataSourceImpl, final int $type) {
        this.$type = $type;
        this.dataSource = inAppPurchaseRemoteDataSourceImpl;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // A $type of 0 casts the argument to List for getInAppPurchase$lambda$4. Any other value,
        // such as 1, casts it to BillingTransactionApiData for buyInAppPurchase2$lambda$8, so an
        // argument of the wrong type throws ClassCastException.
        switch (this.$type) {
            default:
                return InAppPurchaseRemoteDataSourceImpl.buyInAppPurchase2$lambda$8(this.dataSource, (BillingTransactionApiData)o);
            case 0:
                return InAppPurchaseRemoteDataSourceImpl.getInAppPurchase$lambda$4(this.dataSource, (List)o);
        }
    }
}
