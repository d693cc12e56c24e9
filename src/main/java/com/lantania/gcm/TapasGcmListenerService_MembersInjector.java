/*
 * Dagger members injector that sets TapasGcmListenerService's manager field from a provider.
 * injectMembers throws NullPointerException for a null instance before assigning; the static
 * injectManager assigns without that check. The provider is null-checked only by an assert, which
 * has no effect unless assertions are enabled.
 */
package com.lantania.gcm;

import com.lantania.util.TapasNotiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TapasGcmListenerService_MembersInjector implements MembersInjector<TapasGcmListenerService> {
  private final Provider<TapasNotiManager> managerProvider;

  public TapasGcmListenerService_MembersInjector(Provider<TapasNotiManager> managerProvider) {  
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<TapasGcmListenerService> create(Provider<TapasNotiManager> managerProvider) {  
      return new TapasGcmListenerService_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(TapasGcmListenerService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider anew, so repeated injection may replace the
    // manager.
    instance.manager = managerProvider.get();
  }

  public static void injectManager(TapasGcmListenerService instance, Provider<TapasNotiManager> managerProvider) {
    instance.manager = managerProvider.get();
  }
}
