/*
 * Supplies AppNoticeRemoteDataSourceImpl instances from an ApplicationService, a NoticeMapper and
 * a LegacyPaginationMapper. create stores the three providers, and get resolves and casts one
 * value from each per call. newInstance then passes them to the constructor in that same order.
 */
package com.lantania.data.datasource.app;

import com.lantania.data.api.service.ApplicationService;
import com.lantania.data.remote.mapper.LegacyPaginationMapper;
import com.lantania.data.remote.mapper.app.NoticeMapper;

import javax.inject.Provider;

public final class AppNoticeRemoteDataSourceImpl_Factory implements Provider {
  private final Provider serviceProvider;

  private final Provider noticeMapperProvider;

  private final Provider paginationMapperProvider;

  private AppNoticeRemoteDataSourceImpl_Factory(Provider serviceProvider,
      Provider noticeMapperProvider, Provider paginationMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.noticeMapperProvider = noticeMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public AppNoticeRemoteDataSourceImpl get() {
    // serviceProvider must yield an ApplicationService, since it is cast to that type and fed to
    // the first constructor parameter.
    return newInstance((ApplicationService) serviceProvider.get(), (NoticeMapper) noticeMapperProvider.get(), (LegacyPaginationMapper) paginationMapperProvider.get());
  }

  public static AppNoticeRemoteDataSourceImpl_Factory create(Provider serviceProvider,
      Provider noticeMapperProvider, Provider paginationMapperProvider) {
    return new AppNoticeRemoteDataSourceImpl_Factory(serviceProvider, noticeMapperProvider, paginationMapperProvider);
  }

  /**
   * The parameter named applicationService receives what get reads from serviceProvider, and the
   * parameter named paginationMapper receives the LegacyPaginationMapper.
   */
  public static AppNoticeRemoteDataSourceImpl newInstance(ApplicationService applicationService,
      NoticeMapper noticeMapper, LegacyPaginationMapper paginationMapper) {
    return new AppNoticeRemoteDataSourceImpl(applicationService, noticeMapper, paginationMapper);
  }
}
