/*
 * Declares the factory type for EpisodeDownloadWorker, whose create takes a context and worker
 * parameters and returns a ListenableWorker.
 */
package com.lantania.data.work;

import androidx.hilt.work.WorkerAssistedFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;

public interface EpisodeDownloadWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
