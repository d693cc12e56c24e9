package com.lantania.data.datasource.user;

import com.lantania.data.api.service.UserService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.user.InkTransactionMapper;
import com.lantania.data.remote.mapper.user.SeriesTransactionMapper;
import com.lantania.data.remote.mapper.user.SupportTransactionMapper;

import sx.c_2;

/**
 * Builds a TransactionRemoteDataSourceImpl from UserService, three transaction mappers and the
 * pagination mapper.
 */
public final class TransactionRemoteDataSourceImpl_Factory implements c_2<TransactionRemoteDataSourceImpl> {
  private final c_2<UserService> serviceProvider;

  private final c_2<InkTransactionMapper> inkTransactionMapperProvider;

  private final c_2<SeriesTransactionMapper> seriesTransactionMapperProvider;

  private final c_2<SupportTransactionMapper> supportTransactionMapperProvider;

  private final c_2<LegacyPaginationMapper> paginationMapperProvider;

  /**
   * Private, so create() is the only way to get a factory.
   */
  private TransactionRemoteDataSourceImpl_Factory(c_2<UserService> serviceProvider,
      c_2<InkTransactionMapper> inkTransactionMapperProvider,
      c_2<SeriesTransactionMapper> seriesTransactionMapperProvider,
      c_2<SupportTransactionMapper> supportTransactionMapperProvider,
      c_2<LegacyPaginationMapper> paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.inkTransactionMapperProvider = inkTransactionMapperProvider;
    this.seriesTransactionMapperProvider = seriesTransactionMapperProvider;
    this.supportTransactionMapperProvider = supportTransactionMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public TransactionRemoteDataSourceImpl get() {
    // Each call resolves all five providers again and returns a new data source, so nothing is
    // shared between calls by this factory.
    return newInstance(serviceProvider.get(), inkTransactionMapperProvider.get(), seriesTransactionMapperProvider.get(), supportTransactionMapperProvider.get(), paginationMapperProvider.get());
  }

  public static TransactionRemoteDataSourceImpl_Factory create(c_2<UserService> serviceProvider,
      c_2<InkTransactionMapper> inkTransactionMapperProvider,
      c_2<SeriesTransactionMapper> seriesTransactionMapperProvider,
      c_2<SupportTransactionMapper> supportTransactionMapperProvider,
      c_2<LegacyPaginationMapper> paginationMapperProvider) {
    return new TransactionRemoteDataSourceImpl_Factory(serviceProvider, inkTransactionMapperProvider, seriesTransactionMapperProvider, supportTransactionMapperProvider, paginationMapperProvider);
  }

  /**
   * Skips the providers; the three transaction mappers have distinct types, so passing them in the
   * wrong order fails to compile.
   */
  public static TransactionRemoteDataSourceImpl newInstance(UserService service,
      InkTransactionMapper inkTransactionMapper,
      SeriesTransactionMapper seriesTransactionMapper,
      SupportTransactionMapper supportTransactionMapper, LegacyPaginationMapper paginationMapper) {
    return new TransactionRemoteDataSourceImpl(service, inkTransactionMapper, seriesTransactionMapper, supportTransactionMapper, paginationMapper);
  }
}
