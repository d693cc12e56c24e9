package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.model.marketing.PromotionMapper;

import ko.a_2;

/**
 * Each get() returns a new PromotionDataRepository, built from a MarketingService and a
 * PromotionMapper.
 */
public final class PromotionDataRepository_Factory implements a_2 {
  private final a_2<MarketingService> serviceProvider;

  private final a_2<PromotionMapper> promotionMapperProvider;

  public PromotionDataRepository_Factory(a_2<MarketingService> serviceProvider,
      a_2<PromotionMapper> promotionMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.promotionMapperProvider = promotionMapperProvider;
  }

  @Override
  public PromotionDataRepository get() {
    return newInstance(serviceProvider.get(), promotionMapperProvider.get());
  }

  /**
   * Works like the constructor: both a_2 objects are kept unread until get() is called.
   */
  public static PromotionDataRepository_Factory create(a_2<MarketingService> serviceProvider,
      a_2<PromotionMapper> promotionMapperProvider) {
    return new PromotionDataRepository_Factory(serviceProvider, promotionMapperProvider);
  }

  public static PromotionDataRepository newInstance(MarketingService service,
      PromotionMapper promotionMapper) {
    return new PromotionDataRepository(service, promotionMapper);
  }
}
