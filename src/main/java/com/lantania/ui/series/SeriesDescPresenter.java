/*
 * Drives the series description screen by building the tab list and title for the activity and
 * sending review posts and edits to the API. initData pushes the pages and the series title to the
 * activity. postReview and editReview copy a review's text and point into a request body and send
 * it for the selected series. They hand the server's review back through updatePostReview with the
 * same codes the activity uses, 33 and 34.
 */
package com.lantania.ui.series;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.common.Presenter;
import com.lantania.data.api.ApiManager;
import com.lantania.data.api.callback.TapasApiObserver;
import com.lantania.data.api.post.TapasReviewBody;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.data.model.ViewPage;

import java.util.List;

public class SeriesDescPresenter implements Presenter {

    private final ApiManager apiManager;

    private final SeriesDescActivity target;
    private Series selectedSeries;
    private List<ViewPage> pages;

    public SeriesDescPresenter(SeriesDescActivity target,
                               ApiManager apiManager,
                               Series selectedSeries,
                               List<ViewPage> pages) {
        this.target = target;
        this.apiManager = apiManager;
        this.selectedSeries = selectedSeries;
        this.pages = pages;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void initData() {
        // The tab list must be complete before setupTab, since the activity builds its pager
        // adapter from it at once.
        target.setupTab(checkSeriesData());
        target.setupTitle(selectedSeries.getTitle());
    }

    private List<ViewPage> checkSeriesData() {
        // Adds a Related tab only when the series has related series; the injected list is changed
        // in place and that same object is returned.
        if (selectedSeries.getRelatedSeries().size() > 0) {
            pages.add(new ViewPage(R.string.tab_related, SeriesRelatedFragment.newInstance(selectedSeries)));
        }
        return pages;
    }

    public void postReview(Review review) {
        TapasReviewBody body = new TapasReviewBody();
        body.setText(review.getText());
        body.setPoint(review.getPoint());

        // Only the text and point are sent, and the server's copy of the review is what reaches
        // the activity.
        apiManager.postReview(selectedSeries.getId(), body)
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<Review>(target) {
                    @Override
                    public void onCompleted() {
                        // No-ops
                    }

                    @Override
                    public void getData(Review review) {
                        SeriesDescPresenter.this.target.updatePostReview(33, review);
                    }
                });
    }

    public void editReview(Review review) {
        TapasReviewBody body = new TapasReviewBody();
        body.setText(review.getText());
        body.setPoint(review.getPoint());

        apiManager.editReview(selectedSeries.getId(), review.getId(), body)
                .a(target.bindToLifecycle())
                .a(new TapasApiObserver<Review>(target) {
                    @Override
                    public void onCompleted() {
                        // No-ops
                    }

                    @Override
                    public void getData(Review review) {
                        SeriesDescPresenter.this.target.updatePostReview(34, review);
                    }
                });
    }
}
