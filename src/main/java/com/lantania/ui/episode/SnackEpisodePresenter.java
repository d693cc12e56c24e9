/*
 * Presents one episode at a time from a daily snack (a list of SnackEpisode entries) inside a
 * pager, keeping the current index in step with the base presenter's current episode and series.
 * setup or restore stores the snack and selects a position, then build fills the pager and loads
 * that episode remotely. Whenever the position changes, setCurrentPosition rebuilds the current
 * episode and the Series from the chosen snack entry. For book-type entries, the episode text is
 * downloaded from the first content's file URL and passed through a native routine before it is
 * shown.
 */
package com.lantania.ui.episode;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.exception.TapasApiException;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Episode;
import com.lantania.data.model.EpisodeState;
import com.lantania.data.model.Series;
import com.lantania.data.model.SnackEpisode;
import com.lantania.data.model.User;
import com.lantania.ui.episode.container.Page;
import com.lantania.ui.episode.container.SnackBookPage;
import com.lantania.ui.episode.container.SnackComicPage;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.functions.Func1;
import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The index in currentSnackPosition must lie within the snack's episode list, because
 * getCurrentSnackEpisode indexes that list directly.
 */
public class SnackEpisodePresenter extends BaseEpisodePresenter<SnackEpisodeContract.View> implements SnackEpisodeContract.Presenter {

    private DailySnack currentSnack;
    private int currentSnackPosition;
    private int totalSnackNum = 0;
    private final OkHttpClient client;

    static {
        System.loadLibrary("hello");
    }

    public SnackEpisodePresenter(SnackEpisodeContract.View v, LifecycleTransformer lifecycle, DataManager dataManager, FirebaseAnalytics analyticsHelper) {
        super(v, lifecycle, dataManager, analyticsHelper);
        client = new OkHttpClient();
    }

    /**
     * Saves only the snack and the index; the total count is recomputed from the snack's episode
     * list when it is set up again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("DAILY_SNACK", currentSnack);
        outState.putInt("number", currentSnackPosition);
    }

    /**
     * setCurrentPosition already sets the current episode and series, so it must run after
     * currentSnack is assigned, because it reads from that list.
     */
    @Override
    public void setup(DailySnack snack, int snackNum) {
        this.currentSnack = snack;
        this.totalSnackNum = snack.getEpisodes().size();
        setCurrentPosition(snackNum);
        setSeries(new Series(getCurrentSnackEpisode().getSeriesId(), getCurrentSnackEpisode().getSeriesTitle(), getCurrentSnackEpisode().isBookmarked()));
        build();
    }

    @Override
    public void restore(DailySnack snack, int snackNum) {
        this.currentSnack = snack;
        this.totalSnackNum = snack.getEpisodes().size();
        setCurrentPosition(snackNum);
        setSeries(new Series(getCurrentSnackEpisode().getSeriesId(), getCurrentSnackEpisode().getSeriesTitle(), getCurrentSnackEpisode().isBookmarked()));
        build();
    }

    /**
     * Both Series-based entry points have empty bodies, so calls to them leave this presenter's
     * state unchanged.
     */
    @Override
    public void restore(Series series, long episodeId, int episodeNum, List<EpisodeState> states) { }

    @Override
    public void setup(Series series, Episode episode, int episodeNum) { }

    @Override
    public void build() {
        // The pager receives the position plus one, so index 0 is passed as 1.
        view.setPagerItems(currentSnackPosition + 1, setupEpisodePageList());

        // The loaded episode drives navigation and the coaching check, and is then marked read;
        // emitted values are ignored and any error goes to view.onLoadFailed.
        getLoadSnackEpisodeObservable(getCurrentSnackEpisode())
                .doOnNext(this::loadNavigation)
                .doOnNext(episode -> checkCoaching())
                .flatMap((Func1<Episode, Observable<Void>>) this::readEpisodeObservable)
                .subscribe(s -> {}, view::onLoadFailed);
    }

    @Override
    public List<Page> setupEpisodePageList() {
        List<Page> pageList = new ArrayList<>(currentSnack.getEpisodes().size());

        for(int i = 0; i < currentSnack.getEpisodes().size(); i++) {
            pageList.add(TapasUtils.isBookContent(currentSnack.getEpisodes().get(i).getSeriesType()) ?
                        SnackBookPage.newInstance() : SnackComicPage.newInstance());
        }

        return pageList;
    }

    /**
     * With an episode, the position comes from the matching snack entry's getNum(), and an
     * unmatched id leaves the position unchanged; without one, type itself is used as the
     * position.
     */
    @Override
    public void loadPageData(int type, Episode episode) {
        if (episode != null) {
            for (SnackEpisode snackEpisode : currentSnack.getEpisodes()) {
                if (snackEpisode.getId() == episode.getId()) {
                    setCurrentPosition(snackEpisode.getNum());
                    break;
                }
            }
        } else {
            setCurrentPosition(type);
        }

        Observable.just(getCurrentSnackEpisode())
                .doOnNext(this::updateBars)
                .concatMap(episodeToLoad -> {
                    // An episode with no contents and no text has not been fetched yet, so it is
                    // loaded remotely first; otherwise it is only marked read. Either way,
                    // pagination is re-enabled on completion.
                    if (episodeToLoad.getContents().size() <= 0 && episodeToLoad.getText() == null) {
                        return getLoadSnackEpisodeObservable(episodeToLoad)
                                .flatMap((Func1<Episode, Observable<Void>>) this::readEpisodeObservable);
                    } else {
                        return readEpisodeObservable(episodeToLoad);
                    }
                }).subscribe(
                    e -> {},
                    view::onLoadFailed,
                    () -> view.setPagerPaginationState(true)
                );
    }


    @Override
    public Observable<Episode> getLoadSnackEpisodeObservable(SnackEpisode snackEpisode) {
        // Loading is shown on subscribe and hidden on termination, whether the stream succeeds or
        // fails; setupContent runs only after any book text has been filled in.
        return dataManager.getSeriesRemoteRepository().getEpisode(snackEpisode.getSeriesId(), snackEpisode.getId(), lifecycle)
                .doOnSubscribe(view::showLoading)
                .doOnNext(this::setCurrentEpisode)
                .doOnNext(this::updateBars)
                .doOnNext(episode -> view.setupTippingButton(isTippingAvailable()))
                .doOnTerminate(view::autoHideBars)
                .doOnTerminate(view::hideLoading)
                .doOnNext(this::checkNsFwFilter)
                    .concatMap(episode -> {
                        // The book check uses the current snack entry's series type, not a field
                        // of the emitted episode.
                        if (TapasUtils.isBookContent(getCurrentSnackEpisode().getSeriesType())) {
                            return getDecryptionObservable(episode);
                        }
                        return Observable.just(episode);
                    })
                .doOnNext(view::setupContent);
    }

    @Override
    public Observable<Episode> getDecryptionObservable(Episode episode) {
        // This check throws synchronously, before any Observable is built, so the caller's chain
        // sees the exception at call time.
        if(episode.getContents().get(0) == null) {
            throw new IllegalStateException("Unknown Access!");
        }

        final String url = episode.getContents().get(0).getFileUrl();

        // The request runs on the io scheduler, its result is delivered on the main thread, and
        // the stream is bound to the lifecycle transformer.
        return Observable.create(
                (Observable.OnSubscribe<Episode>) subscriber -> {
                    final Request request = new Request.Builder().url(url).build();

                    try {
                        Response response = client.newCall(request).execute();
                        if (response.isSuccessful()) {
                            // OkHttp's string() reads the whole body and closes it, so only the
                            // failure branch closes the body explicitly.
                            String encryptedText = response.body().string();
                            String secret = "";

                            // For "community_books" (case-insensitive), the downloaded text is
                            // used as received; every other book type is passed, with its URL,
                            // through the native load.
                            if(getCurrentSnackEpisode().getSeriesType().equalsIgnoreCase("community_books")) {
                                secret = encryptedText;
                            } else {
                                secret = load(url, encryptedText);
                            }

                            episode.setText(secret);
                            subscriber.onNext(episode);
                            subscriber.onCompleted();
                        } else {
                            Timber.e(response.message());
                            response.body().close();
                            // An HTTP failure becomes a TapasApiException that carries the
                            // response code and message; an IOException is passed on unchanged.
                            subscriber.onError(new TapasApiException(new TapasError(response.code(), response.message())));
                        }
                    } catch (IOException ioExcept) {
                        Timber.e(ioExcept.getMessage());
                        subscriber.onError(ioExcept);
                    }
                }
        ).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(lifecycle);
    }

    @Override
    public Observable<Void> readEpisodeObservable(Episode episode) {
        // Records the current snack index as read before delegating to the base implementation.
        dataManager.getRealmHelper().readSnackEpisode(getCurrentPosition());
        return super.readEpisodeObservable(episode);
    }

    @Override
    protected void subscribeChanged(boolean subscribed) {
        // The snack entry is updated as well, because setCurrentPosition rebuilds the Series from
        // the entry's bookmark flag and would otherwise bring back the old state.
        getSeries().setBookmarked(subscribed);
        getCurrentSnackEpisode().setBookmarked(subscribed);
        view.showToast(subscribed? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }

    @Override
    public void setCurrentEpisode(@NonNull Episode episode) {
        // The last entry has no next episode, so nothing is attached to it.
        if (getNextSnackEpisode() != null) {
            episode.setNextEpisode(getNextSnackEpisode());
        }

        super.setCurrentEpisode(episode);
    }

    @Override
    public int getBookEpisodeSettings(String setting) {
        return dataManager.getPreference().getReaderSettings(setting);
    }

    @Override
    public void updateBookEpisodeSettings(String settingKey, int settingValue) {
        dataManager.getPreference().setReaderSettings(settingKey, settingValue);
    }

    @Override
    public User loadCreator() {
        // Takes the first listed creator; tipping availability depends on this creator alone.
        return getCurrentSnackEpisode().getCreators().get(0);
    }

    @Override
    public SnackEpisode getCurrentSnackEpisode() {
        return (SnackEpisode)currentSnack.getEpisodes().get(currentSnackPosition);
    }

    @Override
    public SnackEpisode getNextSnackEpisode() {
        // For example, with 5 entries, position 3 returns the entry at index 4, and position 4
        // returns null.
        if (currentSnackPosition + 1 < totalSnackNum) {
            return (SnackEpisode)currentSnack.getEpisodes().get(getCurrentPosition() + 1);
        }
        return null;
    }

    @Override
    public boolean isLantaniaSeries() {
        return TapasUtils.isLantaniaContent(getCurrentSnackEpisode().getSeriesType());
    }

    @Override
    public boolean isTippingAvailable() {
        return loadCreator().isJoinedCreatorTip();
    }

    @Override
    public boolean isCurrentEpisodeBook() {
        return TapasUtils.isBookContent(getCurrentSnackEpisode().getSeriesType());
    }

    @Override
    public void setCurrentPosition(int position) {
        // The index must be valid before the reads below, because they fetch the entry at this
        // index.
        this.currentSnackPosition = position;
        SnackEpisode snackEpisode = getCurrentSnackEpisode();
        setCurrentEpisode(snackEpisode);
        setSeries(new Series(snackEpisode.getSeriesId(), snackEpisode.getSeriesTitle(), snackEpisode.isBookmarked()));
    }

    @Override
    public int getCurrentPosition() {
        return currentSnackPosition;
    }

    @Override
    public int getTotalSnackNum() {
        return totalSnackNum;
    }

    /**
     * Takes the file URL and the downloaded text and returns the string that becomes the episode
     * text.
     */
    private native String load(String url, String content);

}
