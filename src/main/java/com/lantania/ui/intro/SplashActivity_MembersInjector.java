/*
 * Fills SplashActivity's injected fields from providers: the base activity's preference and
 * tracker, the presenter, and this class's evaluator, auth handler and page list. injectMembers
 * calls each provider's get at injection time, so each provider's scoping decides whether
 * instances are shared. Each static inject method sets one field from a single provider.
 */
package com.lantania.ui.intro;

import android.animation.ArgbEvaluator;
import android.support.v4.app.Fragment;

import com.google.android.gms.analytics.Tracker;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.ui.common.BaseActivity_MembersInjector;
import com.lantania.ui.common.BasePresenterActivity_MembersInjector;
import com.lantania.util.SocialAuthHandler;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<TapasSharedPreference> preferenceProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<SplashPresenter> presenterProvider;
  private final Provider<ArgbEvaluator> evaluatorProvider;
  private final Provider<SocialAuthHandler> socialAuthHandlerProvider;
  private final Provider<List<Fragment>> pagesProvider;

  public SplashActivity_MembersInjector(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<ArgbEvaluator> evaluatorProvider,
      Provider<SocialAuthHandler> socialAuthHandlerProvider,
      Provider<List<Fragment>> pagesProvider) {
    this.preferenceProvider = preferenceProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.evaluatorProvider = evaluatorProvider;
    this.socialAuthHandlerProvider = socialAuthHandlerProvider;
    this.pagesProvider = pagesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<TapasSharedPreference> preferenceProvider,
      Provider<Tracker> trackerProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<ArgbEvaluator> evaluatorProvider,
      Provider<SocialAuthHandler> socialAuthHandlerProvider,
      Provider<List<Fragment>> pagesProvider) {
    return new SplashActivity_MembersInjector(
        preferenceProvider,
        trackerProvider,
        presenterProvider,
        evaluatorProvider,
        socialAuthHandlerProvider,
        pagesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first through their own injectors, then this class's three
    // fields.
    BaseActivity_MembersInjector.injectPreference(instance, preferenceProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BasePresenterActivity_MembersInjector.injectSetPresenter(instance, presenterProvider);
    // Each field takes whatever its provider returns at this moment; get is not called again, so
    // the activity keeps these instances.
    instance.evaluator = evaluatorProvider.get();
    instance.socialAuthHandler = socialAuthHandlerProvider.get();
    instance.pages = pagesProvider.get();
  }

  public static void injectEvaluator(
      SplashActivity instance, Provider<ArgbEvaluator> evaluatorProvider) {
    instance.evaluator = evaluatorProvider.get();
  }

  public static void injectSocialAuthHandler(
      SplashActivity instance, Provider<SocialAuthHandler> socialAuthHandlerProvider) {
    instance.socialAuthHandler = socialAuthHandlerProvider.get();
  }

  public static void injectPages(
      SplashActivity instance, Provider<List<Fragment>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }
}
