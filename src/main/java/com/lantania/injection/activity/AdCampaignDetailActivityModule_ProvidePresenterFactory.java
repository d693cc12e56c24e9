/*
 * Exposes AdCampaignDetailActivityModule.providePresenter as a Factory: each get takes a
 * DataManager from its provider, asks the module for a presenter and throws NullPointerException
 * if the module returns null. Instances come from create and hold no presenter, so repeated calls
 * build separate presenters.
 */
package com.lantania.injection.activity;

import com.lantania.data.DataManager;
import com.lantania.ui.campaign.AdCampaignDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdCampaignDetailActivityModule_ProvidePresenterFactory implements Factory<AdCampaignDetailPresenter> {
  private final AdCampaignDetailActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  public AdCampaignDetailActivityModule_ProvidePresenterFactory(
      AdCampaignDetailActivityModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The data manager is resolved first, then the presenter is built from it.
   */
  @Override
  public AdCampaignDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(dataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdCampaignDetailPresenter> create(
      AdCampaignDetailActivityModule module, Provider<DataManager> dataManagerProvider) {
    return new AdCampaignDetailActivityModule_ProvidePresenterFactory(module, dataManagerProvider);
  }
}
