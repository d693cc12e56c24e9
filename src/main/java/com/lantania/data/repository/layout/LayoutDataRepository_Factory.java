/*
 * Supplies LayoutDataRepository instances through javax.inject.Provider. get() takes one value
 * from each stored Provider field and passes them to the static newInstance, which calls the
 * repository constructor with the arguments in the same positions. create() is a static alias for
 * the constructor, and newInstance can be used alone when all six values are already in hand.
 */
package com.lantania.data.repository.layout;

import com.lantania.data.api.service.LayoutService;
import com.lantania.data.cache.dao.LayoutItemDao;
import com.lantania.data.model.PaginationMapper;
import com.lantania.data.model.layout.LayoutItemMapper;

import javax.inject.Provider;

/**
 * Builds LayoutDataRepository from six dependencies. Nothing is read from the Provider fields until
 * get(), and each get() returns a new repository.
 */
public final class LayoutDataRepository_Factory implements Provider {
  private final Provider<ug.a_2> preferenceProvider;

  private final Provider<sg.a_2> apiTraceHelperProvider;

  private final Provider<LayoutService> layoutServiceProvider;

  private final Provider<LayoutItemDao> layoutItemDaoProvider;

  private final Provider<LayoutItemMapper> mapperProvider;

  private final Provider<PaginationMapper> paginationMapperProvider;

  /**
   * Stores each Provider exactly as given, with no null checks, so a missing dependency surfaces
   * only when get() runs.
   */
  public LayoutDataRepository_Factory(Provider<ug.a_2> preferenceProvider,
      Provider<sg.a_2> apiTraceHelperProvider, Provider<LayoutService> layoutServiceProvider,
      Provider<LayoutItemDao> layoutItemDaoProvider, Provider<LayoutItemMapper> mapperProvider,
      Provider<PaginationMapper> paginationMapperProvider) {
    this.preferenceProvider = preferenceProvider;
    this.apiTraceHelperProvider = apiTraceHelperProvider;
    this.layoutServiceProvider = layoutServiceProvider;
    this.layoutItemDaoProvider = layoutItemDaoProvider;
    this.mapperProvider = mapperProvider;
    this.paginationMapperProvider = paginationMapperProvider;
  }

  @Override
  public LayoutDataRepository get() {
    // Java evaluates arguments left to right, so the six Provider objects are queried in
    // constructor-parameter order. A null field throws NullPointerException here.
    return newInstance(preferenceProvider.get(), apiTraceHelperProvider.get(), layoutServiceProvider.get(), layoutItemDaoProvider.get(), mapperProvider.get(), paginationMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, and each factory's get() still builds its own separate
   * repositories.
   */
  public static LayoutDataRepository_Factory create(Provider<ug.a_2> preferenceProvider,
      Provider<sg.a_2> apiTraceHelperProvider, Provider<LayoutService> layoutServiceProvider,
      Provider<LayoutItemDao> layoutItemDaoProvider, Provider<LayoutItemMapper> mapperProvider,
      Provider<PaginationMapper> paginationMapperProvider) {
    return new LayoutDataRepository_Factory(preferenceProvider, apiTraceHelperProvider, layoutServiceProvider, layoutItemDaoProvider, mapperProvider, paginationMapperProvider);
  }

  /**
   * Hands its arguments straight to the LayoutDataRepository constructor in the same order, which
   * is the order get() produces them; reordering parameters here would also need get() and the
   * constructor changed to match.
   */
  public static LayoutDataRepository newInstance(ug.a_2 preference, sg.a_2 apiTraceHelper,
      LayoutService layoutService, LayoutItemDao layoutItemDao, LayoutItemMapper mapper,
      PaginationMapper paginationMapper) {
    return new LayoutDataRepository(preference, apiTraceHelper, layoutService, layoutItemDao, mapper, paginationMapper);
  }
}
