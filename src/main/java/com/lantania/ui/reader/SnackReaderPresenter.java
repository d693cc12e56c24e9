/*
 * Drives a reader screen that pages through the episodes of one daily snack, taken from the
 * launching intent. setupReaderData stores the snack and start position, builds one book or comic
 * page per episode, then fetches the current episode through the API. Book episodes get their text
 * downloaded with OkHttp before display; others are handed straight to the view. Changing position
 * rebuilds a minimal current Series and refetches. Reading marks a per-position bit in the Realm
 * user record. The presenter also handles series navigation and subscribe or unsubscribe actions.
 * The Realm opened in the constructor stays open until onDestroy.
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
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;
import com.lantania.data.model.SnackEpisode;
import com.lantania.data.realm.UserRO;
import com.lantania.ui.reader.container.Page;
import com.lantania.ui.reader.container.SnackBookPage;
import com.lantania.ui.reader.container.SnackComicPage;
import com.lantania.util.SnackUtils;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasUtils;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SnackReaderPresenter extends BaseReaderPresenter {

    /**
     * Used only for the raw text download of book episodes; API calls go through apiManager.
     */
    private final OkHttpClient client;
    /**
     * Index into the snack's episode list; every getCurrentSnackEpisode call reads the episode at
     * this index.
     */
    private int currentPosition;
    private DailySnack currentSnack;
    /**
     * Cache of the last series fetched by getSeriesData, so a repeated tap on the same series
     * navigates without a new request.
     */
    private Series tempSeries;
    private int totalSnackNum = 0;

    /**
     * Default Realm instance held for the presenter's lifetime and released in onDestroy.
     */
    private Realm realm;

    public SnackReaderPresenter(BaseReaderActivity target, OkHttpClient client, ApiManager apiManager, UserDataManager userDataManager) {
        super(target, apiManager, userDataManager);
        this.client = client;
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void setupReaderView() {
        target.showLoading();

        // Pages must exist before the episode loads, because loadCurrentEpisodeData ends by
        // handing content to the view.
        target.setupPageContainerList(initPageContainerList());

        loadCurrentEpisodeData();
    }

    @Override
    public void setupReaderData(int requestCode) {
        // 52 is the request code of the snack viewer
        if (requestCode == 52) {
            // The snack must be set before the position, since setCurrentPosition reads the
            // snack's episode at that index to build the current Series.
            setCurrentSnack((DailySnack) target.getIntent().getParcelableExtra("DAILY_SNACK"));
            // With no "number" extra the reader starts at the first episode, index 0.
            setCurrentPosition(target.getIntent().getIntExtra("number", 0));
            setTotalSnackNum(getCurrentSnack().getEpisodes().size());

            setupReaderView();
        } else {
            throw new IllegalAccessError("Unknown request code : " + requestCode);
        }
    }

    @Override
    public void initReader(int size) {
        // A fresh, empty Series clears the cache that getSeriesData compares ids against.
        tempSeries = new Series();

        super.initReader(size);
    }

    @Override
    public String getShareEpisodeText() {
        return target.getString(R.string.text_share_episode, getCurrentEpisode().getTitle(), getCurrentSeries().getTitle(), getCurrentSnackEpisode().getSeriesHumanUrl(), getCurrentSnackEpisode().getScene());
    }

    @Override
    protected List<Page> initPageContainerList() {
        // Pages line up one-to-one with snack episodes, so page index and currentPosition refer to
        // the same episode.
        List<Page> pageList = new ArrayList<>(getCurrentSnack().getEpisodes().size());

        for (int i = 0; i < getCurrentSnack().getEpisodes().size(); i++) {
            if (TapasUtils.isBookContent(getCurrentSnack().getEpisodes().get(i).getSeriesType())) {
                pageList.add(SnackBookPage.newInstance());
            } else {
                pageList.add(SnackComicPage.newInstance());
            }
        }

        return pageList;
    }

    @Override
    protected void loadCurrentEpisodeData() {
        // The episode is requested by series id and episode id from the current snack entry, and
        // the request is bound to the activity lifecycle.
        apiManager.getEpisode(getCurrentSnackEpisode().getSeriesId(), getCurrentSnackEpisode().getId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Episode>(target) {
                    @Override
                    public void getData(Episode data) {
                        // On the last snack episode there is no next entry, so the episode keeps
                        // whatever next episode the API returned.
                        if (getNextSnackEpisode() != null) {
                            data.setNextEpisode(getNextSnackEpisode());
                        }
                        // The current episode is set first because readEpisode, the toolbar and
                        // the bottom bar all read it.
                        setCurrentEpisode(data);
                        readEpisode();
                        checkNsfwFilter();
                        updateToolbar();
                        updateBottomBar();

                        // Book content needs a second download of its text file; comic content is
                        // shown as returned.
                        if (TapasUtils.isBookContent(getCurrentSnackEpisode().getSeriesType())) {
                            decryption(getCurrentEpisode());
                        } else {
                            target.loadEpisodeContents(getCurrentEpisode());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void getError(TapasError e) {
                        super.getError(e);

                        // A failed episode load closes the whole reader after a short toast rather
                        // than leaving an empty page.
                        target.hideLoading();
                        Toast.makeText(target, target.getString(R.string.toast_reader_load_error), Toast.LENGTH_SHORT).show();
                        target.finish();
                    }
                });
    }

    @Override
    protected void updateToolbar() {
        ((SnackReader) target).updateToolbar(target.getString(R.string.title_toolbar_snack_reader, getCurrentSnackEpisode().getSeriesTitle(), getCurrentSnackEpisode().getScene()), getCurrentSnackEpisode().getTitle());
    }

    @Override
    public void bindEpisodeByPosition(int position) {
        // Setting the position also replaces the current Series, so the toolbar below already
        // shows the new entry.
        setCurrentPosition(position);

        updateToolbar();
        target.showLoading();
        loadCurrentEpisodeData();
    }

    @Override
    public void rebindEpisodeByPage(Episode episode) {
        // Finds the snack entry whose id matches the episode shown by the page and takes its num
        // as the new position; num must equal the entry's index in the list, or the current
        // episode lookup points elsewhere.
        for (SnackEpisode snackEpisode : getCurrentSnack().getEpisodes()) {
            if (snackEpisode.getId() == episode.getId()) {
                setCurrentPosition(snackEpisode.getNum());
                break;
            }
        }

        // With no matching id the position is left unchanged before the base class rebinds.
        super.rebindEpisodeByPage(episode);

        readEpisode();
    }

    public DailySnack getCurrentSnack() {
        return currentSnack;
    }

    public void setCurrentSnack(DailySnack currentSnack) {
        this.currentSnack = currentSnack;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;

        // Only the id and title are known from the snack entry, so the current Series is a minimal
        // object built here rather than fetched.
        Series series = new Series();
        series.setId(getCurrentSnackEpisode().getSeriesId());
        series.setTitle(getCurrentSnackEpisode().getSeriesTitle());
        setCurrentSeries(series);
    }


    public int getTotalSnackNum() {
        return totalSnackNum;
    }

    public void setTotalSnackNum(int totalSnackNum) {
        this.totalSnackNum = totalSnackNum;
    }

    public SnackEpisode getCurrentSnackEpisode() {
        // Throws if currentPosition is outside the episode list, so callers must keep it within 0
        // to size minus 1.
        return getCurrentSnack().getEpisodes().get(getCurrentPosition());
    }

    public SnackEpisode getNextSnackEpisode() {
        // Returns null on the last entry; for a snack of 5 episodes at position 4, index 5 is out
        // of range.
        int position = getCurrentPosition() + 1;
        if (position < getCurrentSnack().getEpisodes().size()) {
            return getCurrentSnack().getEpisodes().get(position);
        }
        return null;
    }

    public boolean isBookCurrentEpisode() {
        return TapasUtils.isBookContent(getCurrentSnackEpisode().getSeriesType());
    }

    private void decryption(final Episode requestEpisode) {
        // Only the first content item is used; its file URL holds the episode text.
        if (requestEpisode.getContents().get(0) == null) {
            throw new IllegalAccessError("Unknown Access!");
        }

        final String textUrl = requestEpisode.getContents().get(0).getFileUrl();

        // The blocking download runs on an io thread and the result arrives on the main thread,
        // where the view is updated.
        Observable.create(getOkHttpClientSubscribe(new Request.Builder().url(textUrl).build()))
                .compose(target.bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<String>() {
                    @Override
                    public void call(String textContent) {
                        // The raw downloaded text goes through load with its URL, and that result
                        // becomes the episode text before display.
                        requestEpisode.setText(load(textUrl, textContent));
                        target.loadEpisodeContents(requestEpisode);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // As with an API failure, a failed text download hides loading, shows a
                        // toast and finishes the reader.
                        target.hideLoading();
                        timber.log.Timber.e(throwable.getMessage());
                        Toast.makeText(target, target.getString(R.string.toast_reader_load_error), Toast.LENGTH_SHORT).show();
                        target.finish();
                    }
                });
    }

    private Observable.OnSubscribe<String> getOkHttpClientSubscribe(final Request request) {
        return new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Executes synchronously, so this must only run off the main thread, which the
                    // subscribeOn in decryption ensures.
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        // The body string is read once and emitted as a single item followed by
                        // completion.
                        subscriber.onNext(response.body().string());
                        subscriber.onCompleted();
                    } else {
                        // On a non-success status the body is closed and the HTTP status message
                        // becomes the error.
                        response.body().close();
                        subscriber.onError(new Exception(response.message()));
                    }
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        };
    }

    @Override
    public void readEpisode() {
        // Looks up the Realm record of the user marked active in preferences; the transaction
        // below assumes it exists.
        final UserRO userRO = realm.where(UserRO.class)
                .equalTo("id", target.getPref().getActivatedUserId())
                .findFirst();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Reading state is a bit mask with one bit per snack position
                int snackReadingState = userRO.getSnackReadingState();
                // The bit for this position is added only when unset, so re-reading never adds it
                // twice. For position 3 with state 5 (bits 0 and 2), 8 is added, giving 13.
                if (!SnackUtils.isSnackEpisodeRead(getCurrentPosition(), snackReadingState)) {
                    userRO.setSnackReadingState(snackReadingState + (int) Math.pow(2, getCurrentPosition()));
                }
            }
        });

        // The local bit is written before the base class's own read handling runs.
        super.readEpisode();
    }

    /**
     * Closes the Realm opened in the constructor; the reader calls this when it is destroyed.
     */
    public void onDestroy() {
        realm.close();
    }

    public void getSeriesData(final long id) {
        // A matching id reuses the cached series and navigates at once, with no request and no
        // loading layout.
        if (tempSeries.getId() != id) {
            ((SnackReader) target).showLoadingLayout();
            apiManager.getSeries(id)
                    .compose(target.bindToLifecycle())
                    .subscribe(new TapasApiObserver<Series>(target) {
                        @Override
                        public void getData(Series data) {
                            // The fetched series becomes the cache for the next call, then the
                            // screen moves to that series.
                            tempSeries = data;
                            TapasNavUtils.from(target).toSeries(tempSeries, tempSeries.getRefId()).move();
                        }

                        // Completion, not data delivery, hides the loading layout.
                        @Override
                        public void onCompleted() {
                            ((SnackReader) target).hideLoadingLayout();
                        }

                        @Override
                        public void getError(TapasError e) {
                            super.getError(e);
                            ((SnackReader) target).hideLoadingLayout();
                        }});
        } else {
            TapasNavUtils.from(target).toSeries(tempSeries, tempSeries.getRefId()).move();
        }
    }

    public void subscribeSeries(final SnackEpisode episode) {
        ((SnackReader) target).showLoadingLayout();
        // Subscribes by the snack entry's series id; on success the subscription ids are refreshed
        // and the bookmark list is flagged as changed.
        apiManager.subscribeSeries(episode.getSeriesId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void data) {
                        getStatusData();
                        target.getPref().setBookmarksChanged(true);
                        Toast.makeText(target, target.getString(R.string.toast_subscribe), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                        ((SnackReader) target).hideLoadingLayout();
                    }

                    @Override
                    public void getError(TapasError e) {
                        super.getError(e);
                        ((SnackReader) target).hideLoadingLayout();
                    }});
    }

    public void unsubscribeSeries(final SnackEpisode episode) {
        ((SnackReader) target).showLoadingLayout();
        // Mirror of subscribeSeries: the same refresh and flag steps, with a different toast.
        apiManager.unsubscribeSeries(episode.getSeriesId())
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<Void>(target) {
                    @Override
                    public void getData(Void data) {
                        getStatusData();
                        target.getPref().setBookmarksChanged(true);
                        Toast.makeText(target, target.getString(R.string.toast_unsubscribe), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {
                        ((SnackReader) target).hideLoadingLayout();
                    }

                    @Override
                    public void getError(TapasError e) {
                        super.getError(e);
                        ((SnackReader) target).hideLoadingLayout();
                    }});
    }

    private void getStatusData() {
        // Replaces the stored subscription ids with the server's current list after a subscribe or
        // unsubscribe.
        apiManager.getUserStatusData()
                .compose(target.bindToLifecycle())
                .subscribe(new TapasApiObserver<TapasResponse>(target) {
                    @Override
                    public void getData(TapasResponse data) {
                        target.getPref().setSubscriptionIds(data.getSeriesIds());
                    }

                    @Override
                    public void onCompleted() {
                    }});
    }
}
