/*
 * Loads a series' reviews page by page, and its overall rating, through ApiManager and pushes the
 * results into the fragment. It also keeps the average correct after the user adds or edits a
 * review locally. initReview must run first, because every other method reads selectedSeries. The
 * paging cursor "since" and the hasNextPage flag are replaced by each page response and read by
 * the fragment's load-more listener. The current rating lives on the Series object itself, so
 * changes made here show wherever that series is used, including the fragment's result intent.
 */
package com.lantania.ui.series;

import android.os.Bundle;

import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.model.PaginationResponse;
import com.lantania.data.model.Rating;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.util.TapasUtils;

import java.util.List;

public class SeriesReviewPresenter implements Presenter {

    private final SeriesReviewFragment target;
    private final ApiManager apiManager;

    private Series selectedSeries;

    private boolean hasNextPage;
    private long since;

    public SeriesReviewPresenter(SeriesReviewFragment target, ApiManager apiManager) {
        this.target = target;
        this.apiManager = apiManager;
    }

    public Rating getCurrentRating() {
        return selectedSeries.getReviewRating();
    }

    /**
     * Fetches the user's own review by the id of the current rating. On success the writer opens
     * in edit mode with code 34.
     */
    public void getReview() {
        apiManager.getReview(selectedSeries.getId(), getCurrentRating().getId())
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<Review>(target) {
                    @Override
                    public void getData(Review data) {
                        target.showReviewWrite(34, data);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void getReviews(final long sinceId) {
        // sinceId 0 means the first page, which shows no page loader; later pages show it and hide
        // it once data arrives, before appending.
        if (sinceId != 0) target.showPageLoading();
        apiManager.getReviews(selectedSeries.getId(), sinceId)
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<PaginationResponse>(target) {
                    @Override
                    public void getData(PaginationResponse data) {
                        target.hideLoading();
                        // The cursor and next-page flag are stored before the branch, so they are
                        // set even when the first page comes back empty.
                        SeriesReviewPresenter.this.since = data.getPagination().getSince();
                        SeriesReviewPresenter.this.hasNextPage = data.getPagination().isHasNext();

                        // Only an empty first page switches to state 4; an empty later page takes
                        // the else path and appends an empty list.
                        if (sinceId == 0 && data.getReviews().size() == 0) {
                            target.onState(4);
                        } else {
                            List<Review> reviews = data.getReviews();
                            TapasUtils.setReviewResource(reviews);

                            if (sinceId == 0) {
                                target.setItems(reviews);
                            } else {
                                target.hidePageLoading();
                                target.addItems(reviews);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public Series getSelectedSeries() {
        return selectedSeries;
    }

    public void getSeriesRating() {
        apiManager.getSeriesRating(selectedSeries.getId())
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<Rating>(target) {
                    @Override
                    public void getData(Rating data) {
                        // The rating is stored on the series before the header is drawn, so later
                        // updateRating calls start from the server's figures.
                        setCurrentRating(data);
                        target.updateHeader(data);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public long getSince() {
        return since;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public void initReview(Series series) {
        this.selectedSeries = series;
        getReviews(0);
        getSeriesRating();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void setCurrentRating(Rating currentRating) {
        this.selectedSeries.setReviewRating(currentRating);
    }

    /**
     * Turns the average back into a point total (average × count) and then recomputes the average.
     * With code 33 the count goes up by one: for example, 4.0 × 5 = 20, plus a new 3 gives 23 / 6
     * ≈ 3.83. The rating id becomes the review's id, so the header switches to edit. With code 34
     * the count stays the same, and review.getPoint() is added as a change in points. Any other
     * code leaves the rating untouched.
     */
    public void updateRating(int reqCode, Review review) {
        int cnt = getCurrentRating().getCnt();
        float point = getCurrentRating().getRating() * cnt;
        if (reqCode == 33) {
            getCurrentRating().setCnt(++cnt);
            getCurrentRating().setRating((point + review.getPoint()) / getCurrentRating().getCnt());
            getCurrentRating().setId(review.getId());
        } else if (reqCode == 34) {
            getCurrentRating().setCnt(cnt);
            getCurrentRating().setRating((point + review.getPoint()) / cnt);
        }
    }
}
