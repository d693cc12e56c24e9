/*
 * Builds PromotionMapper objects from two injected providers: get() asks the SubAdCampaignMapper
 * provider first, then the WebViewEventMapper provider, and passes both results to newInstance,
 * which calls the constructor with them in that order.
 */
package com.lantania.data.model.marketing;

import javax.inject.Provider;

public final class PromotionMapper_Factory implements Provider<PromotionMapper> {
  private final Provider<SubAdCampaignMapper> subAdCampaignMapperProvider;

  private final Provider<WebViewEventMapper> webViewEventMapperProvider;

  public PromotionMapper_Factory(Provider<SubAdCampaignMapper> subAdCampaignMapperProvider,
      Provider<WebViewEventMapper> webViewEventMapperProvider) {
    this.subAdCampaignMapperProvider = subAdCampaignMapperProvider;
    this.webViewEventMapperProvider = webViewEventMapperProvider;
  }

  @Override
  public PromotionMapper get() {
    // The providers are queried again on every call, so whether the two mappers are shared or
    // fresh depends on what those providers return.
    return newInstance(subAdCampaignMapperProvider.get(), webViewEventMapperProvider.get());
  }

  public static PromotionMapper_Factory create(
      Provider<SubAdCampaignMapper> subAdCampaignMapperProvider,
      Provider<WebViewEventMapper> webViewEventMapperProvider) {
    // Unlike the argument-free mapper factories, each call creates a separate factory that wraps
    // the given providers.
    return new PromotionMapper_Factory(subAdCampaignMapperProvider, webViewEventMapperProvider);
  }

  public static PromotionMapper newInstance(SubAdCampaignMapper subAdCampaignMapper,
      WebViewEventMapper webViewEventMapper) {
    return new PromotionMapper(subAdCampaignMapper, webViewEventMapper);
  }
}
