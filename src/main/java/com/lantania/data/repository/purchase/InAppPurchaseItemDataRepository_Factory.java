/*
 * Builds InAppPurchaseItemDataRepository instances from five providers: a PurchaseService, a
 * BillingTransactionDao and three mappers. The constructor or create() stores the providers. Each
 * get() pulls one value from every provider and hands them to newInstance, which calls the
 * repository constructor. newInstance can also be called directly with ready-made dependencies,
 * skipping the providers entirely.
 */
package com.lantania.data.repository.purchase;

import com.lantania.data.api.service.PurchaseService;
import com.lantania.data.cache.dao.BillingTransactionDao;
import com.lantania.data.model.purchase.BillingTransactionMapper;
import com.lantania.data.model.purchase.InAppPurchaseItemMapper;
import com.lantania.data.model.purchase.PurchaseResultMapper;

import javax.inject.Provider;

public final class InAppPurchaseItemDataRepository_Factory implements Provider<InAppPurchaseItemDataRepository> {
  private final Provider<PurchaseService> serviceProvider;

  private final Provider<BillingTransactionDao> transactionDaoProvider;

  private final Provider<InAppPurchaseItemMapper> purchaseItemMapperProvider;

  private final Provider<BillingTransactionMapper> transactionMapperProvider;

  private final Provider<PurchaseResultMapper> purchaseResultMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public InAppPurchaseItemDataRepository_Factory(Provider<PurchaseService> serviceProvider,
      Provider<BillingTransactionDao> transactionDaoProvider,
      Provider<InAppPurchaseItemMapper> purchaseItemMapperProvider,
      Provider<BillingTransactionMapper> transactionMapperProvider,
      Provider<PurchaseResultMapper> purchaseResultMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.purchaseItemMapperProvider = purchaseItemMapperProvider;
    this.transactionMapperProvider = transactionMapperProvider;
    this.purchaseResultMapperProvider = purchaseResultMapperProvider;
  }

  @Override
  public InAppPurchaseItemDataRepository get() {
    return newInstance(serviceProvider.get(), transactionDaoProvider.get(), purchaseItemMapperProvider.get(), transactionMapperProvider.get(), purchaseResultMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order as the
   * fields.
   */
  public static InAppPurchaseItemDataRepository_Factory create(
      Provider<PurchaseService> serviceProvider,
      Provider<BillingTransactionDao> transactionDaoProvider,
      Provider<InAppPurchaseItemMapper> purchaseItemMapperProvider,
      Provider<BillingTransactionMapper> transactionMapperProvider,
      Provider<PurchaseResultMapper> purchaseResultMapperProvider) {
    return new InAppPurchaseItemDataRepository_Factory(serviceProvider, transactionDaoProvider, purchaseItemMapperProvider, transactionMapperProvider, purchaseResultMapperProvider);
  }

  /**
   * Arguments reach the repository constructor in this exact order, so reordering that
   * constructor's parameters needs the same reordering here and in get().
   */
  public static InAppPurchaseItemDataRepository newInstance(PurchaseService service,
      BillingTransactionDao transactionDao, InAppPurchaseItemMapper purchaseItemMapper,
      BillingTransactionMapper transactionMapper, PurchaseResultMapper purchaseResultMapper) {
    return new InAppPurchaseItemDataRepository(service, transactionDao, purchaseItemMapper, transactionMapper, purchaseResultMapper);
  }
}
