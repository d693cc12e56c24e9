/*
 * Adapts EpisodeDownloadWorker_Factory to the assisted-factory interface: create forwards the
 * context and worker parameters to the delegate's get, which supplies the remaining dependencies.
 * The two static methods each wrap a new adapter in an InstanceFactory, so the provider they
 * return hands back that same adapter on every call.
 */
package com.lantania.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EpisodeDownloadWorker_AssistedFactory_Impl implements EpisodeDownloadWorker_AssistedFactory {
  private final EpisodeDownloadWorker_Factory delegateFactory;

  public EpisodeDownloadWorker_AssistedFactory_Impl(EpisodeDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EpisodeDownloadWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider createFactoryProvider(
      EpisodeDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EpisodeDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider create(
      EpisodeDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EpisodeDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
