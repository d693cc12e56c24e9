/*
 * Supplies CreatorDataRepository instances wired with a LayoutService and three mappers, for
 * creators, banners and pagination. The factory keeps one provider per dependency. get resolves
 * all four and passes them to newInstance, which calls the repository constructor with the same
 * argument order. Nothing is resolved when the factory is constructed.
 */
package com.lantania.data.repository.creator;

import com.lantania.data.api.service.LayoutService;
import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.layout.BannerMapper;
import com.lantania.data.model.user.CreatorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatorDataRepository_Factory implements Factory<CreatorDataRepository> {
  private final Provider<LayoutService> serviceProvider;

  private final Provider<CreatorMapper> creatorMapperProvider;

  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<PaginationMapper> paginationMapperProvider;

  public CreatorDataRepository_Factory(Provider<LayoutService> serviceProvider,
      Provider<CreatorMapper> creatorMapperProvider, Provider<BannerMapper> bannerMapperProvider,
      Provider<PaginationMapper> paginationMapperProvider) {
    // Only stores the four providers; none of them is called here, so any failure inside a
    // provider surfaces later, from get.
    this.serviceProvider = serviceProvider;
    this.creatorMapperProvider = creatorMapperProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public CreatorDataRepository get() {
    // Resolves the service, the creator mapper, the banner mapper and the pagination mapper in
    // that order on every call, producing a new repository each time.
    return newInstance(serviceProvider.get(), creatorMapperProvider.get(), bannerMapperProvider.get(), paginationMapperProvider.get());
  }

  public static CreatorDataRepository_Factory create(
      Provider<LayoutService> serviceProvider, Provider<CreatorMapper> creatorMapperProvider,
      Provider<BannerMapper> bannerMapperProvider,
      Provider<PaginationMapper> paginationMapperProvider) {
    return new CreatorDataRepository_Factory(serviceProvider, creatorMapperProvider, bannerMapperProvider, paginationMapperProvider);
  }

  public static CreatorDataRepository newInstance(LayoutService service,
      CreatorMapper creatorMapper, BannerMapper bannerMapper,
      PaginationMapper paginationMapper) {
    return new CreatorDataRepository(service, creatorMapper, bannerMapper, paginationMapper);
  }
}
