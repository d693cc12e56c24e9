/*
 * Marker view and presenter interfaces for comic episodes that add nothing to the base episode
 * contract.
 */
package com.lantania.ui.episode;

public interface ComicEpisodeContract {

  interface View extends BaseEpisodeContract.View {

  }

  interface Presenter extends BaseEpisodeContract.Presenter {

  }

}
