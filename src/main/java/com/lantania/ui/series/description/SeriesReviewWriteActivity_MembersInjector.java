/*
 * Fills the activity's inherited preference and analytics tracker fields from the given providers,
 * using BaseActivity_MembersInjector helpers. create is a factory that returns a new injector over
 * the same two providers.
 */
package com.lantania.ui.series.description;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesReviewWriteActivity_MembersInjector
  implements MembersInjector<SeriesReviewWriteActivity>
{
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  
  public SeriesReviewWriteActivity_MembersInjector(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider)
  {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
  }
  
  public static MembersInjector<SeriesReviewWriteActivity> create(Provider<TapasSharedPreference> preferenceProvider, Provider<Tracker> trackerProvider)
  {
    return new SeriesReviewWriteActivity_MembersInjector(preferenceProvider, trackerProvider);
  }
  
  @Override
  public void injectMembers(SeriesReviewWriteActivity activity)
  {
    // A null activity fails at once with an explicit message instead of partway through injection.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preference is injected before tracker, and both go into fields declared on BaseActivity.
    BaseActivity_MembersInjector.injectPreference(activity, this.preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(activity, this.trackerProvider);
  }
}
