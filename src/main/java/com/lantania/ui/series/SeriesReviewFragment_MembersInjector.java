/*
 * Fills a SeriesReviewFragment's presenter, through the base fragment's injector, and its Otto Bus
 * field from Dagger providers. The constructor or create stores the providers. injectMembers reads
 * a value from each provider on every call, and injectBus sets only the bus.
 */
package com.lantania.ui.series;

import com.squareup.otto.Bus;
import com.lantania.ui.common.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesReviewFragment_MembersInjector implements MembersInjector<SeriesReviewFragment> {
  private final Provider<SeriesReviewPresenter> presenterProvider;
  private final Provider<Bus> busProvider;

  public SeriesReviewFragment_MembersInjector(Provider<SeriesReviewPresenter> presenterProvider, Provider<Bus> busProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is
    // accepted here and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<SeriesReviewFragment> create(Provider<SeriesReviewPresenter> presenterProvider, Provider<Bus> busProvider) {  
    return new SeriesReviewFragment_MembersInjector(presenterProvider, busProvider);
  }

  @Override
  public void injectMembers(SeriesReviewFragment instance) {  
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterFragment_MembersInjector.injectSetPresenter(instance, presenterProvider);  
    instance.bus = busProvider.get();
  }

  public static void injectBus(SeriesReviewFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

}
