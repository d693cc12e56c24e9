/*
 * Drives a comic reader screen by running API and local-store calls and pushing each result into
 * the BaseReaderActivity held as target. The flow runs initReader, then setupReaderData, then
 * setupReaderView. setupReaderData reads the series and a starting episode from the launching
 * intent. setupReaderView marks the episode read, installs the page containers and fetches the
 * full episode plus the saved reading point. Later calls (episode switching, like, unlock, key
 * count, navigation save) share currentSeries, currentEpisode, currentKeyNum and episodeStateList,
 * a per-episode cache of scene, read, unlocked and percent. Each request is tied to the activity
 * lifecycle through compose(target.bindToLifecycle()).
 */
package com.lantania.ui.reader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import rx.Observable;
import rx.Subscriber;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;
import com.lantania.R;
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodeState;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.ui.dialog.BaseKeyDialog;
import com.lantania.ui.dialog.UnlockDialog;
import com.lantania.ui.reader.container.Page;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasUtils;

import c.a.Logger;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Subclasses supply the page containers and how episode data is loaded; the rest of the class
 * calls back into target, so it expects a live activity.
 */
public abstract class BaseReaderPresenter implements Presenter {
    // Implemented in the native "hello" library.
    public native String load(String aKey, String iv);

    static {
        // Runs once, when the class is first initialized; if the library cannot be found,
        // initialization fails with UnsatisfiedLinkError and no presenter can be created.
        System.loadLibrary("hello");
    }



    protected final BaseReaderActivity target;
    protected final ApiManager apiManager;
    protected final UserDataManager userDataManager;

    /**
     * Count of unused keys. unlockEpisode tests it against zero and lowers it by one after a
     * successful unlock. Change it through setCurrentKeyNum so the key bar stays in step.
     */
    private int currentKeyNum;
    private Series currentSeries;
    private Episode currentEpisode;
    /**
     * One entry per episode shown in this reader session, matched by episode id and exposed
     * through getEpisodeStateList. Entries are added only by setCurrentEpisode.
     */
    private List<EpisodeState> episodeStateList;

    protected BaseReaderPresenter(BaseReaderActivity target, ApiManager apiManager,
                                  UserDataManager userDataManager) {
        this.target = target;
        this.apiManager = apiManager;
        this.userDataManager = userDataManager;
        episodeStateList = new ArrayList<>();
    }

    /**
     * Moves one episode forward or back. If position equals the current scene number, it takes the
     * next episode, otherwise the previous one. For example, with scene 7 current, position 7 goes
     * forward and position 6 goes back. A locked episode shows the lock page with the key count
     * and scene instead of loading. A missing neighbor makes setCurrentEpisode toast and close the
     * reader.
     */
    public void bindEpisodeByPosition(int position) {
        boolean isNextEpisode = isNextEpisode(position);

        Episode episode;
        if (isNextEpisode) {
            episode = currentEpisode.getNextEpisode();
        } else {
            episode = currentEpisode.getPrevEpisode();
        }
        setCurrentEpisode(episode);

        updateToolbar();
        updateBottomBar();

        if (TapasUtils.isLockedEpisode(currentEpisode)) {
            target.showLockPage();
            target.unlockLayout.bindData(getCurrentKeyNum(), currentEpisode.getScene());
        } else {
            target.showLoading();

            loadCurrentEpisodeData();
        }
    }

    /**
     * Shows the filter page only for NSFW episodes, and then only when no user is activated or the
     * activated user's stored profile has its NSFW flag set.
     */
    public void checkNsfwFilter() {
        if (currentEpisode.isNsfw()) {
            if (target.getPref().isUserActivated() && target.getPref().getUser().isNsfw())
                target.showFilterPage();
            else if (!target.getPref().isUserActivated())
                target.showFilterPage();
        }
    }

    /**
     * Sends a profile update that carries only the cleared NSFW flag. On success it mirrors the
     * change into the locally stored user, so later checkNsfwFilter calls see it, and then hides
     * the filter page.
     */
    public void disableFilter() {
        User updateProfile = new User();
        updateProfile.setNsfw(false);

        apiManager.updateUserProfile(target.getPref().getActivatedUserId(), updateProfile).compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Void>(target) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void getData(Void aVoid) {
                        User user = target.getPref().getUser();

                        user.setNsfw(false);
                        target.getPref().setUserData(user);

                        target.hideFilterPage();
                    }
                });
    }

    public Episode getCurrentEpisode() {
        return this.currentEpisode;
    }

    /**
     * Fetches the full episode for the current series and episode ids. A nextJob of 55 also
     * requests the saved reading point; any other value skips that. With jobType 51 the current
     * episode starts as a bare Episode holding only an id, and this call fills in the rest.
     */
    protected void getCurrentEpisodeContents(final int nextJob) {
        if (nextJob == 55)
            getEpisodeNavigation();

        apiManager.getEpisode(currentSeries.getId(), currentEpisode.getId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Episode>(target) {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void getData(Episode episode) {
                        setCurrentEpisode(episode);
                        // The cache entry already exists from the first visit, so
                        // setCurrentEpisode adds nothing. The fetched scene is copied in here, and
                        // read and unlocked are only ever switched on in this method.
                        int pos = getEpisodeStatePosition(currentEpisode.getId());
                        if (pos != -1) {
                            episodeStateList.get(pos).setScene(currentEpisode.getScene());
                            if (currentEpisode.isRead()) episodeStateList.get(pos).setRead(true);
                            if (currentEpisode.isUnlocked()) episodeStateList.get(pos).setUnlocked(true);
                        }
                        checkNsfwFilter();
                        updateToolbar();
                        updateBottomBar();

                        target.loadEpisodeContents(currentEpisode);
                    }

                    @Override
                    public void getError(TapasError e) {
                        // A failed load leaves nothing to show, so the reader hides its loading
                        // state, toasts and finishes.
                        super.getError(e);
                        target.hideLoading();
                        Toast.makeText(target, target.getString(R.string.toast_reader_load_error), Toast.LENGTH_SHORT).show();
                        target.finish();
                    }
                });
    }

    public int getCurrentKeyNum() {
        return currentKeyNum;
    }

    public Series getCurrentSeries() {
        return this.currentSeries;
    }

    /**
     * Applies only to an activated user. The reading point is reset to 0 first and restored only
     * when the stored last-read episode is the current one, so any other episode opens at the
     * start. Errors are only logged.
     */
    public void getEpisodeNavigation() {
        if (!target.getPref().isUserActivated()) return;

        userDataManager.getEpisodeNavigation(currentSeries.getId())
                .compose(target.bindToLifecycle())
                .subscribe(new Subscriber<SeriesNavigationRO>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.debug(e.getMessage());
                    }

                    @Override
                    public void onNext(SeriesNavigationRO episodeNavigationRO) {
                        target.setReadingPoint(0);
                        if (episodeNavigationRO != null && currentEpisode.getId() == episodeNavigationRO.getLastReadEpisodeId()) {
                            target.setReadingPoint(episodeNavigationRO.getLastReadEpisodePercent());
                        }
                    }
                });
    }

    public List<EpisodeState> getEpisodeStateList() {
        return this.episodeStateList;
    }

    /**
     * Index of the cache entry whose id matches, found by list equality against a fresh
     * EpisodeState built from the id; -1 when the episode has not been visited.
     */
    public int getEpisodeStatePosition(long id) {
        return episodeStateList.indexOf(new EpisodeState(id));
    }

    /**
     * Refreshes the unused key count from the server; setCurrentKeyNum also redraws the key bar.
     */
    public void getKeyCountData() {
        apiManager.getKeyCountData(getCurrentSeries().getId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<KeyResponse>(target) {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void getData(KeyResponse keyResponse) {
                        setCurrentKeyNum(keyResponse.getUnusedKeyCnt());
                    }
                });
    }

    public HitBuilders.EventBuilder getShareEpisodeEvent() {
        return new HitBuilders.EventBuilder()
                .setCategory("Share")
                .setAction("Share episode")
                .setLabel(String.valueOf(getCurrentEpisode() != null ? getCurrentEpisode().getId() : -1L));
    }

    public String getShareEpisodeText() {
        // Arguments go in the order of the resource's format placeholders: episode title, series
        // title, series URL, then scene.
        return target.getString(R.string.text_share_episode,
                currentEpisode.getTitle(),
                currentSeries.getTitle(),
                currentSeries.getHumanUrl(),
                currentEpisode.getScene());
    }

    protected abstract List<Page> initPageContainerList();

    public void initReader(int jobType) {
        setupReaderData(jobType);
    }

    protected boolean isNextEpisode(int selectedScene) {
        return currentEpisode.getScene() == selectedScene;
    }

    /**
     * Counts are adjusted locally rather than refetched: on success the like count rises by one,
     * for example 12 becomes 13, and the episode is flagged liked.
     */
    public void likeEpisode() {
        apiManager.likeEpisode(getCurrentSeries().getId(), getCurrentEpisode().getId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Void>(target) {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void getData(Void aVoid) {
                        int likeCount = currentEpisode.getLikeCnt() + 1;
                        currentEpisode.setLikeCnt(likeCount);
                        currentEpisode.setLiked(true);

                        target.updateEpLike(true, likeCount);
                    }
                });
    }

    protected abstract void loadCurrentEpisodeData();

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Marks the episode read on the server. On HTTP 200 it updates the read flag, the series'
     * last-read scene and the cache entry, then chains an impression request only when the series
     * displays ads and an impression is available. Otherwise it chains an empty Observable that
     * just completes. Any other status has its error body parsed as TapasError and its message
     * toasted. Results are ignored and stream errors are only logged.
     */
    public void readEpisode() {
        apiManager.readEpisode(currentSeries.getId(), currentEpisode.getId())
                .flatMap(response -> {
                    Observable<Response<Void>> impression = null;
                    if (response.code() == 200) {
                        currentEpisode.setRead(true);
                        currentSeries.setLastReadEpisodeScene(currentEpisode.getScene());
                        int pos = getEpisodeStatePosition(currentEpisode.getId());
                        if (pos != -1) {
                            episodeStateList.get(pos).setRead(true);
                        }
                        if (currentSeries.isDisplayAd() && currentSeries.isAvailableImpression())
                            impression = apiManager.impression(currentSeries.getId(), currentEpisode.getId());
                        else
                            impression = Observable.empty();
                    } else {
                        try {
                            TapasError error = new Gson().fromJson(response.errorBody().string(), TapasError.class);
                            Toast.makeText(target, error.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            Toast.makeText(target, e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }

                    return impression;
                })
                .compose(target.bindToLifecycle())
                .subscribe(r -> {}, e -> Logger.error(e.getMessage()));
    }

    /**
     * Switches the current episode without any network call, for when paging has already brought
     * the episode's pages into view.
     */
    public void rebindEpisodeByPage(Episode episode) {
        setCurrentEpisode(episode);
        updateToolbar();
        updateBottomBar();

        target.updateNextEpisodeBar();
    }

    /**
     * A null episode keeps the previous one as current and closes the reader with a toast.
     */
    public void setCurrentEpisode(Episode episode) {
        if (episode != null) {
            this.currentEpisode = episode;

            // State is recorded only on an episode's first visit. Later changes are written into
            // the entry by hand in getCurrentEpisodeContents, readEpisode, unlockEpisode and
            // updateNavigation.
            if (this.episodeStateList.indexOf(new EpisodeState(getCurrentEpisode().getId())) == -1) {
                EpisodeState episodeState = new EpisodeState();
                episodeState.setId(getCurrentEpisode().getId());
                episodeState.setScene(getCurrentEpisode().getScene());
                episodeState.setRead(getCurrentEpisode().isRead());
                episodeState.setUnlocked(getCurrentEpisode().isUnlocked());

                this.episodeStateList.add(episodeState);
            }
        } else {
            Toast.makeText(target, "Could't find selected episode data, Please reload this episode.", Toast.LENGTH_SHORT).show();
            target.closeReader();
        }
    }

    /**
     * Keeps the stored count and the on-screen key bar in step.
     */
    public void setCurrentKeyNum(int currentKeyNum) {
        this.currentKeyNum = currentKeyNum;
        target.updateKeyBar(currentKeyNum);
    }

    public void setCurrentSeries(Series series) {
        this.currentSeries = series;
    }

    /**
     * An empty fingerprint in the key tier leads to a dialog saying all keys are already obtained.
     * Otherwise the unlock dialog opens for the current series and episode. The unlock spinner
     * stops once the request completes.
     */
    public void setupGetKeyDialog() {
        apiManager.getKeyTier(getCurrentSeries().getId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<KeyTier>(target) {
                    @Override
                    public void onCompleted() {
                        target.stopUnlockLoading();
                    }

                    @Override
                    public void getData(KeyTier keyTier) {
                        if (keyTier.getFingerprint().isEmpty()) {
                            TapasNavUtils.from(target).showDialog(BaseKeyDialog.newInstance(target.getString(R.string.dialog_base_keys),
                                    target.getString(R.string.dialog_msg_got_all_key)));
                        } else {
                            TapasNavUtils.from(target).toUnlockDialog(UnlockDialog.EPISODE_SCROLLED, currentSeries, currentEpisode).move();
                        }
                    }
                });
    }

    /**
     * The series always comes from the "series" extra. jobType 50 takes the key count from
     * "seriesKey" (default 0) and a full episode from "episode". jobType 51 fetches the key count
     * and builds an episode from the "episodeId" extra alone (default -1). setupReaderView runs
     * whatever the jobType.
     */
    protected void setupReaderData(int jobType) {
        setCurrentSeries((Series) target.getIntent().getParcelableExtra("series"));

        if (jobType == 50) {
            setCurrentKeyNum(target.getIntent().getIntExtra("seriesKey", 0));
            setCurrentEpisode((Episode) target.getIntent().getParcelableExtra("episode"));
        } else if (jobType == 51) {
            getKeyCountData();

            Episode episode = new Episode();
            episode.setId(target.getIntent().getLongExtra("episodeId", -1L));
            setCurrentEpisode(episode);
        }
        setupReaderView();
    }

    protected void setupReaderView() {
        target.showLoading();

        // Runs alongside the content request below; both use only the series and episode ids,
        // which are set by this point.
        readEpisode();

        // The page containers are handed to the activity before the content request, whose success
        // path calls target.loadEpisodeContents.
        target.setupPageContainerList(initPageContainerList());
        getCurrentEpisodeContents(55);
        // The coach page of type 0 is shown only while the "coachReader" preference still asks for
        // coaching.
        if (target.getPref().needCoaching("coachReader"))
            target.showCoachPage(0);
    }

    public void unlikeEpisode() {
        apiManager.unlikeEpisode(getCurrentSeries().getId(), getCurrentEpisode().getId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Void>(target) {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void getData(Void aVoid) {
                        // Mirror of likeEpisode: the local count drops by one and the liked flag
                        // is cleared.
                        int likeCount = currentEpisode.getLikeCnt() - 1;
                        currentEpisode.setLikeCnt(likeCount);
                        currentEpisode.setLiked(false);

                        target.updateEpLike(false, likeCount);
                    }
                });
    }

    /**
     * The button stays disabled while a request is pending. With zero keys it opens the key dialog
     * and is re-enabled at once. Otherwise, on a successful unlock the key count falls by one, for
     * example 3 becomes 2, the episode and its cache entry are marked unlocked, the content
     * reloads, and target.onActivityResult is called with request code 57 and RESULT_OK.
     * onCompleted re-enables the button and stops the unlock spinner.
     */
    public void unlockEpisode(final View view) {
        view.setEnabled(false);

        if (currentKeyNum == 0) {
            setupGetKeyDialog();
            view.setEnabled(true);
        } else {
            apiManager.unlockEpisode(getCurrentSeries().getId(), getCurrentEpisode().getId())
                    .compose(target.bindToLifecycle())
                    .subscribe(new TapasApiObserver<TapasResponse>(target) {
                        @Override
                        public void onCompleted() {
                            target.stopUnlockLoading();
                            view.setEnabled(true);
                        }

                        @Override
                        public void getError(TapasError e) {
                            super.getError(e);
                            Toast.makeText(target, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void getData(TapasResponse tapasResponse) {
                            setCurrentKeyNum(getCurrentKeyNum() - 1);
                            currentEpisode.setUnlocked(true);

                            int pos = getEpisodeStatePosition(currentEpisode.getId());
                            if (pos != -1) {
                                episodeStateList.get(pos).setUnlocked(true);
                            }
                            loadCurrentEpisodeData();
                            target.onActivityResult(57, Activity.RESULT_OK, null);
                        }
                    });
        }
    }

    protected void updateBottomBar() {
        target.updateEpLike(currentEpisode.isLiked(), currentEpisode.getLikeCnt());
        target.updateEpCommentNum(currentEpisode.getCommentCnt());
    }

    /**
     * Saves the reading percent for the current episode in local storage. On success it closes the
     * emitted Realm, records the last-read scene, stores the percent in the cache entry and
     * finishes the reader. On failure it logs the error, sets RESULT_CANCELED and finishes.
     */
    public void updateNavigation(final int percent) {
        userDataManager.updateEpisodeNavigation(getCurrentSeries().getId(), getCurrentEpisode().getId(), percent)
                .compose(target.bindToLifecycle())
                .subscribe(new Subscriber<Realm>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e.getMessage());
                        target.setResult(Activity.RESULT_CANCELED);
                        target.finish();
                    }

                    @Override
                    public void onNext(Realm realm) {
                        realm.close();
                        currentSeries.setLastReadEpisodeScene(currentEpisode.getScene());
                        int pos = getEpisodeStatePosition(currentEpisode.getId());
                        if (pos != -1) {
                            episodeStateList.get(pos).setReadingPercent(percent);
                        }
                        target.finishReader();
                    }
                });
    }

    protected void updateToolbar() {
        target.updateToolbar(currentSeries.getTitle(), currentEpisode.getTitle(), currentEpisode.getScene());
    }
}
