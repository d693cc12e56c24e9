/*
 * Runs a series detail screen. It loads the series, then its episode list, plus the genres, and
 * pushes each result to the view. Episodes are decorated with saved reading progress and download
 * state before display. When the content is paid, key data from the key repository decides which
 * function button the view shows and drives the key timer. Most methods read the shared `series`
 * field, so `initSeriesData` or `setSeries` must run before any loader. Subscribe, mute and unlock
 * replies update flags on that same object and show toasts.
 */
package com.lantania.ui.series;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.exception.TapasApiException;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.enumeration.Events;
import com.lantania.data.internal.AppSession;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Series;
import com.lantania.data.model.Timer;
import com.lantania.data.model.User;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.Observable;

public class SeriesPresenter implements SeriesContract.Presenter {
    private final SeriesContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final OfflineManager offlineManager;
    /**
     * Ids of episodes read during this screen's lifetime. It may be supplied by the caller, and a
     * null argument becomes an empty set. Its size gates the auto-subscribe prompt.
     */
    private final HashSet<Long> readEpisodes;

    private Series series;
    private List<Genre> seriesGenreList;
    /**
     * Last key response. It stays null until `loadKeyData` succeeds, and `finishTimer`
     * dereferences it unguarded, so that method must only be called after key data has arrived.
     */
    private KeyResponse currentKeyData;
    /**
     * Saved reading position from the local database. `checkEpisodeNavigation` only overwrites it
     * with a non-null value, so an earlier value survives a later reload that finds nothing.
     */
    private SeriesNavigationRO currentNavigation;
    private String refId;
    /**
     * Starts at 1 and is replaced on every episode list load or series cache update.
     */
    private int lastReadEpisodeScene = 1;


    public SeriesPresenter(SeriesContract.View view, LifecycleTransformer lifecycle,
                           DataManager dataManager, OfflineManager offlineManager) {
        // Passes null for the read set, which the other constructor turns into a fresh empty set.
        this(view, lifecycle, dataManager, null, offlineManager);
    }

    public SeriesPresenter(SeriesContract.View view, LifecycleTransformer lifecycle,
                    DataManager dataManager, HashSet<Long> readEpisodes, OfflineManager offlineManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.readEpisodes = readEpisodes == null ? new HashSet<>() : readEpisodes;
        this.offlineManager = offlineManager;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the series and referral id are saved; read episodes, key data and navigation are
        // rebuilt after restore.
        outState.putParcelable("series", series);
        outState.putString("refId", refId);
    }

    void initSeriesData(Series series, String refId) {
        this.series = series;
        this.refId = refId;
        updateSeriesData();
    }

    void updateSeriesData() {
        loadSeriesAndEpisodeList();
        loadSeriesGenreList();
    }

    @Override
    public void loadSeriesAndEpisodeList() {
        view.showLoading();
        // Captured from the series passed in before the request, because `bindLoadedSeries`
        // replaces `this.series` mid-chain. When that series was already loaded, the function
        // button check is skipped.
        boolean isLoadedData = series.isLoadedData();
        // The episode request is chained with flatMap, so episodes load only after the series
        // succeeds. A single ErrorHandler covers both requests, and `hideLoading` is reached only
        // through `episodeListLoaded`.
        dataManager.getSeriesRemoteRepository()
                .getSeries(series.getId(), refId, lifecycle)
                .doOnNext((rx.functions.Action1<Series>) series -> bindLoadedSeries(series))
                .doOnNext((rx.functions.Action1<Series>) series -> checkSeriesType(isLoadedData))
                .flatMap((Func1<Series, Observable<List<Episode>>>) series -> getLoadEpisodeListObservable(series))
                .subscribe(list -> episodeListLoaded(list), new ErrorHandler(view));
    }

    private void bindLoadedSeries(Series series) {
        // The notification flag comes from the local unmuted-series preference rather than from
        // the fetched series.
        series.setNotificationOn(isSeriesUnmuted());
        this.series = series;
        view.bindLoadedSeries(series);
    }

    @Override
    public void checkSeriesType() {
        // Paid content for an activated user defers the button choice to
        // `loadKeyData`/`keyDataLoaded`. Otherwise the tip button (2) appears only when the first
        // creator has joined tips and the current user is not that creator; the default is 0.
        User creator = loadCreator();
        if (!TapasUtils.isFreeContent(series.getSaleType()) && dataManager.getPreference().isUserActivated()) {
            loadKeyData();
        } else if (creator != null && !isSeriesCreator() && creator.isJoinedCreatorTip()) {
            view.setupFunctionButton(2); // Show TIP button
        } else {
            view.setupFunctionButton(0);
        }
    }

    private void checkSeriesType(boolean isLoadedData) {
        if (!isLoadedData) {
            checkSeriesType();
        }
    }

    @Override
    public void loadSeriesGenreList() {
        dataManager.getSeriesRemoteRepository()
                .getSeriesGenres(series.getId(), lifecycle)
                .subscribe(list -> bindLoadedSeriesGenreList(list), new ErrorHandler(view));
    }

    private void bindLoadedSeriesGenreList(List<Genre> genreList) {
        this.seriesGenreList = genreList;
        view.bindSeriesGenres(genreList);
    }

    @Override
    public void loadEpisodeList() {
        getLoadEpisodeListObservable(series)
                .subscribe(list -> episodeListLoaded(list), new ErrorHandler(view));
    }

    private Observable<List<Episode>> getLoadEpisodeListObservable(Series series) {
        return dataManager.getSeriesRemoteRepository()
                .getEpisodeList(series.getId(), lifecycle)
                .doOnNext((rx.functions.Action1<List<Episode>>) list -> checkEpisodeNavigation())
                .map(list -> initializeEpisodeList(list));
    }

    /**
     * Guests never read saved navigation, so their reading position comes only from the series.
     */
    private void checkEpisodeNavigation() {
        if (dataManager.getPreference().isUserActivated()) {
            SeriesNavigationRO savedSeriesNavigation = dataManager.getRealmHelper().loadEpisodeNavigation(series.getId());
            if (savedSeriesNavigation != null) {
                currentNavigation = savedSeriesNavigation;
            }
        }
    }

    /**
     * Runs inside the episode request's map step, before `episodeListLoaded`. It mutates and
     * returns the same list. Example: navigation scene 0 and series scene 7 give
     * `lastReadEpisodeScene` 7, while a navigation scene of 4 wins over the series value.
     */
    private List<Episode> initializeEpisodeList(List<Episode> episodes) {
        //-- Keep last reading position from 'Continue'
        if (currentNavigation != null && currentNavigation.getLastReadEpisodeScene() != 0) {
            lastReadEpisodeScene = currentNavigation.getLastReadEpisodeScene();
        } else {
            lastReadEpisodeScene = series.getLastReadEpisodeScene();
        }

        // Stays false unless an episode matches the saved navigation's episode id.
        boolean lastReadEpisodePaid = false;

        for (Episode episode : episodes) {
            episode.setResource(R.layout.item_episode_row);

            // Only the episode matching the saved last-read id gets its percent. Whether that
            // episode is locked decides whether the read-next button is shown as paid.
            if (currentNavigation != null &&
                    currentNavigation.getLastReadEpisodeId() == episode.getId()) {
                episode.setReadingPercent(currentNavigation.getLastReadEpisodePercent());
                lastReadEpisodePaid = TapasUtils.isLockedEpisode(episode);
            }

            // Download state is looked up per episode only for activated users; guests keep the
            // model's default.
            if (isUserActivated()) {
                episode.setDownloaded(dataManager.getRealmHelper().isEpisodeDownloaded(episode.getId()));
            }
        }

        //-- A scheduled date on the newest episode takes precedence over the series update date
        if (!episodes.isEmpty() && episodes.get(episodes.size() - 1).getScheduledDate() != null) {
            // The last element is taken before any reversal below, so it is the last item in
            // server order.
            view.setupEpisodeUpdateDate(false, null, episodes.get(episodes.size() - 1).getScheduledDate());
        } else {
            view.setupEpisodeUpdateDate(series.isCompleted(), series.getLastEpisodeUpdatedDate(), null);
        }

        // Sent after the loop so the paid flag reflects the matched episode.
        view.updateReadNextButton(lastReadEpisodeScene, lastReadEpisodePaid);

        // Reversal happens after the date check and reverses the received list in place, so the
        // view always gets the list in the user's chosen order.
        if (isEpisodeAlignedDesc()) Collections.reverse(episodes);

        return episodes;
    }

    private void episodeListLoaded(List<Episode> episodes) {
        view.setItems(episodes); // Even if episode list is empty!
        // Scrolls to the position computed in `initializeEpisodeList`, or set by
        // `updateSeriesCache`.
        view.showLastReadEpisodePosition(lastReadEpisodeScene);
        view.hideLoading();
        view.showSortButton();
    }

    @Override
    public void loadEpisodeForDownload(long episodeId, boolean isRead) {
        // Fetches the single episode, marks it read or unread as given, then streams download
        // progress from the book or comic downloader depending on series type. Progress values are
        // ignored here.
        dataManager.getSeriesRemoteRepository()
                .getEpisode(series.getId(), episodeId, lifecycle)
                .doOnNext((rx.functions.Action1<Episode>) episode -> {
                    episode.setRead(isRead);
                })
                .concatMap(episode -> (TapasUtils.isBookContent(series.getType())) ?
                        offlineManager.downloadBookContents(series, episode) :
                        offlineManager.downloadComicContents(series, episode))
                .doOnError((rx.functions.Action1<Throwable>) e -> {
                    // A failure reports progress -1 for this episode id to the view before the
                    // ErrorHandler runs.
                    view.updateDownloadProgress(episodeId, -1);
                })
                .subscribe(progress -> {}, new ErrorHandler(view));
    }

    @Override
    public void subscribeSeries() {
        subscribeSeries(Actions.empty());
    }

    @Override
    public void subscribeSeries(Action0 onFinished) {
        // `onFinished` runs on completion and on error (before the error is handled), but not on
        // the success item itself.
        dataManager.getSeriesRemoteRepository()
                .subscribeSeries(series.getId(), lifecycle)
                .subscribe(aVoid -> subscribeChanged(true), error -> {
                    onFinished.call();
                    new ErrorHandler(view).call(error);
                }, onFinished);
    }

    @Override
    public void unsubscribeSeries() {
        dataManager.getSeriesRemoteRepository()
                .unsubscribeSeries(series.getId(), lifecycle)
                .subscribe(aVoid -> subscribeChanged(false), new ErrorHandler(view));
    }

    private void subscribeChanged(boolean isSubscribing) {
        series.setBookmarked(isSubscribing);
        // Subscribing forces notifications on; unsubscribing leaves the notification flag
        // unchanged.
        if (isSubscribing) series.setNotificationOn(true);
        view.invalidateOptionsMenu();
        view.showToast(isSubscribing ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }

    @Override
    public void muteSeries() {
        view.showLoadingLayout();
        // The loading layout is hidden only through the completion callback. A successful mute
        // calls `muteChanged(false)`, meaning notifications off.
        dataManager.getSeriesRemoteRepository()
                .muteSeries(series.getId(), lifecycle)
                .subscribe(response -> muteChanged(false),
                        new ErrorHandler(view),
                        view::hideLoadingLayout);
    }

    @Override
    public void unmuteSeries() {
        view.showLoadingLayout();
        dataManager.getSeriesRemoteRepository()
                .unmuteSeries(series.getId(), lifecycle)
                .subscribe(response -> muteChanged(true),
                        new ErrorHandler(view),
                        view::hideLoadingLayout);
    }

    private void muteChanged(boolean isUnmuted) {
        series.setNotificationOn(isUnmuted);
        view.showToast(isUnmuted ? R.string.toast_series_noti_unmuted : R.string.toast_series_noti_muted);
    }

    @Override
    public void finishTimer() {
        // Forces the timer into the "in progress" state and replays the current key data. Trace:
        // interval 0 and enabled reach case 0 in `keyDataLoaded`, giving button 12 or 6. Inside
        // `updateKeyTimer` the previous timer is this same object, now with interval 0, so the
        // view receives `onTimerStateChanged(0, true)`.
        currentKeyData.getWopKeyTimer().setInterval(0);
        currentKeyData.getWopKeyTimer().setEnabled(true);
        keyDataLoaded(currentKeyData);
    }

    @Override
    public void unlockEpisode(final Episode episode) {
        view.showLoadingLayout();
        // `doOnNext` marks the episode unlocked before the subscriber shows it. `doOnTerminate`
        // hides the loading layout on both success and error.
        dataManager.getSeriesRemoteRepository()
                .unlockEpisode(series.getId(), episode.getId(), lifecycle)
                .doOnNext((rx.functions.Action1<TapasResponse>) response -> {
                    episode.setUnlocked(true);
                })
                .doOnTerminate(() -> view.hideLoadingLayout())
                .subscribe(response -> {
                            // The server's remaining unused key count refreshes the cached key
                            // data and is passed to the viewer.
                            updateUnusedKeyCnt(response.getUnusedKeyCnt());
                            view.showToast(R.string.text_episode_unlock_complete);
                            view.showEpisode(series, episode, response.getUnusedKeyCnt());
                        },
                        e -> {
                            if (e instanceof TapasApiException) {
                                TapasApiException exception = (TapasApiException) e;
                                // Error code 400 reopens the unlock dialog. Code 409 is treated as
                                // already unlocked and opens the episode using
                                // `getFreeEpisodeNum`. Any other code goes to the view's API error
                                // handler.
                                switch (exception.getErrorBody().getCode()) {
                                    case 400:
                                        view.showUnlockDialog(series, episode);
                                        break;
                                    case 409:
                                        episode.setUnlocked(true);
                                        view.showEpisode(series, episode, getFreeEpisodeNum());
                                        break;
                                    default:
                                        view.onApiError(exception.getErrorBody());
                                        break;
                                }
                            } else {
                                new ErrorHandler(view).call(e);
                            }
                        });
    }

    @Override
    public void updateUnusedKeyCnt(final int unusedKeyCnt) {
        // Does nothing until key data has loaded. For wait-or-pay content, any positive count
        // stops the timer with (-1, false). A count of 0 restores the stored timer state. A
        // negative count changes only the cached number.
        if (currentKeyData != null) {
            currentKeyData.setUnusedKeyCnt(unusedKeyCnt);
            if (TapasUtils.isWOPContent(series.getSaleType())) {
                Timer wopKeyTimer = currentKeyData.getWopKeyTimer();
                if (unusedKeyCnt > 0) {
                    // Stop the key timer
                    view.onTimerStateChanged(-1, false);
                } else if (unusedKeyCnt == 0 && wopKeyTimer != null) {
                    view.onTimerStateChanged(wopKeyTimer.getInterval(), wopKeyTimer.isEnabled());
                }
            }
        }
    }

    @Override
    public boolean isEpisodeAlignedDesc() {
        return dataManager.getPreference().isEpisodeAlignedDesc();
    }

    @Override
    public void loadKeyData() {
        // Errors are swallowed, so on failure the function button keeps whatever it showed before.
        dataManager.getKeyRemoteRepository()
                .getSeriesKeyData(series.getId(), -1, lifecycle)
                .subscribe(response -> keyDataLoaded(response), ObservableHelper::ignoreThrowable);
    }

    private void keyDataLoaded(KeyResponse keyDataResult) {
        // Called before `currentKeyData` is replaced, so `updateKeyTimer` compares the new timer
        // against the previous response's timer.
        if (TapasUtils.isWOPContent(series.getSaleType())) {
            updateKeyTimer(keyDataResult.getWopKeyTimer());
        }
        currentKeyData = keyDataResult;

        // Any nonzero unused key count shows button 1, whatever the timer says. With zero keys and
        // an enabled timer, the interval picks the state: -1 gives 10 or 3, 0 gives 12 or 6, and
        // any other value (e.g. 30) gives 11 or 5 and starts the timer. The first number of each
        // pair is for WAIT_OR_MUST_PAY sale types.
        if (currentKeyData.getUnusedKeyCnt() != 0) {
            // STORED KEY CASE.
            view.setupFunctionButton(1);
        } else if (currentKeyData.getWopKeyTimer().isEnabled()) {
            // Determine Timer
            switch (currentKeyData.getWopKeyTimer().getInterval()) {
                case -1:
                    // EMPTY UNUSED KEY AT INITIAL LOAD
                    view.setupFunctionButton(isWorP2() ? 10 : 3);
                    break;
                case 0:
                    // STATUS ON PROGRESS (KEY REQUEST)
                    view.setupFunctionButton(isWorP2() ? 12 : 6);
                    break;
                default:
                    // REWARD TIMER
                    view.setupFunctionButton(isWorP2() ? 11 : 5);
                    view.startKeyTimer(currentKeyData.getWopKeyTimer());
                    break;
            }
        } else {
            // NORMAL (NO KEY AND TIMER) CASE.
            view.setupFunctionButton(1);
        }
    }

    private void updateKeyTimer(Timer timer) {
        // Leave an already running timer alone when the new one is running too
        Timer prevTimer = null;

        if (currentKeyData != null) {
            prevTimer = currentKeyData.getWopKeyTimer();
        }

        // The view is notified unless both the old and new intervals are positive. Example:
        // previous 120 and new 90 leaves the running timer untouched, while previous 120 and new 0
        // notifies with (0, enabled).
        if (prevTimer == null || prevTimer.getInterval() <= 0 || timer.getInterval() <= 0) {
            view.onTimerStateChanged(timer.getInterval(), timer.isEnabled());
        }
    }

    @Override
    public void setEpisodeListAlignment(int episodeAlign) {
        dataManager.getPreference().setEpisodeListAlignment(episodeAlign);
    }

    @Override
    public boolean needCoaching(String coachingType) {
        return dataManager.getPreference().needCoaching(coachingType);
    }

    @Override
    public void disableCoaching(String coachingType) {
        dataManager.getPreference().disableCoaching(coachingType);
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public boolean isUserChanged() {
        return dataManager.getPreference().isUserChanged();
    }

    @Override
    public boolean isSeriesBookmarked() {
        return dataManager.getPreference().isMySubscription(series.getId());
    }

    @Override
    public boolean isSeriesUnmuted() {
        return dataManager.getPreference().isUnmutedSeries(series.getId());
    }

    @Override
    public boolean isSeriesCreator() {
        // Only the first creator is checked against the activated user's id. An empty creator list
        // would make `get(0)` throw.
        User creator = series.getCreators().get(0);
        return creator != null && creator.getId() == dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public boolean needInterstitial() {
        // Both an interstitial count above zero and the stored need flag are required.
        return dataManager.getPreference().getInterstitialAdCount() > 0 &&
                dataManager.getPreference().needInterstitial();
    }

    @Override
    public void disableInterstitial() {
        dataManager.getPreference().setNeedInterstitial(false);
    }

    @Override
    public boolean isWifiOnly() {
        return dataManager.getPreference().isDownloadWifiOnly();
    }

    @Override
    public int getWelcomeCoinAmount() {
        return dataManager.getPreference().getWelcomeCoinAmount();
    }

    @Override
    public boolean isEligibleToShowSubscriptionPrompt() {
        // True only for an activated user on an unbookmarked series, when either the key-based
        // flag is set, or more than 2 episodes were read and the read-based flag is set. Both
        // flags are keyed per series id.
        final AppSession appSession = dataManager.getAppSession();
        final long seriesId = series.getId();
        final String autoSubscribeViaKey = Events.key(Events.AUTO_SUBSCRIBE_VIA_KEY, seriesId);
        final String autoSubscribeViaRead = Events.key(Events.AUTO_SUBSCRIBE_VIA_READ, seriesId);
        return isUserActivated() && !series.isBookmarked() &&
                (appSession.getFlashAttribute(autoSubscribeViaKey, false) ||
                        (getReadEpisodeNum() > 2 && appSession.getFlashAttribute(autoSubscribeViaRead, false)));
    }

    @Override
    public void readEpisode(long episodeID) {
        readEpisodes.add(episodeID);
        // Compared with == 3, so the read-based flag is added once, when the third distinct id
        // arrives. Re-reading an id does not grow the set.
        if (getReadEpisodeNum() == 3) {
            dataManager.getAppSession().addAttribute(Events.key(Events.AUTO_SUBSCRIBE_VIA_READ, series.getId()), true);
        }
    }

    // UI Logic
    @Override
    public int getBookmarkIconRes() {
        // A null series or an unbookmarked one gets the plain bookmark icon; bookmarked book
        // content has its own icon.
        return series != null && series.isBookmarked() ? (TapasUtils.isBookContent(series.getType()) ?
                R.drawable.btn_bookmarked_b :
                R.drawable.btn_bookmarked) :
                R.drawable.btn_bookmark;
    }

    // Getter
    @Override
    public User loadCreator() {
        // Returns the first creator and throws on an empty creator list.
        return series.getCreators().get(0);
    }

    @Override
    public void setSeries(Series series) {
        this.series = series;
    }

    @Override
    public Series getSeries() {
        return series;
    }

    @Override
    public List<Genre> getSeriesGenreList() {
        return seriesGenreList;
    }

    @Override
    public void updateSeriesCache(Series series) {
        // Takes the scene straight from the given series, ignoring any saved navigation, and
        // refreshes the menu and scroll position.
        this.series = series;
        this.lastReadEpisodeScene = series.getLastReadEpisodeScene();
        view.invalidateOptionsMenu();
        view.showLastReadEpisodePosition(lastReadEpisodeScene);
    }

    @Override
    public KeyResponse getKeyData() {
        return currentKeyData;
    }

    @Override
    public int getFreeEpisodeNum() {
        // With no key data, returns 0. When both remaining and unused counts are 0, returns -1.
        // Otherwise it returns the unused count, so remaining 2 with unused 0 gives 0.
        if (currentKeyData == null) return 0;
        else return (currentKeyData.getRemainingKeyCnt() == 0 &&
                currentKeyData.getUnusedKeyCnt() == 0) ? -1 : currentKeyData.getUnusedKeyCnt();
    }

    @Override
    public boolean isWorP2() {
        // Case-insensitive match on the sale type string.
        return series.getSaleType().equalsIgnoreCase("WAIT_OR_MUST_PAY");
    }

    @Override
    public int getReadEpisodeNum() {
        return readEpisodes.size();
    }

    @Override
    public int getLastReadEpisodeScene() {
        return lastReadEpisodeScene;
    }

    public void setRefId(String refId) {
        // Only takes effect on the next `loadSeriesAndEpisodeList` request.
        this.refId = refId;
    }
}
