/*
 * Shared base for discover presenters. It holds the view, the lifecycle transformer and the data
 * manager, plus the sort, type and `options` fields that subclasses send as request parameters.
 * Episodes open either directly through `loadEpisode`, or through `loadEpisodeById`, which first
 * parses "/episode/<id>" to get the series and episode ids. Both paths build the same zipped
 * `EpisodePassData` for `showEpisode`. Subscribing and unsubscribing show the loading layout
 * around the request and confirm with a toast. Errors on all these paths go to an `ErrorHandler`
 * wrapping the view.
 */
package com.lantania.ui.discover.detail;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.EpisodePassData;
import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

public abstract class BaseDiscoverPresenter<V extends DiscoverView> implements DiscoverPresenter {

    protected final V view;
    protected final LifecycleTransformer lifecycle;
    protected final DataManager dataManager;

    protected String sort;
    protected String type;
    /**
     * One mutable map per presenter that is never cleared here, so entries put by earlier calls
     * stay in every later request.
     */
    protected Map<String, String> options;

    protected BaseDiscoverPresenter(V view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;

        options = new HashMap<>();
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public boolean isSeriesBookmarked(long seriesId) {
        return dataManager.getPreference().isMySubscription(seriesId);
    }

    @Override
    public void loadEpisodeById(long episodeId, String xref) {
        view.showLoadingLayout();
        // Locale.US keeps the digits ASCII, e.g. episode id 42 gives "/episode/42".
        dataManager.getUtilRemoteRepository()
                .parseUrl(String.format(Locale.US, "/episode/%d", episodeId), lifecycle)
                .concatMap(pr -> getEpisodeData(pr.getSeriesId(), pr.getEpisodeId(), xref))
                .subscribe(view::showEpisode, new ErrorHandler(view), view::hideLoadingLayout);
    }

    @Override
    public void loadEpisode(long seriesId, long episodeId, String xref) {
        view.showLoadingLayout();
        // The loading layout is hidden on completion, while failures go to the `ErrorHandler`.
        getEpisodeData(seriesId, episodeId, xref)
                .subscribe(view::showEpisode, new ErrorHandler(view), view::hideLoadingLayout);

    }

    protected Observable<EpisodePassData> getEpisodeData(long seriesId, long episodeId, String xref) {
        // `zip` emits once all three sources have emitted. Key data is requested only for
        // activated users, and other users get an empty `KeyResponse` whose unused key count is
        // passed through.
        return Observable.zip(dataManager.getSeriesRemoteRepository().getSeries(seriesId, xref, lifecycle),
                    isUserActivated() ?
                        dataManager.getKeyRemoteRepository().getSeriesKeyData(seriesId, -1, lifecycle) :
                        Observable.just(new KeyResponse()),
                    dataManager.getSeriesRemoteRepository().getEpisode(seriesId, episodeId, lifecycle),
                    (sr, kr, er) -> new EpisodePassData(sr, er, kr.getUnusedKeyCnt()));
    }

    @Override
    public void subscribeSeries(long seriesId) {

        // Loading is shown when the request is subscribed and hidden when it ends, whether by
        // success or by error.
        dataManager.getSeriesRemoteRepository()
                .subscribeSeries(seriesId, lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .doOnTerminate(view::hideLoadingLayout)
                .subscribe(s -> subscribeChanged(true), new ErrorHandler(view));

    }

    @Override
    public void unsubscribeSeries(long seriesId) {

        dataManager.getSeriesRemoteRepository()
                .unsubscribeSeries(seriesId, lifecycle)
                .doOnSubscribe(view::showLoadingLayout)
                .doOnTerminate(view::hideLoadingLayout)
                .subscribe(u -> subscribeChanged(false), new ErrorHandler(view));

    }

    private void subscribeChanged(boolean subscribe) {
        // Only a successful call reaches here, and the toast reports whether the series was
        // subscribed or unsubscribed.
        view.showToast(subscribe ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }
}
