/*
 * Dagger members injector that fills the service's dataManager field with the result of get() on
 * the supplied provider.
 */
package com.lantania.fcm;

import com.lantania.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TapasInstanceIDListenerService_MembersInjector
    implements MembersInjector<TapasInstanceIDListenerService> {
  private final Provider<DataManager> dataManagerProvider;

  public TapasInstanceIDListenerService_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor directly.
   */
  public static MembersInjector<TapasInstanceIDListenerService> create(
      Provider<DataManager> dataManagerProvider) {
    return new TapasInstanceIDListenerService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TapasInstanceIDListenerService instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check, so a null instance fails
   * on the field write instead.
   */
  public static void injectDataManager(
      TapasInstanceIDListenerService instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
