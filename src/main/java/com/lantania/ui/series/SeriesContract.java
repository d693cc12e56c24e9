/*
 * Declares the two halves of the series screen's view–presenter contract as nested interfaces with
 * no behaviour of their own. View extends TapasListView with the callbacks the screen implements.
 * These cover binding the series and genres, opening and unlocking episodes, download progress,
 * the key timer, tipping, interstitials, the read-next button and scrolling. Presenter extends
 * TapasPresenter with the queries and commands the screen drives, including loading the series and
 * episodes, subscription and mute toggles, key data, coaching flags and the bookmark icon.
 */
package com.lantania.ui.series;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.lantania.data.api.response.DonateResponse;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Series;
import com.lantania.data.model.Timer;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

import java.util.Date;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Action0;

public class SeriesContract {

    public interface View extends TapasListView {

        void onTimerStateChanged(int currentState, boolean listIsEmpty);
        void showAuthPopup();
        void bindPassedSeries(Series series);
        void bindLoadedSeries(Series series);
        void bindSeriesGenres(List<Genre> genres);
        /**
         * The episode is identified here by id alone, unlike showEpisode, which receives the
         * Episode object and its position.
         */
        void updateDownloadProgress(long episodeId, int progress);
        void showEpisode(Series series, Episode episode, int position);
        void showUnlockDialog(Series series, Episode episode);
        void onEpisodeUnlocked(Episode episode, boolean adapterFocus);

        void setupEpisodeUpdateDate(boolean show, Date openDate, Date prevReadDate);
        /**
         * Both dialogs take a non-null callback, so the user's choice is returned through the
         * Action1 rather than a return value, and passing null breaks the contract.
         */
        void showFirstDownloadDialog(@NonNull Action1 callback);
        void showNetworkUsingDialog(@NonNull Action1 callback);

        void showSortButton();
        void showFunctionButton();
        void updateFunctionButton(boolean currentIsDelete, int numSelected);
        void setupFunctionButton(int function);
        void updateKeyTimer();
        void startKeyTimer(Timer timer);
        void setupKeyTimer(int hours, int minutes);
        void showKeyInfoDialog(int keyCount);

        void showTipping();
        void showTipperList(DonateResponse donateUserList);
        void showDescription(int lines, int count);
        void closeSeriesPage();
        void showReadNextButton();
        void hideReadNextButton();
        void showSeriesMenuDialog();
        void showProfile(User u);
        void showLastReadEpisodePosition(int position);
        void scrollToFirstEpisode();
        void scrollToLastUpdatedEpisode();
        void updateReadNextButton(int keyCount, boolean freeEpisode);

        void loadInterstitial();
        void showInterstitial(int leftSeconds);
        void dismissInterstitial();
        void invalidateOptionsMenu();
        void showLoadingLayout();
        void hideLoadingLayout();
    }

    public interface Presenter extends TapasPresenter {

        User loadCreator();
        long loadActivatedUserId();
        List<Genre> getSeriesGenreList();
        boolean isSeriesUnmuted();
        boolean isSeriesCreator();
        boolean isSeriesBookmarked();
        boolean isWifiOnly();
        int getFreeEpisodeNum();
        int getReadEpisodeNum();
        void loadSeriesGenreList();
        Series getSeries();
        void setSeries(Series series);
        boolean isUserChanged();
        boolean isWorP2();
        boolean isEpisodeAlignedDesc();
        boolean isEligibleToShowSubscriptionPrompt();

        boolean needInterstitial();
        void loadKeyData();
        int getWelcomeCoinAmount();

        KeyResponse getKeyData();

        void unsubscribeSeries();
        void subscribeSeries();
        /**
         * Overload with an action run when the request finishes.
         */
        void subscribeSeries(Action0 callback);
        void muteSeries();
        void unmuteSeries();

        void unlockEpisode(Episode item);

        void updateUnusedKeyCnt(int keyCount);
        void finishTimer();

        void loadSeriesAndEpisodeList();
        void loadEpisodeList();
        void loadEpisodeForDownload(long episodeId, boolean needDialog);
        /**
         * Coaching state is keyed by a caller-supplied string, so needCoaching and disableCoaching
         * must receive the same key for the same hint.
         */
        boolean needCoaching(String currentKey);
        void disableCoaching(String currentKey);

        void checkSeriesType();
        void updateSeriesCache(Series series);
        /**
         * Alignment is set as a plain int but read back as a boolean through isEpisodeAlignedDesc,
         * and the interface places no limit on which ints are passed.
         */
        void setEpisodeListAlignment(int alignment);

        boolean isUserActivated();
        void readEpisode(long episodeId);
        int getLastReadEpisodeScene();

        /**
         * The annotation marks the returned int as a drawable resource id, so lint flags it when
         * it is used where another kind of resource is expected.
         */
        @DrawableRes
        int getBookmarkIconRes();

        /* Interstitial */
        void disableInterstitial();
    }
}
