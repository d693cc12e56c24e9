/*
 * Adapts EpisodeDownloadWorker_Factory to the WorkerAssistedFactory contract. create(Context,
 * WorkerParameters) forwards the per-run values to the delegate's get(), which adds the injected
 * dependencies.
 */
package com.lantania.data.worker;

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
  public EpisodeDownloadWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Wraps one adapter in a Provider through InstanceFactory, so every lookup yields that same
   * adapter object.
   */
  public static Provider<EpisodeDownloadWorker_AssistedFactory> create(
      EpisodeDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EpisodeDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
