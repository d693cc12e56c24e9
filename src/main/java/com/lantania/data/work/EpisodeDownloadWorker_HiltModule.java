package com.lantania.data.work;

import a6.b_2;

public interface EpisodeDownloadWorker_HiltModule {
  /**
   * Binds the episode-download assisted factory under the b_2 type.
   */
  b_2 bind(EpisodeDownloadWorker_AssistedFactory factory);
}
