/*
 * Drives a daily-snack inbox message: it fetches the snack named by the selected message, copies
 * the locally stored reading state and completed flag, and then hands the snack to the view.
 * checkSnackState compares a new reading state with the stored one and fetches completion data
 * once per completion, which also marks the snack completed locally. Series subscribe and
 * unsubscribe calls wrap the request in the view's loading indicator and show a toast on success.
 * loadSeries keeps the last fetched series in tempSeries, which initData creates, so initData must
 * run before loadSeries.
 */
package com.lantania.ui.inbox.message;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.SnackResponse;
import com.lantania.data.model.DailySnack;
import com.lantania.data.model.Message;
import com.lantania.data.model.Series;
import com.lantania.data.model.SnackEpisode;
import com.lantania.data.realm.UserRO;
import com.lantania.util.ErrorHandler;
import com.lantania.util.SnackUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

public class InboxDailySnackPresenter
        extends BaseInboxChildPresenter<InboxDailySnackContract.View>
        implements InboxDailySnackContract.Presenter {

    /**
     * Copied from the local user record by updateLocalSnackData; checkSnackState compares incoming
     * states against it.
     */
    private int currentSnackReadingState;

    /**
     * Set only from the local record in updateLocalSnackData; while true, checkSnackState requests
     * no completion data.
     */
    private boolean currentSnackCompleted;

    private DailySnack currentSnack;

    /**
     * One-entry cache for loadSeries, keyed by series id and replaced on each successful fetch.
     */
    private Series tempSeries;

    public InboxDailySnackPresenter(InboxDailySnackContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        super(view, lifecycle, dataManager);
    }

    @Override
    public void initData(Message message) {
        super.initData(message);
        // Creating the empty series here lets loadSeries call getId without a null check.
        tempSeries = new Series();
    }

    @Override
    public void loadDailySnack() {
        // No loading indicator here, unlike the other requests; failures go to ErrorHandler with
        // the view.
        dataManager.getSeriesRemoteRepository().getDailySnack(getSelectedMessage().getDailySnackId(), lifecycle)
                .subscribe(snack -> snackLoaded(snack), new ErrorHandler(view));
    }

    private void snackLoaded(DailySnack snack) {
        // The snack is stored first, so getEpisode works from the moment the view binds.
        setCurrentSnack(snack);
        // Reading state and completed flag are refreshed before bindSnack, so checks made during
        // binding compare against current values.
        updateLocalSnackData();
        view.bindSnack(snack);
    }

    @Override
    public void loadSnackCompletedData() {
        view.showLoading();
        dataManager.getSeriesRemoteRepository().getSnackCompletedData(getSelectedMessage().getDailySnackId(), lifecycle)
                .subscribe(r -> completedDataLoaded(r), new ErrorHandler(view), () -> view.hideLoading());
    }

    private void completedDataLoaded(SnackResponse response) {
        // Persisting the flag means a later updateLocalSnackData reads completed as true.
        dataManager.getRealmHelper().setSnackCompleted(true);
        view.showSnackCompletedDialog(response.getAuthor(), response.getMessage());
    }

    /**
     * The request fires only when the snack is not yet marked completed and SnackUtils reports
     * that moving from the stored state to snackReadingState completes it; otherwise nothing
     * happens.
     */
    void checkSnackState(final int snackReadingState) {
        if(!isCurrentSnackCompleted() && SnackUtils.isSnackCompleted(
                snackReadingState, getCurrentSnackReadingState())) {
            loadSnackCompletedData();
        }
    }

    @Override
    public void subscribeSeries(SnackEpisode episode) {
        view.showLoading();
        dataManager.getSeriesRemoteRepository().subscribeSeries(episode.getSeriesId(), lifecycle)
                .subscribe(r -> subscribeChanged(true), new ErrorHandler(view), () -> view.hideLoading());

    }

    @Override
    public void unsubscribeSeries(SnackEpisode episode) {
        view.showLoading();
        dataManager.getSeriesRemoteRepository().unsubscribeSeries(episode.getSeriesId(), lifecycle)
                .subscribe(r -> subscribeChanged(false), new ErrorHandler(view), () -> view.hideLoading());
    }

    private void subscribeChanged(boolean isSubscribe) {
        view.showToast(isSubscribe ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }

    @Override
    public void loadSeries(long seriesId) {
        // A repeat call for the same id shows the cached series with no request or loading
        // indicator.
        if(tempSeries.getId() != seriesId) {
            view.showLoading();
            dataManager.getSeriesRemoteRepository().getSeries(seriesId, "IB_SNA", lifecycle)
                    .subscribe(series -> {
                        // Replacing the cache here means only a successful fetch changes it.
                        tempSeries = series;
                        view.showSeries(series);
                    }, new ErrorHandler(view), () -> view.hideLoading());
        } else {
            view.showSeries(tempSeries);
        }
    }

    @Override
    public void updateLocalSnackData() {
        // With no selected message, or no local record returned, the previous reading state and
        // completed flag stay as they are.
        if(getSelectedMessage() != null) {
            UserRO ro = dataManager.getRealmHelper().setupLocalSnackData(getSelectedMessage());
            if (ro != null) {
                setCurrentSnackReadingState(ro.getSnackReadingState());
                setCurrentSnackCompleted(ro.isSnackCompleted());
            }
        }
    }

    DailySnack getCurrentSnack() {
        return currentSnack;
    }

    private void setCurrentSnack(DailySnack currentSnack) {
        this.currentSnack = currentSnack;
    }

    /**
     * currentSnack is null until loadDailySnack succeeds, and position must lie within the episode
     * list.
     */
    public SnackEpisode getEpisode(int position) {
        return getCurrentSnack().getEpisodes().get(position);
    }

    /**
     * Nothing is saved, so these fields start over when the presenter is rebuilt.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    int getCurrentSnackReadingState() {
        return currentSnackReadingState;
    }

    private void setCurrentSnackReadingState(int currentSnackReadingState) {
        this.currentSnackReadingState = currentSnackReadingState;
    }

    boolean isCurrentSnackCompleted() {
        return currentSnackCompleted;
    }

    private void setCurrentSnackCompleted(boolean currentSnackCompleted) {
        this.currentSnackCompleted = currentSnackCompleted;
    }
}
