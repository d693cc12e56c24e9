/*
 * Lets the presenter open the review writer with a request code and redraw the rating header.
 */
package com.lantania.ui.series;

import com.lantania.common.TapasListView;
import com.lantania.data.model.Rating;
import com.lantania.data.model.Review;

public interface SeriesReviewView extends TapasListView {
    void showReviewWrite(int reqCode, Review review);
    void updateHeader(Rating rating);
}
