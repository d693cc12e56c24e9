/*
 * Supplies AppRemoteDataSourceImpl instances, which need a PingService, an ApplicationService and
 * five mappers for announcements, app settings, languages, link paths and reports. create stores
 * seven providers through the private constructor. Each get call resolves all seven, casts them
 * and forwards them to newInstance, which builds the data source. Adding or reordering a
 * dependency means changing the fields, constructor, create, get and newInstance together, since
 * all of them keep the same seven-item order.
 */
package com.lantania.data.datasource.app;

import com.lantania.data.api.service.ApplicationService;
import com.lantania.data.api.service.PingService;
import com.lantania.data.remote.mapper.app.AnnouncementMapper;
import com.lantania.data.remote.mapper.app.AppSettingsMapper;
import com.lantania.data.remote.mapper.app.LanguageMapper;
import com.lantania.data.remote.mapper.app.LinkPathMapper;
import com.lantania.data.remote.mapper.app.ReportMapper;

import javax.inject.Provider;

public final class AppRemoteDataSourceImpl_Factory implements Provider {
  private final Provider pingServiceProvider;

  /**
   * Feeds the ApplicationService argument; the name appServiceProvider differs from the
   * applicationService parameter it fills in newInstance.
   */
  private final Provider appServiceProvider;

  private final Provider announcementMapperProvider;

  private final Provider appSettingsMapperProvider;

  private final Provider languageMapperProvider;

  private final Provider linkPathMapperProvider;

  private final Provider reportMapperProvider;

  /**
   * Private, so create is the only entry point; the seven parameters must arrive in the same order
   * that get casts them in.
   */
  private AppRemoteDataSourceImpl_Factory(Provider pingServiceProvider,
      Provider appServiceProvider, Provider announcementMapperProvider,
      Provider appSettingsMapperProvider, Provider languageMapperProvider,
      Provider linkPathMapperProvider, Provider reportMapperProvider) {
    this.pingServiceProvider = pingServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.announcementMapperProvider = announcementMapperProvider;
    this.appSettingsMapperProvider = appSettingsMapperProvider;
    this.languageMapperProvider = languageMapperProvider;
    this.linkPathMapperProvider = linkPathMapperProvider;
    this.reportMapperProvider = reportMapperProvider;
  }

  @Override
  public AppRemoteDataSourceImpl get() {
    // Each call makes seven provider reads and caches nothing, so every get yields a new data
    // source built from whatever each provider currently returns.
    return newInstance((PingService) pingServiceProvider.get(), (ApplicationService) appServiceProvider.get(), (AnnouncementMapper) announcementMapperProvider.get(), (AppSettingsMapper) appSettingsMapperProvider.get(), (LanguageMapper) languageMapperProvider.get(), (LinkPathMapper) linkPathMapperProvider.get(), (ReportMapper) reportMapperProvider.get());
  }

  public static AppRemoteDataSourceImpl_Factory create(Provider pingServiceProvider,
      Provider appServiceProvider, Provider announcementMapperProvider,
      Provider appSettingsMapperProvider, Provider languageMapperProvider,
      Provider linkPathMapperProvider, Provider reportMapperProvider) {
    return new AppRemoteDataSourceImpl_Factory(pingServiceProvider, appServiceProvider, announcementMapperProvider, appSettingsMapperProvider, languageMapperProvider, linkPathMapperProvider, reportMapperProvider);
  }

  /**
   * Static, so callers that hold all seven objects can build the data source directly without any
   * provider.
   */
  public static AppRemoteDataSourceImpl newInstance(PingService pingService,
      ApplicationService applicationService, AnnouncementMapper announcementMapper,
      AppSettingsMapper appSettingsMapper, LanguageMapper languageMapper,
      LinkPathMapper linkPathMapper, ReportMapper reportMapper) {
    return new AppRemoteDataSourceImpl(pingService, applicationService, announcementMapper, appSettingsMapper, languageMapper, linkPathMapper, reportMapper);
  }
}
