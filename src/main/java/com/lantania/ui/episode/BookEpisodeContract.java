/*
 * Extends both halves of the episode contract for the book reader: the view gains the
 * display-setting methods, and the presenter adds a decryption Observable and reading and updating
 * settings by string key.
 */
package com.lantania.ui.episode;

import com.lantania.data.model.Episode;

import rx.Observable;

public interface BookEpisodeContract {

  interface View extends BaseEpisodeContract.View {

    void setupBookEpisodeSettings();

    void applyViewMode(int mode);

    int getFontSize();

    int getFontFamily();

    int getViewMode();

    int getTextMode();
  }

  interface Presenter extends BaseEpisodeContract.Presenter {

    Observable<Episode> getDecryptionObservable(Episode episode);

    void updateBookEpisodeSettings(String key, int value);

    int getBookEpisodeSettings(String key);
  }
}
