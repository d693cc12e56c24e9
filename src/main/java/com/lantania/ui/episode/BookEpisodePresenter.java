/*
 * Presents book-style episodes. It builds one BookPage per episode in the series, reads and writes
 * reader settings through the data manager's preferences, and turns an episode id into an
 * Observable that fetches the episode and records it as current. Locked episodes are routed
 * through the unlock flow, and the episode's text is filled in before the view gets it. The text
 * comes from the episode itself when it is downloaded, or else from its first content entry's file
 * URL, fetched with OkHttp on an io thread. Except for community book series, the text then goes
 * through the native load method from the "hello" library.
 */
package com.lantania.ui.episode;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantania.data.DataManager;
import com.lantania.data.api.exception.TapasApiException;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Content;
import com.lantania.data.model.Episode;
import com.lantania.ui.episode.container.BookPage;
import com.lantania.ui.episode.container.Page;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class BookEpisodePresenter extends BaseEpisodePresenter<BaseEpisodeContract.View>
    implements BookEpisodeContract.Presenter {

    /**
     * One client is reused for every content-file request this presenter makes.
     */
    private final OkHttpClient client = new OkHttpClient();

    static {
        // The library must be loaded before load is called. A static block does this once, when
        // the class is initialized, and a missing library makes class initialization fail.
        System.loadLibrary("hello");
    }

    public BookEpisodePresenter(BaseEpisodeContract.View view, LifecycleTransformer lifecycle,
        DataManager dataManager, FirebaseAnalytics analytics) {
        super(view, lifecycle, dataManager, analytics);
    }

    @Override
    public List<Page> setupEpisodePageList() {
        // The list holds one empty page per episode, so a series with 12 episodes gets 12
        // BookPages, and a count of zero gives an empty list.
        List<Page> pages = new ArrayList<>(getSeries().getEpisodeCnt());
        for (int i = 0; i < getSeries().getEpisodeCnt(); i++) {
            pages.add(BookPage.newInstance());
        }
        return pages;
    }

    @Override
    public int getBookEpisodeSettings(String key) {
        return dataManager.getPreference().getReaderSettings(key);
    }

    @Override
    public void updateBookEpisodeSettings(String key, int value) {
        dataManager.getPreference().setReaderSettings(key, value);
    }

    @Override
    public Observable<Episode> bindEpisodeObservable(Episode start) {
        // The order matters: the episode is stored as current and the bars are updated before any
        // unlock step. The view only receives setupContent after getDecryptionObservable has
        // filled in the text. Episodes that TapasUtils.isLockedEpisode flags go through
        // instantUnlockObservable first.
        return dataManager.getSeriesRemoteRepository()
            .getEpisode(getSeries().getId(), start.getId(), lifecycle)
            .doOnSubscribe(view::showLoading)
            .flatMap(this::bindLocalEpisodeObservable)
            .doOnNext(this::setCurrentEpisode)
            .doOnNext(this::updateBars)
            .doOnTerminate(view::autoHideBars)
            .doOnTerminate(view::hideLoading)
            .flatMap(episode -> TapasUtils.isLockedEpisode(episode) ? instantUnlockObservable(episode)
                : Observable.just(episode))
            .doOnNext(this::checkNsFwFilter)
            .flatMap(this::getDecryptionObservable)
            .doOnNext(view::setupContent)
            .doOnTerminate(view::hideLoading);
    }

    @Override
    public Observable<Episode> loadEpisodeContentObservable(Episode episode) {
        // A lighter path than bindEpisodeObservable, with no loading indicator, bar updates or
        // unlock step: only fetch, set current, filter check, text fill and setupContent.
        return dataManager.getSeriesRemoteRepository()
            .getEpisode(getSeries().getId(), episode.getId(), lifecycle)
            .doOnNext(this::setCurrentEpisode)
            .doOnNext(this::checkNsFwFilter)
            .flatMap(this::getDecryptionObservable)
            .doOnNext(view::setupContent);
    }

    @Override
    public Observable<Episode> getDecryptionObservable(Episode item) {
        // Downloaded episodes are handled synchronously and emitted at once. Their text is
        // replaced with what load returns for getU and the current text.
        if (item.isDownloaded()) {
            item.setText(load(item.getU(), item.getText()));
            return Observable.just(item);
        } else {
            // Only the first content entry is used. This check throws before any Observable is
            // built, so the error reaches the caller directly instead of through onError, and an
            // empty contents list throws IndexOutOfBoundsException here instead.
            if (item.getContents().get(0) == null) {
                throw new IllegalStateException("Unknown Access!");
            }
            String filePath = ((Content) item.getContents().get(0)).getFileUrl();

            // The request runs inside create, so it executes once per subscription on the io
            // scheduler. Results are delivered on the Android main thread, and the lifecycle
            // transformer ties the stream to the view's lifecycle.
            return Observable.<Episode>create(emitter -> {

                Request request = new Request.Builder().url(filePath).build();
                try {
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        String content = response.body().string();
                        // Community book series keep the downloaded body unchanged; every other
                        // type passes it through load together with the file URL.
                        if (getSeries().getType().equalsIgnoreCase("community_books")) {
                            item.setText(content);
                        } else {
                            item.setText(load(filePath, content));
                        }
                        emitter.onNext(item);
                        emitter.onCompleted();
                    } else {
                        // A non-2xx response becomes a TapasApiException carrying the HTTP code
                        // and message.
                        Timber.e(response.message());
                        response.close();
                        emitter.onError(
                            new TapasApiException(new TapasError(response.code(), response.message())));
                    }
                } catch (IOException e) {
                    Timber.e(e.getMessage());
                    emitter.onError(e);
                }
            }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(lifecycle);
        }
    }

    /**
     * Implemented in the "hello" library; it takes a string (the file URL or the episode's U
     * value) and the text, and returns the text to show.
     */
    native private String load(String U, String originalText);
}
