/*
 * Produces TransactionRemoteDataSourceImpl objects from five providers: a UserService, mappers for
 * ink, series and support transactions, and a LegacyPaginationMapper. The constructor is private,
 * so create is the entry point, and it stores the providers as given. get resolves every provider
 * once per call and passes the values to newInstance, which forwards them to the constructor in
 * the same order.
 */
package com.lantania.data.datasource.user;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.user.InkTransactionMapper;
import com.lantania.data.remote.mapper.user.SeriesTransactionMapper;
import com.lantania.data.remote.mapper.user.SupportTransactionMapper;

import javax.inject.Provider;

public final class TransactionRemoteDataSourceImpl_Factory implements Provider<TransactionRemoteDataSourceImpl> {
  private final Provider<UserService> serviceProvider;

  private final Provider<InkTransactionMapper> inkTransactionMapperProvider;

  private final Provider<SeriesTransactionMapper> seriesTransactionMapperProvider;

  private final Provider<SupportTransactionMapper> supportTransactionMapperProvider;

  private final Provider<LegacyPaginationMapper> paginationMapperProvider;

  /**
   * Only the providers are stored, so nothing is resolved until get is called.
   */
  private TransactionRemoteDataSourceImpl_Factory(Provider<UserService> serviceProvider,
      Provider<InkTransactionMapper> inkTransactionMapperProvider,
      Provider<SeriesTransactionMapper> seriesTransactionMapperProvider,
      Provider<SupportTransactionMapper> supportTransactionMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.inkTransactionMapperProvider = inkTransactionMapperProvider;
    this.seriesTransactionMapperProvider = seriesTransactionMapperProvider;
    this.supportTransactionMapperProvider = supportTransactionMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public TransactionRemoteDataSourceImpl get() {
    // Providers are resolved in the order service, ink, series, support, then pagination mapper.
    // Each call yields a new data source built from whatever the providers return at that moment.
    // If a provider hands out new objects, each data source gets its own instance from it.
    return newInstance(serviceProvider.get(), inkTransactionMapperProvider.get(), seriesTransactionMapperProvider.get(), supportTransactionMapperProvider.get(), paginationMapperProvider.get());
  }

  public static TransactionRemoteDataSourceImpl_Factory create(Provider<UserService> serviceProvider,
      Provider<InkTransactionMapper> inkTransactionMapperProvider,
      Provider<SeriesTransactionMapper> seriesTransactionMapperProvider,
      Provider<SupportTransactionMapper> supportTransactionMapperProvider,
      Provider<LegacyPaginationMapper> paginationMapperProvider) {
    return new TransactionRemoteDataSourceImpl_Factory(serviceProvider, inkTransactionMapperProvider, seriesTransactionMapperProvider, supportTransactionMapperProvider, paginationMapperProvider);
  }

  /**
   * Constructs the data source from values that are already resolved; get itself uses this path.
   */
  public static TransactionRemoteDataSourceImpl newInstance(UserService service,
      InkTransactionMapper inkTransactionMapper,
      SeriesTransactionMapper seriesTransactionMapper,
      SupportTransactionMapper supportTransactionMapper, LegacyPaginationMapper paginationMapper) {
    return new TransactionRemoteDataSourceImpl(service, inkTransactionMapper, seriesTransactionMapper, supportTransactionMapper, paginationMapper);
  }
}
