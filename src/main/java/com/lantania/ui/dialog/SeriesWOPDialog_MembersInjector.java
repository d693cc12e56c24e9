/*
 * Fills SeriesWOPDialog's injected members: the preference field handled by the base dialog's
 * injector and the bus field. Each injection calls get on the providers, so whether the same
 * objects come back is decided by the providers passed in.
 */
package com.lantania.ui.dialog;

import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesWOPDialog_MembersInjector implements MembersInjector<SeriesWOPDialog> {
  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Bus> busProvider;

  public SeriesWOPDialog_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Bus> busProvider) {
    this.preferenceProvider = preferenceProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SeriesWOPDialog> create(
      Provider<TapasSharedPreference> preferenceProvider, Provider<Bus> busProvider) {
    return new SeriesWOPDialog_MembersInjector(preferenceProvider, busProvider);
  }

  @Override
  public void injectMembers(SeriesWOPDialog instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    instance.bus = busProvider.get();
  }

  /**
   * Sets only the bus, for callers that fill the other member separately.
   */
  public static void injectBus(SeriesWOPDialog instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
