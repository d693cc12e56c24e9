/*
 * Dagger members injector for InboxMessageActivity: it holds one provider each for the preference,
 * tracker and presenter, and delegates each field to the base-class injectors in the order base
 * activity first, then presenter activity.
 */
package com.lantania.ui.inbox.message;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxMessageActivity_MembersInjector
  implements MembersInjector<InboxMessageActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<InboxMessagePresenter> presenterProvider;

  public InboxMessageActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<InboxMessagePresenter> presenterProvider) {  
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InboxMessageActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<InboxMessagePresenter> presenterProvider) {  
    return new InboxMessageActivity_MembersInjector(preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InboxMessageActivity instance) {  
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected first, then the presenter setter from the presenter-activity
    // injector.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
