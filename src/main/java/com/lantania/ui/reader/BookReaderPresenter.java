/*
 * Presenter for the text reader. It creates one BookPage per episode in the series and either
 * shows text the current episode already holds or fetches the episode from the API. A fetched
 * episode updates the shared episode state list and the bars. The file given by its first content
 * entry is then downloaded with OkHttp on an IO thread, and the body is turned into episode text
 * by load before being handed to the view on the main thread. Any failure while fetching or
 * downloading hides the loading indicator, shows a toast and finishes the activity.
 */
package com.lantania.ui.reader;

import android.widget.Toast;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;

import com.lantania.R;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.UserDataManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Content;
import com.lantania.data.model.Episode;
import com.lantania.ui.reader.container.BookPage;
import com.lantania.ui.reader.container.Page;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BookReaderPresenter extends BaseReaderPresenter {

    private final OkHttpClient client;

    public BookReaderPresenter(BaseReaderActivity v, OkHttpClient client, ApiManager apiManager, UserDataManager dataManager) {
        super(v, apiManager, dataManager);
        this.client = client;
    }

    /**
     * Throws when the first content entry is null; otherwise its file URL serves as both the
     * download address and the cache key given to load.
     */
    private void decryption(final Episode episode) {
        if (episode.getContents().get(0) == null) {
            throw new IllegalAccessError("Unknown Access!");
        }

        String fileUrl = ((Content) episode.getContents().get(0)).getFileUrl();
        final String cacheKey = fileUrl;

        // The subscription is bound to the activity lifecycle, performs the network call on an IO
        // thread and delivers its results on the main thread, where the view can be updated.
        Observable.create(getOkHttpClientSubscribe(new Request.Builder().url(fileUrl).build()))
                .compose(target.bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cipherText -> {
                    // The downloaded body is passed to load together with the cache key, and the
                    // result becomes the episode text before the view is asked to show it.
                    episode.setText(load(cacheKey, (String) cipherText));
                    target.loadEpisodeContents(episode);
                }, e -> {
                    target.hideLoading();
                    Toast.makeText(target, target.getString(R.string.toast_reader_load_error), Toast.LENGTH_SHORT).show();
                    target.finish();
                });
    }

    private Observable.OnSubscribe<String> getOkHttpClientSubscribe(final Request request) {
        // The call runs synchronously on the subscribing thread and emits the body string once
        // before completing.
        return (Subscriber<? super String> subscriber) -> {
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body().string());
                    subscriber.onCompleted();
                } else {
                    // A response that is not successful is closed and reported as an error
                    // carrying its HTTP status message.
                    response.close();
                    subscriber.onError(new Exception(response.message()));
                }
            } catch (IOException e) {
                subscriber.onError(e);
            }
        };
    }

    @Override
    protected void getCurrentEpisodeContents(final int internal) {
        // The loading indicator is shown before the request; the error paths hide it again.
        target.showLoading();
        apiManager.getEpisode(getCurrentSeries().getId(), getCurrentEpisode().getId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Episode>(target) {
                    @Override
                    public void getData(Episode data) {
                        setCurrentEpisode(data);
                        // Synchronises the matching entry in the episode state list: the scene is
                        // always copied, while read and unlocked are only ever set to true here
                        // and never cleared.
                        int pos = getEpisodeStatePosition(getCurrentEpisode().getId());
                        if (pos != -1) {
                            getEpisodeStateList().get(pos).setScene(getCurrentEpisode().getScene());
                            if (getCurrentEpisode().isRead()) getEpisodeStateList().get(pos).setRead(true);
                            if (getCurrentEpisode().isUnlocked()) getEpisodeStateList().get(pos).setUnlocked(true);
                        }
                        checkNsfwFilter();
                        updateToolbar();
                        updateBottomBar();
                        // The text download starts only after the bars have been updated from the
                        // newly fetched episode.
                        decryption(getCurrentEpisode());

                        // Episode navigation is requested only when the argument is 55;
                        // loadCurrentEpisodeData passes 56, so that path skips it.
                        if (internal == 55)
                            getEpisodeNavigation();
                    }

                    @Override
                    public void getError(TapasError error) {
                        super.getError(error);
                        BookReaderPresenter.this.target.hideLoading();
                        Toast.makeText(BookReaderPresenter.this.target,
                                BookReaderPresenter.this.target.getString(com.lantania.R.string.toast_reader_load_error),
                                Toast.LENGTH_SHORT).show();
                        BookReaderPresenter.this.target.finish();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    protected List<Page> initPageContainerList() {
        // One page per episode: a series with 12 episodes gets 12 BookPage items at positions 0 to
        // 11, matching scenes 1 to 12.
        List<Page> list = new ArrayList<>(getCurrentSeries().getEpisodeCnt());
        for (int i = 0; i < getCurrentSeries().getEpisodeCnt(); i++) {
            list.add(new BookPage());
        }
        return list;
    }

    @Override
    protected void loadCurrentEpisodeData() {
        readEpisode();
        // Text already present is shown directly together with its like and comment counts;
        // otherwise the episode is fetched without requesting navigation.
        if (getCurrentEpisode().getText() != null) {
            target.loadEpisodeContents(getCurrentEpisode());
            target.updateEpLike(getCurrentEpisode().isLiked(), getCurrentEpisode().getLikeCnt());
            target.updateEpCommentNum(getCurrentEpisode().getCommentCnt());
        } else {
            getCurrentEpisodeContents(56);
        }
    }
}
