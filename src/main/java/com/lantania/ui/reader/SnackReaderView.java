/*
 * Callbacks the snack reader screen offers: toolbar text, a loading layout and a popup per snack
 * episode.
 */
package com.lantania.ui.reader;

import android.view.View;

import com.lantania.data.model.SnackEpisode;

public interface SnackReaderView {

    void updateToolbar(String title, String subTitle);
    void showLoadingLayout();
    void hideLoadingLayout();

    void showSnackPopup(View anchorView, SnackEpisode episode);
    void hideSnackPopup();
}
