package com.lantania.data.datasource.purchase;

import com.lantania.data.db.dao.legacy.BillingTransactionDao;
import com.lantania.data.local.mapper.purchase.BillingTransactionMapper;

import zt.a_2;

/**
 * Builds a new InAppPurchaseLocalDataSourceImpl on every get(); no instance is cached here.
 */
public final class InAppPurchaseLocalDataSourceImpl_Factory implements a_2 {
  private final a_2 transactionDaoProvider;

  private final a_2 transactionMapperProvider;

  public InAppPurchaseLocalDataSourceImpl_Factory(a_2 transactionDaoProvider,
      a_2 transactionMapperProvider) {
    this.transactionDaoProvider = transactionDaoProvider;
    this.transactionMapperProvider = transactionMapperProvider;
  }

  @Override
  public InAppPurchaseLocalDataSourceImpl get() {
    // Provider results are cast without checks, so a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((BillingTransactionDao) transactionDaoProvider.get(), (BillingTransactionMapper) transactionMapperProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get() is called.
   */
  public static InAppPurchaseLocalDataSourceImpl_Factory create(a_2 transactionDaoProvider,
      a_2 transactionMapperProvider) {
    return new InAppPurchaseLocalDataSourceImpl_Factory(transactionDaoProvider, transactionMapperProvider);
  }

  public static InAppPurchaseLocalDataSourceImpl newInstance(BillingTransactionDao transactionDao,
      BillingTransactionMapper transactionMapper) {
    return new InAppPurchaseLocalDataSourceImpl(transactionDao, transactionMapper);
  }
}
