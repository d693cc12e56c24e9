/*
 * Performs Dagger field injection for SearchActivity from five providers, one per injected field.
 * injectMembers first fills the fields declared by BaseActivity and BasePresenterActivity through
 * those classes' own injectors, then sets the fragment list and the title list directly. Each
 * provider is asked once per injection. The static injectFragments and injectTitles each set a
 * single field from its provider.
 */
package com.lantania.ui.search;

import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<SearchPresenter> presenterProvider;
  private final Provider<List<Fragment>> fragmentsProvider;
  private final Provider<List<String>> titlesProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public SearchActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<String>> titlesProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.titlesProvider = titlesProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<String>> titlesProvider) {
    return new SearchActivity_MembersInjector(
        preferenceProvider, trackerProvider, presenterProvider, fragmentsProvider, titlesProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, in the order preference, tracker, presenter, before the
    // activity's own fields.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // These two lists are the ones SearchActivity passes to SearchPagerAdapter in initViewPager,
    // so they must be set before that call.
    instance.fragments = fragmentsProvider.get();
    instance.titles = titlesProvider.get();
  }

  public static void injectFragments(
      SearchActivity instance, Provider<List<Fragment>> fragmentsProvider) {
    instance.fragments = fragmentsProvider.get();
  }

  public static void injectTitles(
      SearchActivity instance, Provider<List<String>> titlesProvider) {
    instance.titles = titlesProvider.get();
  }
}
