/*
 * Declares the view and presenter contracts for the daily snack reader, each extending the book
 * episode contracts. The presenter receives a DailySnack and a snack number through setup or
 * restore. It exposes the position, the total count, and the current and next SnackEpisode.
 */
package com.lantania.ui.episode;

import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Episode;
import com.lantania.data.model.SnackEpisode;

import rx.Observable;

public interface SnackEpisodeContract {

    interface View extends BookEpisodeContract.View {
        void updateNextEpisodeBar();
    }

    interface Presenter extends BookEpisodeContract.Presenter {
        void setup(DailySnack snack, int snackNum);

        void restore(DailySnack snack, int snackNum);

        int getTotalSnackNum();

        int getCurrentPosition();

        void setCurrentPosition(int position);

        SnackEpisode getNextSnackEpisode();

        SnackEpisode getCurrentSnackEpisode();

        Observable<Episode> getLoadSnackEpisodeObservable(SnackEpisode snackEpisode);

        boolean isCurrentEpisodeBook();
    }
}
