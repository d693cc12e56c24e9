/*
 * Supplies PromotionDataRepository instances: each get() fetches a MarketingService and a
 * PromotionMapper from the stored Provider fields and passes them to newInstance, which calls the
 * repository constructor.
 */
package com.lantania.data.repository.marketing;

import com.lantania.data.api.service.MarketingService;
import com.lantania.data.model.marketing.PromotionMapper;

import javax.inject.Provider;

public final class PromotionDataRepository_Factory implements Provider {
  private final Provider<MarketingService> serviceProvider;

  private final Provider<PromotionMapper> promotionMapperProvider;

  public PromotionDataRepository_Factory(Provider<MarketingService> serviceProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.promotionMapperProvider = promotionMapperProvider;
  }

  @Override
  public PromotionDataRepository get() {
    // serviceProvider is asked before promotionMapperProvider because Java evaluates arguments
    // left to right; if the first throws, the second is never called.
    return newInstance(serviceProvider.get(), promotionMapperProvider.get());
  }

  /**
   * Works like the constructor: both Provider objects are kept unread until get() is called.
   */
  public static PromotionDataRepository_Factory create(Provider<MarketingService> serviceProvider,
      Provider<PromotionMapper> promotionMapperProvider) {
    return new PromotionDataRepository_Factory(serviceProvider, promotionMapperProvider);
  }

  /**
   * Usable without any Provider when both values are already available, and each call returns a
   * new repository.
   */
  public static PromotionDataRepository newInstance(MarketingService service,
      PromotionMapper promotionMapper) {
    return new PromotionDataRepository(service, promotionMapper);
  }
}
