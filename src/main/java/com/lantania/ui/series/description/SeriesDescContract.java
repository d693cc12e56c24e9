/*
 * Pairs the view and presenter interfaces of the series description screen. The view covers the
 * intro animation, tabs, title, loading state, opening the review editor and delivering a review
 * result. The presenter covers the local user lookup and posting or editing a review.
 * SeriesDescActivity implements View and SeriesDescPresenter implements Presenter.
 */
package com.lantania.ui.series.description;

import com.lantania.data.model.Review;
import com.lantania.data.model.User;
import com.lantania.data.model.ViewPage;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

import java.util.List;

public interface SeriesDescContract {
    interface View extends TapasView {
        void startIntroAnimation();

        void setupTab(List<ViewPage> pages);

        void setupTitle(String title);

        void showWritePage(int eventCode, Review review);

        /**
         * The presenter passes 217 after a successful post and 218 after a successful edit.
         */
        void updatePostReview(int eventCode, Review review, User user);

        void showLoadingLayout();

        void hideLoadingLayout();
    }

    interface Presenter extends TapasPresenter {

        User loadUserDataFromLocal();

        void postReview(Review review);

        void editReview(Review review);
    }
}
