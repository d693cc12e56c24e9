/*
 * Screen operations of the series description page: title, tabs, showing updated reviews, opening
 * the review editor and playing the intro animation.
 */
package com.lantania.ui.series;

import com.lantania.common.TapasView;
import com.lantania.data.model.Review;
import com.lantania.data.model.ViewPage;

import java.util.List;

public interface SeriesDescView extends TapasView {
    void setupTitle(String title);
    void setupTab(List<ViewPage> pages);
    void updatePostReview(int code, Review review);
    void showWritePage(int code, Review review);
    void startIntroAnimation();
}
