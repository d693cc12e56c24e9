/*
 * Presents episodes already stored on the device, with one pager page per id in epIdList and
 * currentPosition tracking the page shown. setup and restore both store the series, ids and
 * position and then call build. build fills the pager and, after a 100 ms delay on the main
 * thread, loads the current episode from local storage, binds it to the view and loads navigation.
 * Later page changes go through loadPageData, which either reuses a given episode or loads it by
 * position the same way. Loading marks the episode read both remotely and locally, and some book
 * series pass their text through the native load method before display.
 */
package com.lantania.ui.episode;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;
import com.lantania.ui.episode.container.OfflineBookPage;
import com.lantania.ui.episode.container.OfflineComicPage;
import com.lantania.ui.episode.container.Page;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Observable;

public class OfflineEpisodePresenter extends BaseEpisodePresenter<OfflineEpisodeContract.View> implements OfflineEpisodeContract.Presenter {

    /**
     * Episode ids as strings, in pager order; each is parsed to a long only when its page is
     * loaded.
     */
    private String[] epIdList;
    /**
     * Zero-based index into epIdList of the page currently shown, saved to and restored from the
     * state bundle.
     */
    private int currentPosition;

    static {
        // Runs once when the class is initialised, so the native library behind load is in place
        // before any instance can call it.
        System.loadLibrary("hello");
    }
    /**
     * Native routine that takes an episode's getU() value and its text and returns the text to
     * show; only getDecryptionObservable calls it.
     */
    private native String load(String url, String text);

    public OfflineEpisodePresenter(OfflineEpisodeContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, FirebaseAnalytics firebaseAnalytics) {
        super(view, lifecycle, dataManager, firebaseAnalytics);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // Saves the three values restore takes back: the series, the id array and the current
        // position.
        state.putParcelable("series", getSeries());
        state.putStringArray("episodeId", epIdList);
        state.putInt("position", currentPosition);
    }

    @Override
    public void setup(Series series, String[] epIdList, int startPage) {
        setSeries(series);
        this.epIdList = epIdList;
        this.currentPosition = startPage;

        build();
    }

    @Override
    public void restore(Series series, String[] epIdList, int curPage) {
        setSeries(series);
        this.epIdList = epIdList;
        this.currentPosition = curPage;

        build();
    }

    @Override
    public void build() {
        // Book series get the day-style book progress drawable, and any other type gets the comic
        // one.
        view.setupEpisodeProgressDrawable(TapasUtils.isBookContent(getSeries().getType()) ? R.drawable.progress_episode_book_day : R.drawable.progress_episode_comic);
        view.setupTippingButton(false);
        view.showLoading();

        try {
            // Passes currentPosition + 1 with one page per id; starting at index 2 of five ids
            // passes 3 and a five-page list. A null series or id array raises NullPointerException
            // here, which is reported to the view as a load failure.
            view.setPagerItems(currentPosition + 1, setupEpisodePageList());
        } catch (NullPointerException e) {
            view.onLoadFailed(e);
        }

        // The delay defers the load by 100 ms on the main thread scheduler; navigation and
        // coaching run only after the episode is bound, and an error at any step goes to
        // onLoadFailed.
        Observable.just(currentPosition)
                .delay(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .flatMap((Func1<Integer, Observable<Episode>>) this::loadLocalEpisodeObservable)
                .flatMap((Func1<Episode, Observable<Episode>>) this::bindEpisodeObservable)
                .doOnNext((rx.functions.Action1<? super Episode>) this::loadNavigation)
                .doOnNext((rx.functions.Action1<? super Episode>) next -> checkCoaching())
                .subscribe(next -> {
                }, view::onLoadFailed);
    }

    @Override
    public List<Page> setupEpisodePageList() {
        // Builds one empty page per id, all of one kind: book pages when the series is book
        // content, comic pages otherwise. The id values themselves are not read here.
        List<Page> pageList = new ArrayList<>(epIdList.length);
        for (String s : epIdList) {
            pageList.add(TapasUtils.isBookContent(getSeries().getType()) ? OfflineBookPage.newInstance() : OfflineComicPage.newInstance());
        }
        return pageList;
    }

    @Override
    public void loadPageData(int page, Episode episode) {
        // The position is recorded first, so a load by position below reads the new index.
        currentPosition = page;

        // Errors are dropped through ObservableHelper.ignoreThrowable, and pager pagination is
        // switched back on only when the chain completes.
        Observable.just(episode)
                .flatMap((Func1<Episode, Observable<Episode>>) ep -> {
                    // With no episode given, it is loaded by position and fully bound; an existing
                    // episode only refreshes the page state and the bars.
                    if (ep == null) {
                        return loadLocalEpisodeObservable(currentPosition)
                                .flatMap((Func1<Episode, Observable<Episode>>) this::bindEpisodeObservable);
                    }
                    return Observable.just(ep)
                            .doOnNext(ignore -> view.updatePageState())
                            .doOnNext((rx.functions.Action1<? super Episode>) this::updateBars);
                }).subscribe(next -> {
        }, ObservableHelper::ignoreThrowable, () -> view.setPagerPaginationState(true));

    }

    @Override
    public Observable<Episode> loadLocalEpisodeObservable(int position) {
        try {
            // An out-of-range position throws ArrayIndexOutOfBoundsException, a subclass of
            // IndexOutOfBoundsException, which is caught below and returned as an error
            // Observable.
            long requiredEpId = Long.valueOf(epIdList[position]);
            // The last id has no successor, so 0 is passed instead; with three ids at position 2,
            // 2 + 1 = 3 is not below 3, which gives 0.
            long nextEpId = (position + 1 < epIdList.length) ? Long.valueOf(epIdList[position + 1]) : 0L;

            // For each loaded episode, a separate remote read request is subscribed with failures
            // logged to Crashlytics, and then the local copy is marked read.
            return dataManager.getRealmHelper()
                    .loadLocalEpisodeWithNextEpisode(requiredEpId, nextEpId)
                    .doOnNext((rx.functions.Action1<Episode>) episode ->
                            dataManager.getSeriesRemoteRepository()
                                    .readEpisode(getSeries().getId(), episode.getId(), lifecycle)
                                    .subscribe(next -> {
                                    }, (rx.functions.Action1<Throwable>) com.crashlytics.android.Crashlytics::logException)
                    )
                    .doOnNext((rx.functions.Action1<Episode>) episode -> dataManager.getRealmHelper().readLocalEpisode(episode.getId()));
        } catch (IndexOutOfBoundsException e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Episode> bindEpisodeObservable(Episode episode) {
        // The current episode and the bars are set before the content. Both doOnTerminate actions
        // hide the bars and the loading indicator whether the chain completes or fails.
        return Observable.just(episode)
                .doOnNext((rx.functions.Action1<Episode>) this::setCurrentEpisode)
                .doOnNext((rx.functions.Action1<Episode>) this::updateBars)
                .doOnTerminate(view::autoHideBars)
                .doOnTerminate(view::hideLoading)
                .flatMap((Func1<Episode, Observable<Episode>>) ep -> {
                    String type = getSeries().getType();
                    // Only book series that are not isLantaniaContent go through the native text
                    // transform; every other episode passes through unchanged.
                    if (TapasUtils.isBookContent(type) && !TapasUtils.isLantaniaContent(type))
                        return getDecryptionObservable(ep);

                    return Observable.just(ep);
                })
                .doOnNext((rx.functions.Action1<Episode>) view::setupContent)
                .compose(lifecycle);
    }

    @Override
    protected void updateBars(Episode episode) {
        view.updateTopBar(getSeries().getTitle(), episode.getTitle(), episode.getScene());
        view.updateBottomBar(episode.getCommentCnt(), episode.getLikeCnt(), episode.isLiked(), episode.isOpenComments(), false);
    }

    @Override
    public Observable<Episode> getDecryptionObservable(Episode episode) {
        return Observable.just(episode).doOnNext((rx.functions.Action1<Episode>) ep -> {
            // Changes the given episode in place, replacing its text with the native result.
            ep.setText(load(ep.getU(), ep.getText()));
        });
    }

    @Override
    public int getBookEpisodeSettings(String key) {
        // Reader settings are read from and written to the preferences by key, so they persist
        // across episodes.
        return dataManager.getPreference().getReaderSettings(key);
    }

    @Override
    public void updateBookEpisodeSettings(String key, int value) {
        dataManager.getPreference().setReaderSettings(key, value);
    }

    @Override
    public void setCurrentEpisode(@NonNull Episode episode) {
        // The episode is flagged as read before the base class stores it, so the stored current
        // episode already carries the flag.
        episode.setRead(true);
        super.setCurrentEpisode(episode);
    }
}
