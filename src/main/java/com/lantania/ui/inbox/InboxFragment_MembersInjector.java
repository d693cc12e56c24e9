/*
 * Fills an InboxFragment's injectable fields from three Dagger providers. The preference and
 * presenter are set through the base fragment injectors, and the event bus is assigned directly.
 * Each injection calls get on a provider at that moment, so what instance lands in a field is up
 * to that provider.
 */
package com.lantania.ui.inbox;

import com.squareup.otto.Bus;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseFragment_MembersInjector;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<InboxPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public InboxFragment_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<InboxPresenter> presenterProvider, Provider<Bus> busProvider) {
    this.preferenceProvider = preferenceProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<InboxPresenter> presenterProvider, Provider<Bus> busProvider) {
    return new InboxFragment_MembersInjector(preferenceProvider, presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // Null is rejected before any provider is touched, so a failed call leaves no half-injected
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then the fragment's own bus field.
    BaseFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);
    instance.bus = busProvider.get();
  }

  /**
   * Injects only the bus, doing the same assignment as the last step of injectMembers.
   */
  public static void injectBus(InboxFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
