/*
 * Sends review creates and edits for the selected series to the remote repository and reports the
 * results to the view. Each request is bound to the injected lifecycle transformer. Success calls
 * updatePostReview with 217 for a new review or 218 for an edit, together with the locally stored
 * user. Failures go to an ErrorHandler built on the view.
 */
package com.lantania.ui.series.description;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.api.post.TapasReviewBody;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class SeriesDescPresenter implements SeriesDescContract.Presenter {

    private final SeriesDescContract.View view;
    /**
     * Passed to every repository call, so requests are tied to the lifecycle this transformer was
     * created for.
     */
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final Series selectedSeries;

    public SeriesDescPresenter(SeriesDescContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, Series selectedSeries) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.selectedSeries = selectedSeries;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Throws unless the stored preference marks the user as activated. Both success callbacks call
     * this after every successful post or edit.
     */
    @Override
    public User loadUserDataFromLocal() {
        if (!dataManager.getPreference().isUserActivated())
            throw new IllegalAccessError("User is not activated!");

        return dataManager.getPreference().getUser();
    }

    @Override
    public void postReview(Review review) {
        dataManager.getSeriesRemoteRepository().postReview(selectedSeries.getId(), buildReviewBody(review), lifecycle)
                .subscribe(response -> view.updatePostReview(217, response, loadUserDataFromLocal()),
                        new ErrorHandler(view));
    }

    @Override
    public void editReview(Review review) {
        dataManager.getSeriesRemoteRepository().editReview(selectedSeries.getId(), review.getId(), buildReviewBody(review), lifecycle)
                .subscribe(response -> view.updatePostReview(218, response, loadUserDataFromLocal()),
                        new ErrorHandler(view));
    }

    /**
     * Only the text and the point are sent. For edits, the review id travels as a separate
     * repository argument.
     */
    private TapasReviewBody buildReviewBody(Review review) {
        TapasReviewBody body = new TapasReviewBody();
        body.setText(review.getText());
        body.setPoint(review.getPoint());
        return body;
    }

    /**
     * The activity reads this during onCreate to set its title.
     */
    public Series getSelectedSeries() {
        return selectedSeries;
    }
}
