/*
 * Declares the two-sided contract of the episode reading screen. View lists what the presenter may
 * ask of the screen: finishing, bar and popup visibility, pager contents, bottom bar counts,
 * tipping, coaching, content filter and report dialogs. Presenter lists the episode, series and
 * user state the screen can query or change, plus loaders, several of which return rx Observables.
 * BookEpisodeContract extends both halves for the book reader.
 */
package com.lantania.ui.episode;

import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodeState;
import com.lantania.data.model.Report;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;
import com.lantania.ui.episode.container.Page;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface BaseEpisodeContract {

  /**
   * BookEpisodeActivity implements this through BookEpisodeContract.View and overrides some of
   * these methods, such as hideBars and updatePageState.
   */
  interface View extends TapasView {

    Page getCurrentPage();

    void closeEpisode();

    void finishEpisode(int resultCode);

    /**
     * Differs from the overload above by also taking an Intent to go with the result code.
     */
    void finishEpisode(int resultCode, Intent intent);

    void onLoadFailed(Throwable e);

    void shareEpisode();

    /**
     * Sets every bottom bar value in one call, whereas the two methods below refresh only the like
     * or the comment count.
     */
    void updateBottomBar(int likes, int comments, boolean liked, boolean notificationToggle, boolean enableTipping);

    void updateBottomLikeButton(int likes, boolean liked);

    void updateBottomCommentButton(int comments);

    void hideOptionsPopup();

    void toggleBars();

    void showBars();

    void autoHideBars();

    void hideBars();

    void setupEpisodeProgressDrawable(@DrawableRes int drawableRes);

    void showTippingPage();

    void showLoadingLayout();

    void hideLoadingLayout();

    void setPagerPaginationState(boolean isInFullMode);

    /**
     * Takes the episode number together with its pages; setupEpisodePageList on the presenter
     * builds a list of the same Page type.
     */
    void setPagerItems(int episodeNum, List<Page> pageList);


    void requestAdCampaignLink();

    void showAdCampaignNoRewardPopup();

    void showAdCampaignReward(int reward);


    String buildShareText();

    void showAuthPopup();

    void showOptionsPopup(android.view.View view);

    void updatePageState();

    void moveToEpisodeReadingPoint();

    void showNextEpisodeBar();

    void updateProgress(int progressValue);

    void setupTippingButton(boolean isVisible);

    void moveToNextEpisode();

    void setupContent(Episode episode);

    void updateTopBar(@NonNull String seriesTitle, @NonNull String episodeTitle, int episodeNum);

    void showUnlockDialog(Series series, Episode episode);

    void showCreatorPage(User creator);

    void showSeriesPage(Series series);

    void showUnlockCompletedMessage(String message, boolean isUnlock);

    void showCoachLayout(int pageType);

    void hideCoachLayout(int pageType);

    void showTippingPrompt();

    void showFilterLayout(boolean isNsfw);

    void hideFilterLayout();

    void showCommentPage();

    void showReportPopup(List<Report> reportTypeList);

    void showReportConfirmPopup(Report reportType);
  }

  interface Presenter extends TapasPresenter {

    Episode getCurrentEpisode();

    String getRefId();

    Series getSeries();

    void setSeries(Series series);

    int getKeyNum();

    void setKeyNum(int keyNum);

    User loadCreator();

    void loadKeyData();

    void reportEpisode(String reportType);

    void likeEpisode();

    void dislikeEpisode();

    boolean isUserActivated();

    boolean isLantaniaSeries();

    boolean isSeriesCreator();

    void checkCoaching();

    void disableCoaching(String key);

    void disableNSFWFilter();

    long loadActivatedUserId();

    String getAdCampaignLinkUrl(String type);

    String loadAdvertisingId();

    void updateInterstitialCount();


    void earnAdCampaignReward();

    void setUserChanged();

    void loadReportTypes();

    void loadSeries(long seriesId);

    void loadSeries();

    /**
     * These methods hand back Observables for the caller to compose and subscribe to, unlike void
     * loaders above such as loadSeries and loadKeyData.
     */
    Observable<Void> readEpisodeObservable(Episode episode);

    Observable<Episode> instantUnlockObservable(Episode episode);

    Observable<Episode> loadEpisodeContentObservable(Episode episode);

    void loadUnlockedEpisode(long seriesId, boolean deleteAll);

    Observable<Episode> bindEpisodeObservable(Episode episode);

    Observable<Episode> bindLocalEpisodeObservable(Episode episode);

    void subscribeSeries();

    void unsubscribeSeries();

    List<Page> setupEpisodePageList();

    Map<String, String> getShareEpisodeEvent();

    /**
     * The tipping prompt has separate checks for the swipe and the like trigger, and
     * setTippingPromptShown records that it appeared.
     */
    boolean canShowTippingPromptAfterSwipe();

    boolean canShowTippingPromptAfterLike();

    void setTippingPromptShown();

    void setCurrentEpisode(@NonNull Episode episode);

    boolean isNeedCoaching(String key);

    boolean isTippingAvailable();

    void updateEpisodeNavigation(int position);

    void setup(Series series, Episode episode, int position);

    void build();

    void loadPageData(int position, Episode episode);

    /**
     * Unlike setup, which takes an Episode, restore identifies the episode only by id and also
     * receives a list of EpisodeState values.
     */
    void restore(Series series, long episodeId, int position, List<EpisodeState> episodeStates);
  }
}
