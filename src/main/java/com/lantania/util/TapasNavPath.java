/*
 * Declares the navigation calls used across screens. Every method whose name starts with "to"
 * returns a TapasNavUtils, while sendEmail and every "show" method return nothing. The interface
 * is package-private, so only types in com.lantania.util can name it. Several destinations come in
 * overload pairs that take either a loaded model object or only its numeric id.
 */
package com.lantania.util;

import android.support.annotation.Nullable;

import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.Announcement;
import com.lantania.data.model.Collection;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.DiscoverResult;
import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Report;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.dialog.AnnouncementDialog;
import com.lantania.ui.dialog.CoinEarnedDialog;
import com.lantania.ui.dialog.ConfirmPasswordDialog;
import com.lantania.ui.episode.inner.EpisodeReportConfirmDialog;
import com.lantania.ui.dialog.RateMeDialog;
import com.lantania.ui.dialog.RateMeFeedbackDialog;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.ui.dialog.SupportCreatorExplainDialog;
import com.lantania.ui.dialog.UpdateDialog;
import com.lantania.ui.discover.model.TopWeeklyViewModel;
import com.lantania.ui.episode.inner.EpisodeReportDialog;

import java.util.List;

import rx.functions.Action0;

interface TapasNavPath {
    TapasNavUtils toMain();

    TapasNavUtils toAuthPopup();

    TapasNavUtils toSignUpLogIn();

    TapasNavUtils toFreeCoins();

    TapasNavUtils toCoinShop();

    TapasNavUtils toTransactionHistory();

    /**
     * Overloaded with the id-only form below, so callers that have no loaded User can pass its id.
     */
    TapasNavUtils toProfile(User user);

    TapasNavUtils toProfile(long userId);

    TapasNavUtils toProfileDetail(User user, int type);

    TapasNavUtils toSettings(boolean canBack);

    TapasNavUtils toProfileSetting();

    TapasNavUtils toHelp(long userId);

    /**
     * One of the few methods here without a "show" prefix that returns void rather than a
     * TapasNavUtils.
     */
    void sendEmail(long userId, int type);

    TapasNavUtils toCoinEarnedFragment(String action, int amount);

    TapasNavUtils toCoinEarnedByFriend(String msg, Gift gift);

    TapasNavUtils toMainWithGift(String msg, Gift gift);

    TapasNavUtils toEpisode(Series series, Episode episode, int displayIdx);

    TapasNavUtils toEpisodeDirectly(EpisodePassData passData);

    TapasNavUtils toOfflineEpisode(Series series, String[] ids, int idx);

    TapasNavUtils toDownloadedEpisodeList(Series series);

    TapasNavUtils toUnlockDialog(String name, Series series, Episode episode);

    TapasNavUtils toComment(long seriesId, long episodeId, boolean shouldShowScore);

    TapasNavUtils toSeries(long seriesId, String title);

    TapasNavUtils toSeries(Series series, String referrerDetail);

    TapasNavUtils toSeriesDescription(int type, Series series, List<Genre> series2Genres, int requestCode);

    TapasNavUtils toSearch();

    TapasNavUtils toNovelContents();

    TapasNavUtils toComicContents();

    TapasNavUtils toDiscoverDetail(int type);

    TapasNavUtils toDiscoverDetailTab(int type);

    /**
     * The long form of toDiscoverDetailTab takes a list of DiscoverResult, whereas the long form
     * of toDiscoverDetail below takes a single DiscoverResult.
     */
    TapasNavUtils toDiscoverDetailTab(int type, long id, String ttl, String imgURL, List<DiscoverResult> val);

    TapasNavUtils toDiscoverDetail(int type, long id, String ttl, String imageURL, DiscoverResult result);

    TapasNavUtils toDiscoverTagDetail(long id, String ttl, String tagLine);

    TapasNavUtils toDiscoverCalendar(int type, TopWeeklyViewModel topWeeklyViewModel);

    TapasNavUtils toCollection(long collectionId, @Nullable String moduleName);

    TapasNavUtils toCollection(Collection collection, @Nullable String moduleName);

    TapasNavUtils toGenre(Genre genre, String genreTitle);

    TapasNavUtils toGenre(long genreId);

    TapasNavUtils toReviewWrite(int position, Review review);

    TapasNavUtils toAccountDetail(TapasAuth tapasAuth, boolean isFromCoinShop);

    TapasNavUtils toSnackEpisode(DailySnack snack, int startPosition);

    /**
     * Action0 is RxJava's no-argument callback, so the dialog methods that take one accept a plain
     * lambda with no parameters.
     */
    void showWelcomeFeedDialog(Action0 positive);

    void showCoachUseKeyDialog(int useKeyCount, boolean isWelcome, Action0 positive);

    void showAnnouncementDialog(Announcement announcement, boolean isCheckImageLoaded, AnnouncementDialog.Callback callback);

    void showWhatsNewDialog(Action0 finishAction);

    void showUpdateDialog(boolean isForce, UpdateDialog.OnClickListener listener);

    void showCoinEarnedDialog(String action, int amount, @Nullable CoinEarnedDialog.OnButtonClickListener listener);

    void showWelcomeTapasDialog(int coins);

    void showRateMeDialog(RateMeDialog.OnButtonClickListener listener);

    void showRateMeFeedbackDialog(String status, RateMeFeedbackDialog.OnButtonClickListener listener);

    /**
     * toTipping takes the whole User, while toTippingUserList needs only an episode id and a
     * support count.
     */
    TapasNavUtils toTipping(User user);

    TapasNavUtils toTippingUserList(long episodeId, int totalSupportCount);

    TapasNavUtils toCustomTipAmount(int coinAmount);

    /**
     * Overloaded to accept either a raw URL string or an AdCampaign model.
     */
    TapasNavUtils toAdCampaign(String url);

    TapasNavUtils toAdCampaign(AdCampaign adCampaign);

    void showSupportCreatorExplainDialog(String creatorName, String supportedDate, String engTitle, SupportCreatorExplainDialog.OnButtonClickListener listener);

    void showConfirmPasswordDialog(ConfirmPasswordDialog.onClickListener listener);

    /**
     * This overload lets callers supply the fragment tag; the one-argument form below leaves the
     * tag to the implementation.
     */
    void showDialog(BaseDialogFragment dialog, String tag);

    void showDialog(BaseDialogFragment dialog);

    void showEpisodeReportDialog(List<Report> reportList, EpisodeReportDialog.OnReportItemClickListener listener);

    void showEpisodeReportConfirmDialog(String reason, EpisodeReportConfirmDialog.OnClickListener listener);

    void showPhotoPicker();

    /**
     * The two showSeriesMenuDialog overloads differ only by this leading url argument.
     */
    void showSeriesMenuDialog(String url, Series series, boolean isDownloaded, SeriesMenuDialog.OnMenuItemClickListener listener);

    void showSeriesMenuDialog(Series series, boolean isDownloaded, SeriesMenuDialog.OnMenuItemClickListener listener);
}
