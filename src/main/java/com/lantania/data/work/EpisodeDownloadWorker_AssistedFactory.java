package com.lantania.data.work;

import a6.b_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import q8.v_2;

/**
 * Re-declares create; the implementation narrows the return to EpisodeDownloadWorker.
 */
public interface EpisodeDownloadWorker_AssistedFactory extends b_2 {
  @Override
  v_2 create(Context context, WorkerParameters workerParams);
}
