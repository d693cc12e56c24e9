/*
 * Injects CommentActivity's dependencies from three providers: the shared preference and tracker
 * that belong to the base activity, and the presenter that belongs to the presenter activity base.
 * The constructor and create only store the providers. Each injectMembers call hands them to the
 * base classes' injectors.
 */
package com.lantania.ui.comment;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {

  private final Provider<TapasSharedPreference> preferenceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<CommentPresenter> presenterProvider;

  public CommentActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<CommentPresenter> presenterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<CommentPresenter> presenterProvider) {
    return new CommentActivity_MembersInjector(
        preferenceProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection runs in a fixed order: preference, then tracker, then presenter.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
  }
}
