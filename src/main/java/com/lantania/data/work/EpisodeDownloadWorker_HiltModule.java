package com.lantania.data.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface EpisodeDownloadWorker_HiltModule {
  /**
   * Binds the episode-download assisted factory under the b_2 type.
   */
  WorkerAssistedFactory bind(EpisodeDownloadWorker_AssistedFactory factory);
}
