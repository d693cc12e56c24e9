/*
 * Builds InAppPurchaseLocalDataSourceImpl objects from two providers, one for the
 * BillingTransactionDao and one for the BillingTransactionMapper. The static create method only
 * stores the providers and fetches nothing. Each get call asks both providers again and passes the
 * results to newInstance. newInstance calls the constructor directly, so a caller that already
 * holds both dependencies can skip the providers.
 */
package com.lantania.data.datasource.purchase;

import com.lantania.data.db.dao.legacy.BillingTransactionDao;
import com.lantania.data.local.mapper.purchase.BillingTransactionMapper;

import javax.inject.Provider;

public final class InAppPurchaseLocalDataSourceImpl_Factory implements Provider {
  private final Provider transactionDaoProvider;

  private final Provider transactionMapperProvider;

  public InAppPurchaseLocalDataSourceImpl_Factory(Provider transactionDaoProvider,
      Provider transactionMapperProvider) {
    this.transactionDaoProvider = transactionDaoProvider;
    this.transactionMapperProvider = transactionMapperProvider;
  }

  @Override
  public InAppPurchaseLocalDataSourceImpl get() {
    // The raw provider results are cast here, so a provider that yields another type fails with
    // ClassCastException when get runs, not when the factory is created.
    return newInstance((BillingTransactionDao) transactionDaoProvider.get(), (BillingTransactionMapper) transactionMapperProvider.get());
  }

  public static InAppPurchaseLocalDataSourceImpl_Factory create(Provider transactionDaoProvider,
      Provider transactionMapperProvider) {
    return new InAppPurchaseLocalDataSourceImpl_Factory(transactionDaoProvider, transactionMapperProvider);
  }

  public static InAppPurchaseLocalDataSourceImpl newInstance(BillingTransactionDao transactionDao,
      BillingTransactionMapper transactionMapper) {
    return new InAppPurchaseLocalDataSourceImpl(transactionDao, transactionMapper);
  }
}
