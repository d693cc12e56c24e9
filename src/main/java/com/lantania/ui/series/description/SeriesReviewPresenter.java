/*
 * Loads a series' rating summary and its reviews page by page for a review view, and keeps that
 * summary on the selected Series current. initData requests the rating and the first page
 * together. loadReviews fetches any page from a cursor, and reviewPageLoaded stores the cursor and
 * next-page flag that both paths share. updateRating recalculates the stored average on the device
 * after the user adds a review (code 217) or edits one (code 218). These are the same request
 * codes that SeriesReviewWriteActivity reads.
 */
package com.lantania.ui.series.description;

import android.os.Bundle;

import com.lantania.data.DataManager;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Rating;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.Observable;

public class SeriesReviewPresenter implements SeriesReviewContract.Presenter {

    private final SeriesReviewContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    private final Series selectedSeries;

    /**
     * Pagination cursor: 0 means the first page, and each loaded page replaces it with the cursor
     * the server returns.
     */
    private long sinceId = 0;
    private boolean hasNextPage;

    public SeriesReviewPresenter(SeriesReviewContract.View view, LifecycleTransformer lifecycle,
                                 DataManager dataManager, Series selectedSeries) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.selectedSeries = selectedSeries;
    }


    @Override
    public void initData() {
        view.showLoading();
        // Storing the rating on the series here means getCurrentRating already sees it before the
        // header is updated.
        Observable<Rating> seriesRating = dataManager.getSeriesRemoteRepository().getSeriesRating(selectedSeries.getId(), lifecycle)
                .doOnNext(rating -> selectedSeries.setReviewRating(rating));

        // merge subscribes to both requests at once, so hideLoading runs on completion only after
        // both finish. An error from either request ends the merged stream in ErrorHandler instead
        // of completing it. On a fresh presenter sinceId is 0, so this loads the first page.
        Observable.merge(
                seriesRating.doOnNext(rating -> view.updateHeader(rating)),
                dataManager.getSeriesRemoteRepository().getReviews(selectedSeries.getId(), sinceId, lifecycle)
                        .doOnNext(response -> reviewPageLoaded(sinceId, response))
        ).subscribe(
                o -> {
                    // Do nothing
                },
                new ErrorHandler(view, 0),
                () -> view.hideLoading()
        );
    }

    @Override
    public boolean isUserActivated() {
        return dataManager.getPreference().isUserActivated();
    }

    @Override
    public void loadSeriesRating() {
        dataManager.getSeriesRemoteRepository().getSeriesRating(selectedSeries.getId(), lifecycle).subscribe(
                rating -> {
                    setCurrentRating(rating);
                    view.updateHeader(rating);
                },
                new ErrorHandler(view, 0)
        );
    }

    @Override
    public void loadReviews(long since) {
        // A cursor of 0 is the first page, which gets no page-loading footer; only later pages
        // show it.
        if (since != 0) {
            view.showPageLoading();
        }
        dataManager.getSeriesRemoteRepository().getReviews(selectedSeries.getId(), since, lifecycle)
                .subscribe(response -> reviewPageLoaded(since, response), new ErrorHandler(view, 0));
    }

    /**
     * since is the cursor the request was made with, not the updated field. It decides whether the
     * list is replaced (0) or appended to.
     */
    private void reviewPageLoaded(long since, PaginationResponse response) {
        view.hideLoading();
        // The cursor and next-page flag are saved before the view is touched, so a view reacting
        // to the items reads the new values.
        sinceId = response.getPagination().getSince();
        hasNextPage = response.getPagination().isHasNext();
        // STATE_NO_REVIEW is shown only for an empty first page; an empty later page still goes
        // through addItems.
        if (since == 0 && response.getReviews().size() == 0) {
            view.onState(ListStateLayout.STATE_NO_REVIEW);
        } else {
            List<Review> list = response.getReviews();
            TapasUtils.setReviewResource(list);
            if (since == 0) {
                view.setItems(list);
            } else {
                view.hidePageLoading();
                view.addItems(list);
            }
        }
    }

    @Override
    public void loadMyReview() {
        // Fetches the review under the id held by the stored rating, which updateRating sets to
        // the user's review id after an add. The editor is then opened in edit mode (218).
        dataManager.getSeriesRemoteRepository().getReview(selectedSeries.getId(), getCurrentRating().getId(), lifecycle)
                .subscribe(review -> view.showReviewWrite(218, review), new ErrorHandler(view));
    }

    void updateRating(int reqCode, Review review) {
        int cnt = getCurrentRating().getCnt();
        float prevRating = getCurrentRating().getRating();
        // The sum of all points is rebuilt as average times count, e.g. an average of 3.5 over 4
        // reviews gives 14.
        float totalPoint = prevRating * cnt;
        // Update current rating info
        if (reqCode == 217) {
            // Adding review
            getCurrentRating().setCnt(++cnt);
            // After an add with 4 reviews averaging 3.5 and a new point of 5, the count becomes 5
            // and the rating becomes (14 + 5) / 5 = 3.8. Any request code other than 217 or 218
            // leaves the rating unchanged.
            getCurrentRating().setRating((totalPoint + review.getPoint()) / getCurrentRating().getCnt());
            // Keeps the new review's id so that a later loadMyReview can fetch it.
            getCurrentRating().setId(review.getId());
        } else if (reqCode == 218) {
            // Editing review
            getCurrentRating().setCnt(cnt);
            getCurrentRating().setRating((totalPoint + review.getPoint()) / cnt);
        }
    }

    public long getSinceId() {
        // Cursor to pass to loadReviews to fetch the page after the last one loaded.
        return sinceId;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    Series getSelectedSeries() {
        return selectedSeries;
    }

    private void setCurrentRating(Rating rating) {
        selectedSeries.setReviewRating(rating);
    }

    Rating getCurrentRating() {
        // The rating lives on the shared Series object, so initData, loadSeriesRating and
        // updateRating all read and write the same instance.
        return selectedSeries.getReviewRating();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
