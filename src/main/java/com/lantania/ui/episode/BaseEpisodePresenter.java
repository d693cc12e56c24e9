/*
 * Drives an episode reader screen. It holds the series, the current episode, the unlock key count
 * and a list of per-episode states, and pushes what it loads into the view. setup or restore
 * stores the inputs and calls build, which fetches the episode remotely, overlays downloaded
 * content when present, spends a key on a locked episode, then reports the read and may send an ad
 * impression. Paging goes through loadPageData, which runs the same chain for the next or previous
 * episode. Each episode made current is mirrored into episodeStateList, which goes back to the
 * caller in the result intent when navigation is saved.
 */
package com.lantania.ui.episode;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.Content;
import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodeState;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

/**
 * Subclasses supply the concrete view type V; getRefId tells three known subclasses apart by
 * instanceof.
 */
public abstract class BaseEpisodePresenter<V extends BaseEpisodeContract.View>
        implements BaseEpisodeContract.Presenter {

    protected final V view;
    /**
     * Handed to the remote repository calls so their requests follow the view's lifecycle.
     */
    protected final LifecycleTransformer lifecycle;
    protected final DataManager dataManager;
    protected final FirebaseAnalytics analytics;

    /**
     * Set by setup, restore or setSeries. Most methods read it without a null check, so it must be
     * set before build runs.
     */
    private Series series;
    /**
     * Replaced by setCurrentEpisode whenever an episode is fetched or paged to. Like, report,
     * navigation and save calls act on whatever it holds at that moment.
     */
    private Episode currentEpisode;
    /**
     * Read only by loadSeries; created empty here and recreated there if null.
     */
    private Series tempSeries;
    /**
     * Unused unlock keys. It comes from setup, loadKeyData, setKeyNum or an unlock response, and
     * isUnlockAvailable checks it before any unlock request.
     */
    private int keyNum;
    private int readEpisodeCnt = 0;

    /**
     * Set by loadUnlockedEpisode, never reset, and sent back in the result intent.
     */
    private boolean isUnlockedAll;
    /**
     * Entries are matched by id through indexOf with a new EpisodeState(id). restore replaces the
     * list with the saved one.
     */
    private List<EpisodeState> episodeStateList;

    protected BaseEpisodePresenter(V view, LifecycleTransformer lifecycle, DataManager dataManager, FirebaseAnalytics analytics) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.analytics = analytics;

        // Non-null defaults, so loadSeries and the state list work before setup.
        this.tempSeries = new Series();
        this.episodeStateList = new ArrayList<>();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("series", series);
        // Only id and scene are saved; restore rebuilds a bare Episode from them and build fetches
        // the rest again.
        outState.putLong("episodeId", currentEpisode.getId());
        outState.putInt("episodeScene", currentEpisode.getScene());
        outState.putParcelableArrayList("episodeStates", (ArrayList<EpisodeState>) episodeStateList);
    }

    @Override
    public void setup(Series series, Episode episode, int keyNum) {
        this.series = series;
        this.currentEpisode = episode;
        this.keyNum = keyNum;
        // build needs series and currentEpisode, so both are stored first.
        build();
    }

    @Override
    public void restore(Series series, long episodeId, int scene, List<EpisodeState> episodeStates) {
        this.series = series;
        this.currentEpisode = new Episode(episodeId);
        this.currentEpisode.setScene(scene);
        this.episodeStateList = episodeStates;
        build();
    }

    @Override
    public void build() {
        view.setupEpisodeProgressDrawable(TapasUtils.isBookContent(series.getType()) ? R.drawable.progress_episode_book_day : R.drawable.progress_episode_comic);
        // The tip button shows only when the reader is not the first creator, that creator has
        // joined tipping, and the series is Lantania content.
        view.setupTippingButton(!isSeriesCreator() && isTippingAvailable());
        loadKeyData();
        // The pager is filled and positioned at the current scene before the fetch below finishes.
        view.setPagerItems(currentEpisode.getScene(), setupEpisodePageList());
        // Order: fetch and bind the episode, restore saved progress, maybe show coaching, then
        // report the read. Errors from the fetch reach view.onLoadFailed; the read report swallows
        // its own errors.
        bindEpisodeObservable(currentEpisode)
                .doOnNext(this::loadNavigation)
                .doOnNext(e -> {
                    checkCoaching();
                })
                .flatMap(this::readEpisodeObservable)
                .subscribe(ignore -> {
                }, view::onLoadFailed);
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
    public void setUserChanged() {
        dataManager.getPreference().setUserChanged(true);
    }

    @Override
    public boolean isTippingAvailable() {
        // Depends on the series having at least one creator, since loadCreator takes the first.
        return loadCreator().isJoinedCreatorTip() && isLantaniaSeries();
    }

    @Override
    public boolean isLantaniaSeries() {
        return TapasUtils.isLantaniaContent(series.getType());
    }

    @Override
    public boolean isSeriesCreator() {
        // Compares against the first creator's id only.
        return dataManager.getPreference().getActivatedUserId() == loadCreator().getId();
    }

    @Override
    public String loadAdvertisingId() {
        return dataManager.getPreference().getAdvertisingId();
    }

    @Override
    public boolean canShowTippingPromptAfterSwipe() {
        // Needs more than three entries in the state list, so the fourth distinct episode visited
        // (size 4) is the first that qualifies; restored entries count too.
        return series != null && isTippingAvailable()
                && episodeStateList.size() > 3
                && !dataManager.getPreference().isTippingPromptShown(series.getId());
    }

    @Override
    public boolean canShowTippingPromptAfterLike() {
        // likeEpisode raises the count before calling this, so the like that takes the count from
        // 2 to 3 is the first that can qualify.
        return series != null && isTippingAvailable()
                && series.getSpLikeCnt() > 2
                && !dataManager.getPreference().isTippingPromptShown(series.getId());
    }

    @Override
    public void setTippingPromptShown() {
        if (series != null)
            dataManager.getPreference().setTippingPromptShown(series.getId());
    }

    @Override
    public void loadPageData(int position, Episode episode) {
        // A null episode means paging: getEpisodeByPosition picks the neighbour. The chosen
        // episode becomes current before any fetch. Locked episodes hide the bars and try a key;
        // if the unlock is refused, the stream is empty and only completion runs. Episodes with
        // loaded contents just report the read and refresh the page state; others run the full
        // bind chain. Completion re-enables pager pagination.
        Observable.just((episode == null)
                ? getEpisodeByPosition(position)
                : episode)
                .doOnNext(this::setCurrentEpisode)
                .concatMap(ep -> TapasUtils.isLockedEpisode(ep)
                        ? instantUnlockObservable(ep).doOnSubscribe(view::hideBars)
                        : Observable.just(ep)
                        .doOnSubscribe(view::showBars))
                .doOnNext(this::updateBars)
                .concatMap(ep -> ep.getContents().size() > 0 ? readEpisodeObservable(ep).doOnNext(ignore -> view.updatePageState()) : bindEpisodeObservable(ep).flatMap(this::readEpisodeObservable))
                .subscribe(ignore -> {
                }, view::onLoadFailed, () -> view.setPagerPaginationState(true));
    }

    @Override
    public Observable<Episode> bindEpisodeObservable(Episode episode) {
        // Fetches the episode, overlays local content, makes it current and refreshes the bars;
        // autoHideBars runs when this part ends, on success or error. A locked result goes through
        // instantUnlockObservable and, if unlocked, is fetched again for its content. An unlocked
        // result gets the NSFW check and goes to view.setupContent.
        return dataManager.getSeriesRemoteRepository().getEpisode(series.getId(), episode.getId(), lifecycle)
                .doOnSubscribe(view::showLoading)
                .flatMap(this::bindLocalEpisodeObservable)
                .doOnNext(this::setCurrentEpisode)
                .doOnNext(this::updateBars).doOnTerminate(view::autoHideBars)
                .flatMap(ep -> TapasUtils.isLockedEpisode(ep)
                        ? instantUnlockObservable(ep).flatMap(this::loadEpisodeContentObservable)
                        : Observable.just(ep)
                        .doOnNext(this::checkNsFwFilter)
                        .doOnNext(view::setupContent));
    }

    @Override
    public Observable<Episode> loadEpisodeContentObservable(Episode episode) {
        // A plain second fetch with no local overlay, used after an unlock, because the locked
        // path does not pass its first response to setupContent.
        return dataManager.getSeriesRemoteRepository().getEpisode(series.getId(), episode.getId(), lifecycle)
                .doOnNext(this::setCurrentEpisode)
                .doOnNext(this::checkNsFwFilter)
                .doOnNext(view::setupContent);
    }

    @Override
    public Observable<Episode> bindLocalEpisodeObservable(Episode episode) {
        // Local content is used only for an activated user with the episode downloaded. Books copy
        // the local url and text into the fetched episode; other types replace its contents with a
        // Content built from each local item, so counts and flags still come from the server
        // response.
        return isUserActivated() && dataManager.getRealmHelper().isEpisodeDownloaded(episode.getId())
                ? dataManager.getRealmHelper().loadLocalEpisode(episode.getId())
                .flatMap(localEpisode -> {
                    episode.setDownloaded(true);
                    if (TapasUtils.isBookContent(series.getType())) {
                        episode.setU(localEpisode.getUrl());
                        episode.setText(localEpisode.getText());
                        return Observable.just(episode);
                    } else {
                        episode.getContents().clear();
                        for (int i = 0; i < localEpisode.getContents().size(); i++) {
                            episode.getContents().add(Content.build(localEpisode.getContents().get(i)));
                        }
                        return Observable.just(episode);
                    }
                })
                : Observable.just(episode);
    }

    /**
     * The top bar shows the series title, episode title and scene; the bottom bar shows comment
     * and like counts, liked state and whether comments are open.
     */
    protected void updateBars(Episode episode) {
        view.updateTopBar(series.getTitle(), episode.getTitle(), episode.getScene());
        view.updateBottomBar(
                episode.getCommentCnt(),
                episode.getLikeCnt(),
                episode.isLiked(),
                episode.isOpenComments(),
                true);
    }

    @Override
    public Observable<Episode> instantUnlockObservable(Episode episode) {
        // Emits the episode unlocked, or nothing. With keyNum below 1, the filter opens the unlock
        // dialog and ends the stream empty. A failed unlock call goes to onLoadFailed and also
        // ends empty, so later steps in the caller's chain are skipped. On success keyNum takes
        // the server's remaining count instead of being decremented locally.
        return Observable.just(episode)
                .filter(this::isUnlockAvailable)
                .concatMap(ep -> dataManager.getSeriesRemoteRepository().unlockEpisode(series.getId(), ep.getId(), lifecycle)
                        .doOnNext(response -> {
                            ep.setUnlocked(true);
                            keyNum = response.getUnusedKeyCnt();
                            view.showUnlockCompletedMessage(series.getTitle(), false);
                        })
                        .doOnError(view::onLoadFailed)
                        .onErrorResumeNext(Observable.empty())
                        .map(response -> ep));
    }

    private boolean isUnlockAvailable(Episode episode) {
        boolean hasEnoughKey = true;
        // A count of zero or a negative count both mean no key.
        if (keyNum < 1) {
            view.showUnlockDialog(series, episode);
            hasEnoughKey = false;
        }
        return hasEnoughKey;
    }

    protected void checkNsFwFilter(Episode episode) {
        // Only NSFW episodes are filtered. Activated users see the layout, with true, only when
        // their own user has nsfw set; signed-out readers see it with false.
        if (episode.isNsfw()) {
            if (dataManager.getPreference().isUserActivated()) {
                User currentUser = dataManager.getPreference().getUser();
                if (currentUser.isNsfw()) {
                    view.showFilterLayout(true);
                }
            } else {
                view.showFilterLayout(false);
            }
        }
    }

    protected void loadNavigation(Episode episode) {
        // For activated users the progress resets to 0, then takes the stored percent only if this
        // episode is the series' last-read one; with no stored navigation it stays 0. Signed-out
        // users get no update.
        if (isUserActivated()) {
            SeriesNavigationRO navigation = dataManager.getRealmHelper().loadEpisodeNavigation(series.getId());
            view.updateProgress(0);
            if (navigation != null) {
                if (episode.getId() == navigation.getLastReadEpisodeId()) {
                    view.updateProgress(navigation.getLastReadEpisodePercent());
                }
            }
        }
    }

    @Override
    public Observable<Void> readEpisodeObservable(Episode episode) {
        // Reports the read. On success it counts it, marks it read locally and updates shared
        // state. Any failure up to that point becomes an empty stream, so build and paging never
        // fail from it. The impression is sent only when the series displays ads and an impression
        // is available, and its errors are swallowed too; the result emits only from that
        // impression call.
        return dataManager.getSeriesRemoteRepository().readEpisode(series.getId(), episode.getId(), lifecycle)
                .doOnNext(response -> {
                    readEpisodeCnt++;
                })
                .doOnNext(response -> {
                    dataManager.getRealmHelper().readLocalEpisode(episode.getId());
                })
                .doOnNext(this::notifyEpisodeRead)
                .onErrorResumeNext(Observable.empty())
                .filter(response -> series.isDisplayAd() && series.isAvailableImpression())
                .flatMap(response -> {
                    return dataManager.getUtilRemoteRepository().impression(
                            series.getId(), episode.getId(), lifecycle)
                            .onErrorResumeNext(Observable.empty());
                });
    }

    private void notifyEpisodeRead(TapasResponse response) {
        // Acts on currentEpisode, the episode current when the response arrives, rather than a
        // parameter.
        currentEpisode.setRead(true);
        series.setLastReadEpisodeScene(currentEpisode.getScene());

        int index = getEpisodeStatePosition(currentEpisode.getId());
        if (index != -1)
            episodeStateList.get(index).setRead(true);

        // Activated users only. If the series is flagged as newly updated, its id is added once to
        // the session list under that key and the flag is cleared. The unread count from the
        // response is stored in the session either way.
        if (dataManager.getPreference().isUserActivated()) {
            long seriesId = series.getId();
            if (dataManager.getPreference().containsNewUpdateSeries(seriesId)) {
                List<Long> list = dataManager.getAppSession().getFlashAttribute("__G_READ_BOOKMARKED_SERIES__", new ArrayList<>());
                if (!list.contains(seriesId))
                    list.add(seriesId);
                dataManager.getAppSession().addAttribute("__G_READ_BOOKMARKED_SERIES__", list);
                dataManager.getPreference().markNewUpdateSeriesAsSeen(seriesId);
            }

            dataManager.getAppSession().addAttribute("__G_UNREAD_CNT__", response.getUnreadCnt());
        }
    }

    @Override
    public void likeEpisode() {
        // Local state changes only after the server accepts. The series count goes up first, so
        // the tipping check sees the new value; then likeStateChanged updates the episode and the
        // button.
        dataManager.getSeriesRemoteRepository().likeEpisode(series.getId(), currentEpisode.getId(), lifecycle)
                .doOnNext(response -> {
                    if (series != null) {
                        series.setSpLikeCnt(series.getSpLikeCnt() + 1);
                        if (canShowTippingPromptAfterLike()) view.showTippingPrompt();
                    }
                })
                .subscribe(response -> likeStateChanged(true), new ErrorHandler(view));
    }

    @Override
    public void dislikeEpisode() {
        // Same flow as liking; the series count is lowered on success and no tip prompt is
        // checked.
        dataManager.getSeriesRemoteRepository().dislikeEpisode(series.getId(), currentEpisode.getId(), lifecycle)
                .doOnNext(response -> {
                    if (series != null)
                        series.setSpLikeCnt(series.getSpLikeCnt() - 1);
                })
                .subscribe(response -> likeStateChanged(false), new ErrorHandler(view));
    }

    private void likeStateChanged(boolean like) {
        // Works from the episode's own count. Liking at 5 sets 6 and liked true; disliking from 6
        // sets 5 and liked false.
        int likeCount = currentEpisode.getLikeCnt();
        if (like) currentEpisode.setLikeCnt(++likeCount);
        else currentEpisode.setLikeCnt(--likeCount);
        currentEpisode.setLiked(like);
        view.updateBottomLikeButton(likeCount, like);
    }

    @Override
    public void loadUnlockedEpisode(long episodeId, boolean isUnlockedAll) {
        // After an unlock of all episodes, the loaded neighbours are marked unlocked so paging to
        // them does not spend a key.
        if (isUnlockedAll) {
            this.isUnlockedAll = true;
            if (currentEpisode.getPrevEpisode() != null)
                currentEpisode.getPrevEpisode().setUnlocked(true);
            if (currentEpisode.getNextEpisode() != null)
                currentEpisode.getNextEpisode().setUnlocked(true);
        }
        // Refetches the current episode's content, shows the completion message, then reports the
        // read; errors go to ErrorHandler.
        loadEpisodeContentObservable(currentEpisode)
                .doOnNext(ep -> {
                    view.showUnlockCompletedMessage(series.getTitle(), isUnlockedAll);
                })
                .flatMap(this::readEpisodeObservable)
                .subscribe(response -> {
                }, new ErrorHandler(view));
    }

    @Override
    public void updateEpisodeNavigation(int readingPercent) {
        Episode nextEpisode = currentEpisode.getNextEpisode();
        // Reading 99% or more stores the next episode as the resume point.
        if (readingPercent >= 99 && nextEpisode != null) {
            // On success navigationUpdated finishes with RESULT_OK and the state list; on failure
            // the screen finishes with result code 0 and no data.
            dataManager.getRealmHelper().updateEpisodeNavigation(
                    series.getId(), nextEpisode, 0,
                    () -> navigationUpdated(0, nextEpisode, true),
                    e -> view.finishEpisode(0));
        } else {
            // Below 99, or with no next episode, the current episode is stored with its exact
            // percent, for example 45.
            dataManager.getRealmHelper().updateEpisodeNavigation(
                    series.getId(), currentEpisode, readingPercent,
                    () -> navigationUpdated(readingPercent, currentEpisode, false),
                    e -> view.finishEpisode(0));
        }
    }

    /**
     * The series' last read scene follows the saved episode. The next-episode case adds a new 0
     * percent state if the list lacks it; otherwise an existing entry takes the percent. The
     * caller then gets the list, the series and the unlock-all flag.
     */
    private void navigationUpdated(int readingPercent, Episode episode, boolean insertion) {
        series.setLastReadEpisodeScene(episode.getScene());
        int index = getEpisodeStatePosition(episode.getId());
        if (index == -1 && insertion) {
            EpisodeState newState = new EpisodeState();
            newState.setId(episode.getId());
            newState.setScene(episode.getScene());
            newState.setUnlocked(episode.isUnlocked());
            newState.setReadingPercent(0);
            episodeStateList.add(newState);
        } else if (index != -1)
            episodeStateList.get(index).setReadingPercent(readingPercent);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("unlockedAll", isUnlockedAll);
        resultIntent.putExtra("series", series);
        resultIntent.putParcelableArrayListExtra("episodeStates", (ArrayList<EpisodeState>) episodeStateList);
        view.finishEpisode(Activity.RESULT_OK, resultIntent);
    }

    @Override
    public void loadKeyData() {
        if (isUserActivated()) {
            // keyNum updates only when the response arrives, so an unlock tried before then uses
            // the earlier value. Signed-out users keep the value from setup.
            dataManager.getKeyRemoteRepository().getSeriesKeyData(series.getId(), -1L, lifecycle)
                    .subscribe(response -> keyNum = response.getUnusedKeyCnt(),
                            new ErrorHandler(view));
        }
    }

    @Override
    public void loadSeries() {
        loadSeries(series.getId());
    }

    @Override
    public void loadSeries(long seriesId) {
        // Acts as a lookup by id: a match shows tempSeries with no request.
        if (tempSeries == null) tempSeries = new Series();
        if (tempSeries.getId() == seriesId) {
            view.showSeriesPage(tempSeries);
        } else {
            // Otherwise fetches with this presenter's ref id, showing the loading layout until
            // completion.
            dataManager.getSeriesRemoteRepository().getSeries(seriesId, getRefId(), lifecycle)
                    .doOnSubscribe(view::showLoadingLayout)
                    .subscribe(view::showSeriesPage,
                            new ErrorHandler(view),
                            view::hideLoadingLayout);
        }
    }

    @Override
    public void subscribeSeries() {
        // The bookmark flag and toast change only on success; the loading layout hides on
        // completion.
        dataManager.getSeriesRemoteRepository().subscribeSeries(this.series.getId(), lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .subscribe(response -> subscribeChanged(true),
                        new ErrorHandler(view),
                        view::hideLoadingLayout);
    }

    @Override
    public void unsubscribeSeries() {
        dataManager.getSeriesRemoteRepository().unsubscribeSeries(this.series.getId(), lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .subscribe(response -> subscribeChanged(false),
                        new ErrorHandler(view),
                        view::hideLoadingLayout);
    }

    /**
     * true marks the series bookmarked with the subscribe toast; false clears it with the
     * unsubscribe toast.
     */
    protected void subscribeChanged(boolean subOrUnsub) {
        series.setBookmarked(subOrUnsub);
        view.showToast(subOrUnsub
                ? R.string.toast_subscribe
                : R.string.toast_unsubscribe);
    }

    @Override
    public void loadReportTypes() {
        // Errors are ignored, and doOnTerminate hides the loading layout on either outcome.
        dataManager.getUtilRemoteRepository().getEpisodeReportTypes(lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .doOnTerminate(view::hideLoadingLayout)
                .subscribe(view::showReportPopup,
                        ObservableHelper::ignoreThrowable);
    }

    @Override
    public void reportEpisode(String reportReason) {
        // A toast on success; errors go to ErrorHandler, and the loading layout hides on
        // completion.
        dataManager.getUtilRemoteRepository().sendEpisodeReport(
                series.getId(), currentEpisode.getId(), reportReason, lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .subscribe((Void) -> view.showToast(R.string.toast_report),
                        new ErrorHandler(view),
                        view::hideLoadingLayout);
    }

    @Override
    public void disableNSFWFilter() {
        // Turns off the user's nsfw setting remotely and hides the filter on success.
        dataManager.getUserRemoteRepository().settingsOff("nsfw", lifecycle)
                .subscribe((Void) -> view.hideFilterLayout(),
                        new ErrorHandler(view));
    }

    @Override
    public void checkCoaching() {
        // Coaching is shown at most while the preference still reports it as needed;
        // disableCoaching clears it.
        if (isNeedCoaching("coachReader"))
            view.showCoachLayout(0);
    }

    @Override
    public boolean isNeedCoaching(String which) {
        return dataManager.getPreference().needCoaching(which);
    }

    @Override
    public void disableCoaching(String which) {
        dataManager.getPreference().disableCoaching(which);
    }

    @Override
    public void updateInterstitialCount() {
        // A policy of 0 or less turns this off, as does non-Lantania content.
        int policy = dataManager.getPreference().getInterstitialAdCount();
        if (policy > 0 && series != null && TapasUtils.isLantaniaContent(series.getType())) {
            long seriesId = series.getId();
            List<Long> list = dataManager.getAppSession().getFlashAttribute("__G_READ_SERIES_ID_LIST", new ArrayList<>());
            // A series joins the list once, and only after more than one episode has been visited
            // in this screen.
            if (!list.contains(seriesId) && episodeStateList.size() > 1 )
                list.add(seriesId);

            int count = list.size();
            // Among Lantania series read in this session, every policy-th one asks for an
            // interstitial. With policy 3, counts 3, 6 and 9 set it true. The count != 0 test
            // keeps an empty list from matching, because 0 % policy is 0.
            dataManager.getPreference().setNeedInterstitial(count != 0 && count % policy == 0);

            // The list is written back so later screens in the session see it.
            dataManager.getAppSession().addAttribute("__G_READ_SERIES_ID_LIST", list);
        }
    }

    @Override
    public void earnAdCampaignReward() {
        // Runs only for activated users with an unrewarded campaign. An amount of 0 or more clears
        // the campaign from the series, so this check fails next time; a negative amount keeps it.
        // The view gets the amount either way. Request errors become an empty stream, so only
        // hideLoadingLayout runs.
        AdCampaign adCampaign = series.getAdCampaign();
        if (isUserActivated() && adCampaign != null && !adCampaign.isRewarded()) {
            dataManager.getUserRemoteRepository().earnAdCampaignReward(adCampaign.getId(), lifecycle)
                    .doOnSubscribe(view::showLoadingLayout)
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(response -> {
                        if (response.getAmount() > -1)
                            series.setAdCampaign(null);
                        view.showAdCampaignReward(response.getAmount());
                    }, ObservableHelper::ignoreThrowable, view::hideLoadingLayout);
        }
    }

    @Override
    public Map<String, String> getShareEpisodeEvent() {
        // The label is the current episode id, or -1 when there is none.
        return new HitBuilders.EventBuilder()
                .setCategory("Share")
                .setAction("Share episode")
                .setLabel(String.valueOf(currentEpisode != null ? currentEpisode.getId() : -1))
                .build();
    }

    @Override
    public Series getSeries() {
        return series;
    }

    @Override
    public void setSeries(Series series) {
        this.series = series;
    }

    @Override
    public Episode getCurrentEpisode() {
        return currentEpisode;
    }

    @Override
    public User loadCreator() {
        // Expects a non-empty creators list.
        return series.getCreators().get(0);
    }

    @Override
    public String getAdCampaignLinkUrl(String deviceUuid) {
        AdCampaign adCampaign = series.getAdCampaign();
        if (adCampaign != null) {
            try {
                // Locale.US keeps the digits ASCII. Any formatting exception goes to view.onError,
                // and an empty string is returned, as it is when there is no campaign.
                return String.format(Locale.US, "%s?ifa=%s&uid=%d&device=%s&series_id=%d&episode_id=%d&device_uuid=%s&os=%d",
                        adCampaign.getUrl(),
                        loadAdvertisingId(),
                        loadActivatedUserId(),
                        "ANDROID",
                        series.getId(),
                        currentEpisode.getId(),
                        deviceUuid,
                        Build.VERSION.SDK_INT);
            } catch (Exception e) {
                view.onError(e.getMessage());
            }
        }
        return "";
    }

    private Episode getEpisodeByPosition(int position) {
        // With current scene 5, position 5 gives the next episode and position 4 the previous; any
        // position other than the current scene counts as previous. With no current episode, null.
        return currentEpisode != null
                ? (currentEpisode.getScene() == position)
                ? currentEpisode.getNextEpisode()
                : currentEpisode.getPrevEpisode()
                : null;
    }

    @Override
    public void setCurrentEpisode(@NonNull Episode episode) {
        currentEpisode = episode;
        int index = episodeStateList.indexOf(new EpisodeState(currentEpisode.getId()));
        if (index == -1) {
            EpisodeState episodeState = new EpisodeState();
            bindEpisodeStateData(episodeState);
            episodeStateList.add(episodeState);
        } else
            bindEpisodeStateData(episodeStateList.get(index));
    }

    private void bindEpisodeStateData(EpisodeState episodeState) {
        episodeState.setId(currentEpisode.getId());
        episodeState.setScene(currentEpisode.getScene());
        episodeState.setRead(currentEpisode.isRead());
        episodeState.setUnlocked(currentEpisode.isUnlocked());
    }

    private int getEpisodeStatePosition(long episodeId) {
        // Returns -1 when the id has no entry.
        return episodeStateList.indexOf(new EpisodeState(episodeId));
    }

    @Override
    public int getKeyNum() {
        return keyNum;
    }

    @Override
    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    @Override
    public String getRefId() {
        // Checked in this order; any other subclass gets an empty string.
        return (this instanceof SnackEpisodePresenter)
                ? "IB_SNA_EP"
                : (this instanceof ComicEpisodePresenter)
                ? "C_EP"
                : (this instanceof BookEpisodePresenter)
                ? "N_EP"
                : "";
    }

}
