/*
 * Narrows WorkerAssistedFactory so its create(Context, WorkerParameters) yields
 * EpisodeDownloadWorker.
 */
package com.lantania.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface EpisodeDownloadWorker_AssistedFactory extends WorkerAssistedFactory<EpisodeDownloadWorker> {
}
