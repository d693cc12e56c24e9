package com.lantania.data.repository.layout;

import com.lantania.data.api.service.LayoutService;
import com.lantania.data.cache.dao.LayoutItemDao;
import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.layout.LayoutItemMapper;

import ko.a_2;

/**
 * Builds LayoutDataRepository from six dependencies. Nothing is read from the a_2 fields until
 * get(), and each get() returns a new repository.
 */
public final class LayoutDataRepository_Factory implements a_2 {
  private final a_2<ug.a_2> preferenceProvider;

  private final a_2<sg.a_2> apiTraceHelperProvider;

  private final a_2<LayoutService> layoutServiceProvider;

  private final a_2<LayoutItemDao> layoutItemDaoProvider;

  private final a_2<LayoutItemMapper> mapperProvider;

  private final a_2<PaginationMapper> paginationMapperProvider;

  public LayoutDataRepository_Factory(a_2<ug.a_2> preferenceProvider,
      a_2<sg.a_2> apiTraceHelperProvider, a_2<LayoutService> layoutServiceProvider,
      a_2<LayoutItemDao> layoutItemDaoProvider, a_2<LayoutItemMapper> mapperProvider,
      a_2<PaginationMapper> paginationMapperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.apiTraceHelperProvider = apiTraceHelperProvider;
    this.layoutServiceProvider = layoutServiceProvider;
    this.layoutItemDaoProvider = layoutItemDaoProvider;
    this.mapperProvider = mapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public LayoutDataRepository get() {
    // Java evaluates arguments left to right, so the six a_2 objects are queried in
    // constructor-parameter order. A null field throws NullPointerException here.
    return newInstance(preferenceProvider.get(), apiTraceHelperProvider.get(), layoutServiceProvider.get(), layoutItemDaoProvider.get(), mapperProvider.get(), paginationMapperProvider.get());
  }

  public static LayoutDataRepository_Factory create(a_2<ug.a_2> preferenceProvider,
      a_2<sg.a_2> apiTraceHelperProvider, a_2<LayoutService> layoutServiceProvider,
      a_2<LayoutItemDao> layoutItemDaoProvider, a_2<LayoutItemMapper> mapperProvider,
      a_2<PaginationMapper> paginationMapperProvider) {
    return new LayoutDataRepository_Factory(preferenceProvider, apiTraceHelperProvider, layoutServiceProvider, layoutItemDaoProvider, mapperProvider, paginationMapperProvider);
  }

  /**
   * Builds the repository directly from values the caller already holds. Arguments pass through
   * without checks, in the same order as the LayoutDataRepository constructor.
   */
  public static LayoutDataRepository newInstance(ug.a_2 preference, sg.a_2 apiTraceHelper,
      LayoutService layoutService, LayoutItemDao layoutItemDao, LayoutItemMapper mapper,
      PaginationMapper paginationMapper) {
    return new LayoutDataRepository(preference, apiTraceHelper, layoutService, layoutItemDao, mapper, paginationMapper);
  }
}
