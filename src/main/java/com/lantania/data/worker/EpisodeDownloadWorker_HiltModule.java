/*
 * Exposes EpisodeDownloadWorker_AssistedFactory through bind() as the wider WorkerAssistedFactory
 * type.
 */
package com.lantania.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface EpisodeDownloadWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(EpisodeDownloadWorker_AssistedFactory factory);
}
