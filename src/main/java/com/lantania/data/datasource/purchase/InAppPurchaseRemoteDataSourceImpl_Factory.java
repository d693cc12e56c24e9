/*
 * Builds InAppPurchaseRemoteDataSourceImpl objects from a purchase service, a user service and
 * three purchase mappers. create() stores five providers without resolving them, and get()
 * resolves each one and passes the values through newInstance() to the constructor. The same
 * argument order runs through this class's constructor, create(), newInstance() and the data
 * source constructor, so a change to one must be mirrored in all of them.
 */
package com.lantania.data.datasource.purchase;

import com.lantania.data.api.service.PurchaseService;
import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.purchase.BillingTransactionMapper;
import com.lantania.data.remote.mapper.purchase.InAppPurchaseItemMapper;
import com.lantania.data.remote.mapper.purchase.PurchaseResultMapper;

import javax.inject.Provider;

public final class InAppPurchaseRemoteDataSourceImpl_Factory implements Provider<InAppPurchaseRemoteDataSourceImpl> {
  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Holds the BillingTransactionMapper that becomes the data source constructor's third argument.
   */
  private final Provider<BillingTransactionMapper> transactionMapperProvider;

  private final Provider<InAppPurchaseItemMapper> inAppPurchaseItemMapperProvider;

  private final Provider<PurchaseResultMapper> purchaseResultMapperProvider;

  private InAppPurchaseRemoteDataSourceImpl_Factory(
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<BillingTransactionMapper> transactionMapperProvider,
      Provider<InAppPurchaseItemMapper> inAppPurchaseItemMapperProvider,
      Provider<PurchaseResultMapper> purchaseResultMapperProvider) {
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.transactionMapperProvider = transactionMapperProvider;
    this.inAppPurchaseItemMapperProvider = inAppPurchaseItemMapperProvider;
    this.purchaseResultMapperProvider = purchaseResultMapperProvider;
  }

  @Override
  public InAppPurchaseRemoteDataSourceImpl get() {
    return newInstance(purchaseServiceProvider.get(), userServiceProvider.get(), transactionMapperProvider.get(), inAppPurchaseItemMapperProvider.get(), purchaseResultMapperProvider.get());
  }

  public static InAppPurchaseRemoteDataSourceImpl_Factory create(
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<BillingTransactionMapper> transactionMapperProvider,
      Provider<InAppPurchaseItemMapper> inAppPurchaseItemMapperProvider,
      Provider<PurchaseResultMapper> purchaseResultMapperProvider) {
    return new InAppPurchaseRemoteDataSourceImpl_Factory(purchaseServiceProvider, userServiceProvider, transactionMapperProvider, inAppPurchaseItemMapperProvider, purchaseResultMapperProvider);
  }

  /**
   * Takes already-resolved values, so callers can build a data source without any providers.
   */
  public static InAppPurchaseRemoteDataSourceImpl newInstance(PurchaseService purchaseService,
      UserService userService, BillingTransactionMapper transactionMapper,
      InAppPurchaseItemMapper inAppPurchaseItemMapper,
      PurchaseResultMapper purchaseResultMapper) {
    return new InAppPurchaseRemoteDataSourceImpl(purchaseService, userService, transactionMapper, inAppPurchaseItemMapper, purchaseResultMapper);
  }
}
