/*
 * Declares the view and presenter sides of the review list. The presenter loads the series rating,
 * pages of reviews and the user's own review, and the view updates the rating header, opens the
 * write page and toggles page loading.
 */
package com.lantania.ui.series.description;

import com.lantania.data.model.Rating;
import com.lantania.data.model.Review;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

public interface SeriesReviewContract {
    interface View extends TapasListView {
        void updateHeader(Rating rating);

        void showReviewWrite(int reqCode, Review review);

        void hidePageLoading();

        void showPageLoading();
    }

    interface Presenter extends TapasPresenter {
        /**
         * SeriesReviewFragment passes the presenter's own getSinceId here when it loads the next
         * page.
         */
        void loadReviews(long sinceId);

        void initData();

        void loadMyReview();

        boolean isUserActivated();

        void loadSeriesRating();
    }
}
