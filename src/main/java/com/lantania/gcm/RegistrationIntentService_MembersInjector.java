/*
 * Dagger members injector that fills RegistrationIntentService's apiManager and pref fields from
 * providers. injectMembers rejects a null instance with a NullPointerException, then sets both
 * fields; the static inject methods set one field each without that check. Provider arguments are
 * checked only by assert, which has no effect unless assertions are enabled.
 */
package com.lantania.gcm;

import com.lantania.data.api.ApiManager;
import com.lantania.data.internal.TapasSharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<TapasSharedPreference> prefProvider;

  public RegistrationIntentService_MembersInjector(Provider<ApiManager> apiManagerProvider, Provider<TapasSharedPreference> prefProvider) {  
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert prefProvider != null;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<RegistrationIntentService> create(Provider<ApiManager> apiManagerProvider, Provider<TapasSharedPreference> prefProvider) {  
      return new RegistrationIntentService_MembersInjector(apiManagerProvider, prefProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each provider for every injection; whether that yields a shared instance
    // depends on the provider.
    instance.apiManager = apiManagerProvider.get();
    instance.pref = prefProvider.get();
  }

  public static void injectApiManager(RegistrationIntentService instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectPref(RegistrationIntentService instance, Provider<TapasSharedPreference> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
